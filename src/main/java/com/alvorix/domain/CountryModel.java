/*
 * Describes one entry in a country and area list: names, codes, a short start code, a flag address
 * and an isArea marker that tells which of these fields applies. It is a serializable bean with
 * plain accessors. The rule for choosing between area, country and startCode is written only in
 * the isArea comment; no method here applies it.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class CountryModel implements Serializable {

    private String area;//中文区域
    private String areaCode;//区域编号
    private String startCode; //简码
    private String country;// 国家名
    private String countryCode;//国家编号
    private String countryFlag; //国旗地址
    /**
     * Defaults to 0 when not set, so an unset model falls into the first case described here. No
     * method in this class branches on the value.
     */
    private int isArea;//0,country下有属性,1,如果为area,则要用上面area属性 -1,area为城市大类,用startcode匹配
    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public int getIsArea() {
        return isArea;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setIsArea(int isArea) {
        this.isArea = isArea;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }
}
