/*
 * Serializable list of AudioDomain items with a separate audioNum count that is stored as set and
 * never derived from the list's size.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class AudioRecentDomain implements Serializable {
    private int audioNum;
    public List<AudioDomain> list;

    public int getAudioNum() {
        return audioNum;
    }

    public List<AudioDomain> getList() {
        return list;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public void setList(List<AudioDomain> list) {
        this.list = list;
    }
}
