/*
 * Holds an ordered list of YYMusicSentence lines and maps a playback time to the line that
 * contains it.
 */
package com.alvorix.activity.ipresenter;

import com.alvorix.activity.YYMusicSentence;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LyricSentenceList {

    private static final Pattern tagPattern = Pattern.compile(
            "(?<=\\[).*?(?=\\])");

    private List<YYMusicSentence> sentences;

    public LyricSentenceList() {
        sentences = new ArrayList<>();
    }

    /**
     * Returns the internal list itself, so entries callers add are what findSentenceIndex
     * searches.
     */
    public List<YYMusicSentence> getSentenceList() {
        return sentences;
    }

    public int findSentenceIndex(long time) {
        // A linear scan where the first sentence whose isInTime accepts the time wins; -1 means no
        // match or an empty list.
        int nSentences = sentences.size();
        for (int i = 0; i < nSentences; i++) {
            YYMusicSentence sentence = sentences.get(i);
            if (sentence.isInTime(time)) return i;
        }
        return -1;
    }
}
