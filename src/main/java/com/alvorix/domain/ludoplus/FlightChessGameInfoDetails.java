/*
 * Serializable entry pairing an airport id, a list of FlightChessInfo pieces and an
 * SSUserInfoBase; it is the element type of FlightChessChatGameInfo's details list.
 */
package com.alvorix.domain.ludoplus;

import com.alvorix.widget.ludo.SSUserInfoBase;

import java.io.Serializable;
import java.util.List;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: FlightChessGameInfoDetails  飞行棋游戏玩家展示信息
 */
public class FlightChessGameInfoDetails implements Serializable {

    /**
     * Integer here, while FlightChessInfo keeps its airportId as Long, so equals between the two
     * boxed values is always false and comparing them needs an explicit conversion.
     */
    private Integer airportId;
    private List<FlightChessInfo> flightChessInfoList;
    private SSUserInfoBase userInfoBase;

    public Integer getAirportId() {
        return airportId;
    }

    public List<FlightChessInfo> getFlightChessInfoList() {
        return flightChessInfoList;
    }

    public SSUserInfoBase getUserInfoBase() {
        return userInfoBase;
    }

    public void setAirportId(Integer airportId) {
        this.airportId = airportId;
    }

    public void setFlightChessInfoList(List<com.alvorix.domain.ludoplus.FlightChessInfo> flightChessInfoList) {
        this.flightChessInfoList = flightChessInfoList;
    }

    public void setUserInfoBase(SSUserInfoBase userInfoBase) {
        this.userInfoBase = userInfoBase;
    }
}
