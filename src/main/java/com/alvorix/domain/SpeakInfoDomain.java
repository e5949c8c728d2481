/*
 * Holds a uid and volume pair, and can turn a JSON array text into a list of such pairs using
 * fastjson.
 */
package com.alvorix.domain;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class SpeakInfoDomain implements Serializable {
    private int uid;

    private int volume;

    /**
     * Any exception thrown while parsing, such as one from malformed JSON, is swallowed and
     * becomes a null return. Callers must check for null before iterating.
     */
    public static List<SpeakInfoDomain> jsonString2List(String json) {
        try {
            return JSON.parseArray(json, SpeakInfoDomain.class);
        } catch (Exception e) {
            return null;
        }
    }
    public int getUid() {
        return uid;
    }

    public int getVolume() {
        return volume;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "SpeakInfoDomain{" +
                "uid=" + uid +
                ", volume=" + volume +
                '}';
    }
}
