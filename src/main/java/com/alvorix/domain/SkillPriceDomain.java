/*
 * Describes one skill price option: a price kept as a string, an int price state, an int skill
 * type id and a checked flag.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SkillPriceDomain implements Serializable {
    private String skillPrice;
    private int  skillPriceState;
    private int  skillTypeId;
    /**
     * Starts false and changes only through setChecked; nothing else in the class reads or resets
     * it.
     */
    private boolean  checked;


    public String getSkillPrice() {
        return skillPrice;
    }

    public int getSkillPriceState() {
        return skillPriceState;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSkillPrice(String skillPrice) {
        this.skillPrice = skillPrice;
    }

    public void setSkillPriceState(int skillPriceState) {
        this.skillPriceState = skillPriceState;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }
}
