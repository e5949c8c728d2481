/*
 * Holds a String code and a list of entries of the nested GashaponBaseModelListBean type, each
 * entry carrying eight String fields with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class CapsoultToysDomain implements Serializable {
    /**
     * A String, so it has to be compared with equals rather than ==.
     */
    private String code;
    /**
     * Stored by reference; a serializable list implementation is needed for the whole object to
     * serialize.
     */
    private List<GashaponBaseModelListBean> gashaponBaseModelList;

    /**
     * Static, so an entry holds no reference to an enclosing instance and can be created and
     * serialized on its own.
     */
    public static class GashaponBaseModelListBean implements Serializable {
        private String awardDes;
        private String awardId;
        private String awardLevel;
        private String awardName;
        /**
         * Every field here is a String, including awardPrice, dayNum and the ids, so arithmetic or
         * numeric sorting needs parsing first, and Integer.parseInt on null or non-numeric text
         * throws. Sorting the raw strings orders them by character, so "10" comes before "9".
         */
        private String awardPrice;
        private String awardUrl;
        private String dayNum;
        private String prizeId;

        public String getAwardDes() {
            return this.awardDes;
        }

        public String getAwardId() {
            return this.awardId;
        }

        public String getAwardLevel() {
            return this.awardLevel;
        }

        public String getAwardName() {
            return this.awardName;
        }

        public String getAwardPrice() {
            return this.awardPrice;
        }

        public String getAwardUrl() {
            return this.awardUrl;
        }

        public String getDayNum() {
            return this.dayNum;
        }

        public String getPrizeId() {
            return this.prizeId;
        }

        public void setAwardDes(String awardDes) {
            this.awardDes = awardDes;
        }

        public void setAwardId(String awardId) {
            this.awardId = awardId;
        }

        public void setAwardLevel(String awardLevel) {
            this.awardLevel = awardLevel;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }

        public void setAwardPrice(String awardPrice) {
            this.awardPrice = awardPrice;
        }

        public void setAwardUrl(String awardUrl) {
            this.awardUrl = awardUrl;
        }

        public void setDayNum(String dayNum) {
            this.dayNum = dayNum;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }
    }

    public String getCode() {
        return this.code;
    }

    public List<GashaponBaseModelListBean> getGashaponBaseModelList() {
        return this.gashaponBaseModelList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGashaponBaseModelList(List<GashaponBaseModelListBean> gashaponBaseModelList) {
        this.gashaponBaseModelList = gashaponBaseModelList;
    }
}
