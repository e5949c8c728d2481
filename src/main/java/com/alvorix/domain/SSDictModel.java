/*
 * Serializable bean for one dictionary entry: a name, a value, a description, a code and a sort
 * position, each set and read directly with no checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSDictModel implements Serializable {
    private String dictName;
    private String dictValue;
    private String dictDesc;
    /**
     * Declared as Object so the code can be any type, such as a number or a string; readers must
     * cast it themselves.
     */
    private Object dictCode;
    private int sort;
    @Override
    public String toString() {
        // Builds the text by string concatenation, so null strings show as null and dictCode is
        // rendered through its own toString.
        return "SSDictModel{" +
                "dictName='" + dictName + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", dictDesc='" + dictDesc + '\'' +
                ", dictCode=" + dictCode +
                ", sort=" + sort +
                '}';
    }

    public Object getDictCode() {
        return dictCode;
    }

    public String getDictDesc() {
        return dictDesc;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public int getSort() {
        return sort;
    }

    public void setDictCode(Object dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictDesc(String dictDesc) {
        this.dictDesc = dictDesc;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
