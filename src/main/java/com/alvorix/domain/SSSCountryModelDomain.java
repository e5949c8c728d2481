/*
 * Holds one country record: a name, country code, flag, language name, language code and a start
 * code, all read and written through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSSCountryModelDomain implements Serializable {
    private String country;
    /**
     * countryCode is a String while languageCode is a boxed Long, so the two codes cannot be
     * compared or stored the same way; each is null until set.
     */
    private String countryCode;
    private String countryFlag;
    private String language;
    private Long languageCode;
    private String startCode;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getLanguage() {
        return language;
    }

    public Long getLanguageCode() {
        return languageCode;
    }

    public String getStartCode() {
        return startCode;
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

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageCode(Long languageCode) {
        this.languageCode = languageCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }
}
