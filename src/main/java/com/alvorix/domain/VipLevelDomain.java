/*
 * Describes a VIP level view: the current user's price, gap and ranking values, a rank switch, an
 * end time and an icon, plus a list of per-user rows in the nested ListBean type. Almost every
 * value is kept as a String. Only vipIsValid on the outer class is a boxed Long, so the class does
 * no arithmetic, ordering or validation, and parsing falls to callers. The outer object holds its
 * rows through a List of ListBean, and both types implement Serializable, so a filled instance
 * serializes together with its rows if the list itself is serializable.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class VipLevelDomain implements Serializable {

    /**
     * currentPrice, gapPrice and ranking are strings, so comparing them as text gives character
     * order: "10" sorts before "9". Parse them before doing any numeric comparison or arithmetic.
     */
    private String currentPrice;
    private String endTime;
    private String gapPrice;
    private String nickname;
    private String profilePath;
    private String rankSwitch;
    private String ranking;
    private String username;
    private String vipIconUrl2;
    /**
     * A boxed Long that starts as null. Unboxing it into a long before it is set throws
     * NullPointerException, unlike the primitive vipIsValid fields in the neighboring beans.
     */
    private Long vipIsValid;
    /**
     * null until setList is called. The caller's list is stored and returned by reference, with no
     * copy made.
     */
    private List<ListBean> list;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGapPrice() {
        return gapPrice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRankSwitch() {
        return rankSwitch;
    }

    public String getRanking() {
        return ranking;
    }

    public String getUsername() {
        return username;
    }

    public String getVipIconUrl2() {
        return vipIconUrl2;
    }

    public Long getVipIsValid() {
        return vipIsValid;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGapPrice(String gapPrice) {
        this.gapPrice = gapPrice;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRankSwitch(String rankSwitch) {
        this.rankSwitch = rankSwitch;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipIconUrl2(String vipIconUrl2) {
        this.vipIconUrl2 = vipIconUrl2;
    }

    public void setVipIsValid(Long vipIsValid) {
        this.vipIsValid = vipIsValid;
    }

    /**
     * It is a static nested class, so it can be created or deserialized without an enclosing
     * VipLevelDomain. It must stay Serializable, or serializing an outer object whose list holds
     * rows fails.
     */
    public static class ListBean implements Serializable {

        /**
         * All eighteen fields are strings, including age, ssId, sex and sumPrice, so callers must
         * parse them before any numeric use. A null or non-numeric value then makes Long.parseLong
         * or a similar call throw.
         */
        private String age;
        private String birthday;
        private String charmConfigId;
        private String charmConfigName;
        private String charmIconUrl;
        private String charmTxtIconUrl;
        /**
         * isHide and liveState are free text here. The class defines no allowed values and checks
         * none.
         */
        private String isHide;
        private String liveState;
        private String nickname;
        private String profilePath;
        private String sex;
        private String ssId;
        private String sumPrice;
        private String vip;
        private String vipIcoUrl;
        private String vipIcoUrl2;
        /**
         * This vipIsValid is a String, while the outer class's field of the same name is a Long,
         * so moving a value between them needs an explicit conversion and a null check.
         */
        private String vipIsValid;
        private String vipName;

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCharmConfigId() {
            return charmConfigId;
        }

        public String getCharmConfigName() {
            return charmConfigName;
        }

        public String getCharmIconUrl() {
            return charmIconUrl;
        }

        public String getCharmTxtIconUrl() {
            return charmTxtIconUrl;
        }

        public String getIsHide() {
            return isHide;
        }

        public String getLiveState() {
            return liveState;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public String getSex() {
            return sex;
        }

        public String getSsId() {
            return ssId;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getVip() {
            return vip;
        }

        public String getVipIcoUrl() {
            return vipIcoUrl;
        }

        public String getVipIcoUrl2() {
            return vipIcoUrl2;
        }

        public String getVipIsValid() {
            return vipIsValid;
        }

        public String getVipName() {
            return vipName;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCharmConfigId(String charmConfigId) {
            this.charmConfigId = charmConfigId;
        }

        public void setCharmConfigName(String charmConfigName) {
            this.charmConfigName = charmConfigName;
        }

        public void setCharmIconUrl(String charmIconUrl) {
            this.charmIconUrl = charmIconUrl;
        }

        public void setCharmTxtIconUrl(String charmTxtIconUrl) {
            this.charmTxtIconUrl = charmTxtIconUrl;
        }

        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        public void setLiveState(String liveState) {
            this.liveState = liveState;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setVipIcoUrl(String vipIcoUrl) {
            this.vipIcoUrl = vipIcoUrl;
        }

        public void setVipIcoUrl2(String vipIcoUrl2) {
            this.vipIcoUrl2 = vipIcoUrl2;
        }

        public void setVipIsValid(String vipIsValid) {
            this.vipIsValid = vipIsValid;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }
    }
}
