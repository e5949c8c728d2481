/*
 * Holds three int states for an anchor: id auth, join family and skill. Each starts at 0 and
 * changes only through its setter. Unlike most classes here it does not implement Serializable.
 */
package com.alvorix.domain;

public class SSAnchorStateModelDomain {
    /** 主播实名认证状态 */
    private int idAuthState=0;
    private int joinFamilyState=0;
    private int skillState=0;

    public int getIdAuthState() {
        return idAuthState;
    }

    public int getJoinFamilyState() {
        return joinFamilyState;
    }

    public int getSkillState() {
        return skillState;
    }

    public void setIdAuthState(int idAuthState) {
        this.idAuthState = idAuthState;
    }

    public void setJoinFamilyState(int joinFamilyState) {
        this.joinFamilyState = joinFamilyState;
    }

    public void setSkillState(int skillState) {
        this.skillState = skillState;
    }
}
