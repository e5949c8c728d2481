/*
 * Holds an area name, area code and flag for one country entry, with one constructor for an empty
 * bean and one that fills the code only.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class CountryCodeBean implements Serializable {
    private String areaName;
    private String areaCode;
    private String countryFlag;

    /**
     * Declaring the one-argument constructor removes Java's implicit no-arg constructor, so this
     * empty one keeps new CountryCodeBean() available; all three fields stay null.
     */
    public CountryCodeBean() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    /**
     * Sets only areaCode; areaName and countryFlag stay null until their setters run.
     */
    public CountryCodeBean(String areaCode) {
        this.areaCode = areaCode;
    }
}
