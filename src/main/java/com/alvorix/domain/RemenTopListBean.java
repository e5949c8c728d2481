/*
 * Groups four ranking lists, each a List of TopBean rows, behind plain getters and setters, and
 * renders them in toString. Lists are stored and returned by reference, with no copy, null check
 * or sorting, so the order within a list is whatever the caller put there. TopBean is a static
 * nested class made only of String fields, so it can be built and serialized without an enclosing
 * instance.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class RemenTopListBean implements Serializable {
    /**
     * Each of the four lists is null until its setter runs. Code that iterates them must check for
     * null first, though toString copes with null.
     */
    private List<TopBean> charmMonthTop;
    private List<TopBean> charmWeekTop;
    private List<TopBean> wealthMonthTop;
    private List<TopBean> wealthWeekTop;

    /**
     * Returns the stored reference, not a copy.
     */
    public List<TopBean> getCharmMonthTop() {
        return charmMonthTop;
    }

    public List<TopBean> getCharmWeekTop() {
        return charmWeekTop;
    }

    public List<TopBean> getWealthMonthTop() {
        return wealthMonthTop;
    }

    public List<TopBean> getWealthWeekTop() {
        return wealthWeekTop;
    }

    /**
     * Stores the reference as given, with no null check or copy.
     */
    public void setCharmMonthTop(List<TopBean> charmMonthTop) {
        this.charmMonthTop = charmMonthTop;
    }

    public void setCharmWeekTop(List<TopBean> charmWeekTop) {
        this.charmWeekTop = charmWeekTop;
    }

    public void setWealthMonthTop(List<TopBean> wealthMonthTop) {
        this.wealthMonthTop = wealthMonthTop;
    }

    public void setWealthWeekTop(List<TopBean> wealthWeekTop) {
        this.wealthWeekTop = wealthWeekTop;
    }

    /**
     * Prints the lists in the order wealthMonthTop, charmMonthTop, wealthWeekTop, charmWeekTop,
     * which differs from the declaration order. String concatenation renders a null list as
     * "null". Each TopBean prints through Object's default toString, the class name followed by @
     * and a hex hash, because TopBean does not override it. With wealthMonthTop null and the other
     * three empty ArrayLists, the result is RemenTopListBean{wealthMonthTop=null,
     * charmMonthTop=[], wealthWeekTop=[], charmWeekTop=[]}.
     */
    @Override
    public String toString() {
        return "RemenTopListBean{" +
                "wealthMonthTop=" + wealthMonthTop +
                ", charmMonthTop=" + charmMonthTop +
                ", wealthWeekTop=" + wealthWeekTop +
                ", charmWeekTop=" + charmWeekTop +
                '}';
    }

    /**
     * Every field, ssId and sex included, is a String. Compare them with equals and parse before
     * any arithmetic. This class is Serializable, so Java serialization of a RemenTopListBean
     * also covers the elements of its lists.
     */
    public static class TopBean implements Serializable {

        private String age;
        /**
         * Nothing here checks the format of this text, so parsing it is left to the caller.
         */
        private String birthday;
        private String charmConfigId;
        private String charmConfigName;
        private String charmIconUrl;
        private String charmTxtIconUrl;
        /**
         * isHide is text, not a boolean, so a test must compare it with equals instead of using it
         * directly as a condition.
         */
        private String isHide;
        private String liveState;
        private String nickname;
        private String profilePath;
        private String sex;
        /**
         * ssId is a String here while RecommendUserDomain holds it as a long. Moving a value
         * across needs Long.parseLong, which throws on null or non-numeric text.
         */
        private String ssId;
        /**
         * Ranking rows by sumPrice needs a numeric parse, because comparing the text puts "90"
         * above "100".
         */
        private String sumPrice;
        private String vip;
        private String vipIcoUrl;
        private String vipIcoUrl2;
        private String vipIsValid;
        private String vipName;

        /**
         * Returns the stored text; no numeric conversion happens here.
         */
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

        /**
         * Stores any String, with no check that it parses as a number.
         */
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
