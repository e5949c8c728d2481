/*
 * Holds one sign-in task: a boxed id, a description and the list of awards it grants, all set
 * through setters.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class NewSignTaskDomain implements Serializable {
    private String taskDesc;
    private Long taskId;
    /**
     * Null until setAwardList is called. The same list instance is stored and returned.
     */
    private List<NewSignTaskAwardDomain> awardList;

    public List<NewSignTaskAwardDomain> getAwardList() {
        return awardList;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setAwardList(List<NewSignTaskAwardDomain> awardList) {
        this.awardList = awardList;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
