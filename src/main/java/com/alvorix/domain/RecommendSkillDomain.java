/*
 * Groups a list of ChatUserSkillModelDomain under one skill type id and name. The list is null
 * until setList is called. setList keeps the caller's reference rather than a copy, so adding to
 * that list later changes what getList returns.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class RecommendSkillDomain implements Serializable {

    private List<ChatUserSkillModelDomain> list;

    private int skillTypeId;

    private String skillTypeName;

    public List<ChatUserSkillModelDomain> getList(){
        return list;
    }
    public int getSkillTypeId(){
        return skillTypeId;
    }
    public String getSkillTypeName(){
        return skillTypeName;
    }
    public void setList(List<ChatUserSkillModelDomain> list){
        this.list=list;
    }
    public void setSkillTypeId(int skillTypeId){
        this.skillTypeId=skillTypeId;
    }
    public void setSkillTypeName(String skillTypeName){
        this.skillTypeName=skillTypeName;
    }
}
