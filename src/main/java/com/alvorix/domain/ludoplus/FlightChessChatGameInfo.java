/*
 * Serializable snapshot of one chat-room game: coin amounts, timestamps, a player count, status
 * codes, four numbered Long lists and a list of FlightChessGameInfoDetails. It only stores values:
 * getters and setters pass references straight through, so lists handed in stay shared with the
 * caller, and no field has a default, so any field not set reads as null.
 */
package com.alvorix.domain.ludoplus;

import java.io.Serializable;
import java.util.List;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: FlightChessChatGameInfo  聊天室游戏信息
 */
public class FlightChessChatGameInfo implements Serializable {

    /**
     * Every field uses a boxed type, so each one stays null until set and callers must check
     * before unboxing.
     */
    private Integer code;
    private Long coin;  //金币数
    private Long editDate;  //编辑时间
    /**
     * Nested details, each element carrying its own FlightChessInfo list, so the whole set of
     * pieces hangs off this one object.
     */
    private List<FlightChessGameInfoDetails> flightChessGameInfoDetails;
    private Long frozenMoney;  //冻结金币数
    private Long now;
    private Long players;  //当前参与的用户数
    /**
     * The four prop lists are separate fields with matching accessors rather than one indexed
     * list, so code reading them must pick the field by its number.
     */
    private List<Long> propList1;
    private List<Long> propList2;
    private List<Long> propList3;
    private List<Long> propList4;
    private Long ssIdMove;
    private Long status;

    public Integer getCode() {
        return code;
    }

    public Long getCoin() {
        return coin;
    }

    public Long getEditDate() {
        return editDate;
    }

    public List<FlightChessGameInfoDetails> getFlightChessGameInfoDetails() {
        return flightChessGameInfoDetails;
    }

    public Long getFrozenMoney() {
        return frozenMoney;
    }

    public Long getNow() {
        return now;
    }

    public Long getPlayers() {
        return players;
    }

    public List<Long> getPropList1() {
        return propList1;
    }

    public List<Long> getPropList2() {
        return propList2;
    }

    public List<Long> getPropList3() {
        return propList3;
    }

    public List<Long> getPropList4() {
        return propList4;
    }

    public Long getSsIdMove() {
        return ssIdMove;
    }

    public Long getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setEditDate(Long editDate) {
        this.editDate = editDate;
    }

    public void setFlightChessGameInfoDetails(List<com.alvorix.domain.ludoplus.FlightChessGameInfoDetails> flightChessGameInfoDetails) {
        this.flightChessGameInfoDetails = flightChessGameInfoDetails;
    }

    public void setFrozenMoney(Long frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public void setNow(Long now) {
        this.now = now;
    }

    public void setPlayers(Long players) {
        this.players = players;
    }

    public void setPropList1(List<Long> propList1) {
        this.propList1 = propList1;
    }

    public void setPropList2(List<Long> propList2) {
        this.propList2 = propList2;
    }

    public void setPropList3(List<Long> propList3) {
        this.propList3 = propList3;
    }

    public void setPropList4(List<Long> propList4) {
        this.propList4 = propList4;
    }

    public void setSsIdMove(Long ssIdMove) {
        this.ssIdMove = ssIdMove;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
