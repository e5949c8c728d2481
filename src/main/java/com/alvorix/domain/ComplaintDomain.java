/*
 * Holds one complaint entry, made up of a type id, its text, a submission time and a checked flag,
 * as a serializable bean with no logic.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ComplaintDomain implements Serializable {
    /*
           {typeId=1000, content=恶意内容}
           {addTime=1589785308775, content=房主抄袭, typeId=1002}

     */
    private long typeId;
    private String content;
    private long addTime;//提交时间
    /**
     * Not among the keys in the sample maps above; starts false and changes only through
     * setChecked.
     */
    private boolean checked;

    public long getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public long getTypeId() {
        return typeId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
