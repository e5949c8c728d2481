/*
 * Serializable result record holding coin amounts, ids, two icon strings, a status code and a list
 * of nested Winner entries. Setters store values exactly as given. getRanks returns the live list,
 * so a caller that adds to it changes this object's state. Winner is a non-static inner class, so
 * each Winner is bound to an enclosing SlotResultBean instance.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SlotResultBean implements Serializable {

    private long 		bettingCoin;
    private long 	    challengerSsId;
    private long 	    configId;
    private long 	    currentRound;
    /**
     * icon and iconV2 start as empty strings rather than null, so reading them before any setter
     * gives ""; a setter can still store null.
     */
    private String      icon = "";
    private String      iconV2 = "";
    private long 	    pool;
    private long 		poolResult;
    private long 		profitLoss;
    /**
     * ranks starts as an empty ArrayList, so getRanks returns a non-null empty list until setRanks
     * replaces it. After setRanks(null), getRanks returns null.
     */
    private List<Winner> ranks  = new ArrayList<Winner>();
    private long        result;
    private int         status;

    public long getBettingCoin() {
        return bettingCoin;
    }

    public long getChallengerSsId() {
        return challengerSsId;
    }

    public long getConfigId() {
        return configId;
    }

    public long getCurrentRound() {
        return currentRound;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconV2() {
        return iconV2;
    }

    public long getPool() {
        return pool;
    }

    public long getPoolResult() {
        return poolResult;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public List<Winner> getRanks() {
        return ranks;
    }

    public long getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setBettingCoin(long bettingCoin) {
        this.bettingCoin = bettingCoin;
    }

    public void setChallengerSsId(long challengerSsId) {
        this.challengerSsId = challengerSsId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public void setCurrentRound(long currentRound) {
        this.currentRound = currentRound;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconV2(String iconV2) {
        this.iconV2 = iconV2;
    }

    public void setPool(long pool) {
        this.pool = pool;
    }

    public void setPoolResult(long poolResult) {
        this.poolResult = poolResult;
    }

    public void setProfitLoss(long profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes to that list
     * show through getRanks.
     */
    public void setRanks(List<Winner> ranks) {
        this.ranks = ranks;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, a Winner can only be created from an enclosing instance, for
     * example result.new Winner(). Serializing a Winner also writes out that enclosing
     * SlotResultBean through the hidden outer reference, which is possible because the outer class
     * is Serializable too.
     */
    public class Winner implements Serializable {
        private long coinWin;
        private String nickname;
        private String profilePath;
        private long ssId;
        private int  type;

        public long getCoinWin() {
            return coinWin;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public long getSsId() {
            return ssId;
        }

        public int getType() {
            return type;
        }

        public void setCoinWin(long coinWin) {
            this.coinWin = coinWin;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

}
