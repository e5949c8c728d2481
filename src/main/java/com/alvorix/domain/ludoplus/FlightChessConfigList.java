/*
 * Serializable holder for lists of Integer settings: a fee list and five track lists (one, two,
 * three, four and protect). It has no logic, and the setters keep the caller's list reference, so
 * a list changed after being set changes what the getters return.
 */
package com.alvorix.domain.ludoplus;

import java.io.Serializable;
import java.util.List;

/**
 * Package: com.alvorix.domain.ludoplus
 * FileName: FlightChessConfigList  后台配置属性列表
 */
public class FlightChessConfigList implements Serializable {

    private List<Integer> feeLists;  //费用列表
    /**
     * The track lists are separate fields, not an indexed collection, so a caller choosing a track
     * by number has to map that number to the matching getter itself.
     */
    private List<Integer> trackFour;
    private List<Integer> trackOne;
    private List<Integer> trackProtect;
    private List<Integer> trackThree;
    private List<Integer> trackTwo;

    public List<Integer> getFeeLists() {
        return feeLists;
    }

    public List<Integer> getTrackFour() {
        return trackFour;
    }

    public List<Integer> getTrackOne() {
        return trackOne;
    }

    public List<Integer> getTrackProtect() {
        return trackProtect;
    }

    public List<Integer> getTrackThree() {
        return trackThree;
    }

    public List<Integer> getTrackTwo() {
        return trackTwo;
    }

    public void setFeeLists(List<Integer> feeLists) {
        this.feeLists = feeLists;
    }

    public void setTrackFour(List<Integer> trackFour) {
        this.trackFour = trackFour;
    }

    public void setTrackOne(List<Integer> trackOne) {
        this.trackOne = trackOne;
    }

    public void setTrackProtect(List<Integer> trackProtect) {
        this.trackProtect = trackProtect;
    }

    public void setTrackThree(List<Integer> trackThree) {
        this.trackThree = trackThree;
    }

    public void setTrackTwo(List<Integer> trackTwo) {
        this.trackTwo = trackTwo;
    }
}
