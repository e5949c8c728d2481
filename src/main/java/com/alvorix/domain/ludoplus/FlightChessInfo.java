/*
 * Serializable state of a single piece: its id, airport id, location, location value, status and
 * distance to the end. Apart from awayTheEnd, every field starts as null until its setter runs.
 */
package com.alvorix.domain.ludoplus;

import java.io.Serializable;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: FlightChessInfo  飞行棋棋子信息
 */
public class FlightChessInfo implements Serializable {

    private Long airportId;  //起降位编号
    /**
     * Starts at 57 on construction, so a newly built piece reports that distance before any
     * location is set; calling the setter with null replaces it.
     */
    private Integer awayTheEnd=57;  //距终点格距离
    private Long chessLocation;
    /**
     * Set independently of chessLocation, and nothing here keeps the two consistent.
     */
    private Long chessLocationValue;  //对应当前位置值
    private Integer chessStatus;
    private Long id;   //棋子编号

    public Long getAirportId() {
        return airportId;
    }

    public Integer getAwayTheEnd() {
        return awayTheEnd;
    }

    public Long getChessLocation() {
        return chessLocation;
    }

    public Long getChessLocationValue() {
        return chessLocationValue;
    }

    public Integer getChessStatus() {
        return chessStatus;
    }

    public Long getId() {
        return id;
    }

    public void setAirportId(Long airportId) {
        this.airportId = airportId;
    }

    public void setAwayTheEnd(Integer awayTheEnd) {
        this.awayTheEnd = awayTheEnd;
    }

    public void setChessLocation(Long chessLocation) {
        this.chessLocation = chessLocation;
    }

    public void setChessLocationValue(Long chessLocationValue) {
        this.chessLocationValue = chessLocationValue;
    }

    public void setChessStatus(Integer chessStatus) {
        this.chessStatus = chessStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
