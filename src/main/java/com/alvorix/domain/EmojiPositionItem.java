/*
 * Serializable span of text, given by start and end offsets, with its raw content, an optional
 * length and a yyid. getPrefixType classifies the content by its leading characters.
 * getContentWithOutPrefix uses that class to strip the marker characters from mentions and topics.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class EmojiPositionItem implements Serializable {

    /**
     * 增加为存储字符类型
     */
    private int prefixType;

    /**
     * 去掉前缀后的内容
     *
     * @return
     */
    public String getContentWithOutPrefix() {
        // For "@tom " with end different from strLenght, case 1 returns substring(1, 4), "tom",
        // dropping the first and last character. When end equals strLenght only the leading "@" is
        // dropped, with strLenght as the end index, so strLenght must not exceed content.length().
        // Case 2 turns "#news#" into "news" and needs at least two characters, or substring
        // throws.
        switch (getPrefixType()) {
            case 1:    //mention
                if (end == strLenght) {
                    return content.substring(1, strLenght);
                }else{
                    return content.substring(1, content.length()-1);
                }
            case 2:    //topic
                return content.substring(1, content.length()-1);
            case 3:    //url prefix ignore 【http://】
                return content;
        }
        return content;
    }

    public String getContent() {
        return content;
    }

    /**
     * 判断字符类型
     *
     * @return
     */
    public int getPrefixType() {
        // Checks run in this order and need non-null content, or startsWith throws
        // NullPointerException, so an object built with the no-argument constructor needs
        // setContent first. Types 3 and 4 and the fallback -1 all come back unchanged from
        // getContentWithOutPrefix.
        if (content.startsWith("@"))
            return 1;
        else if (content.startsWith("#"))
            return 2;
        else if (content.startsWith("http://"))
            return 3;
        else if (content.startsWith("["))
            return 4;
        return -1;

    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public int getStrLenght() {
        return strLenght;
    }

    public Long getYyid() {
        return yyid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setPrefixType(int prefixType) {
        this.prefixType = prefixType;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStrLenght(int strLenght) {
        this.strLenght = strLenght;
    }

    public void setYyid(Long yyid) {
        this.yyid = yyid;
    }

    public EmojiPositionItem(int start, int end, String content, int strLenght) {
        this.start = start;
        this.end = end;
        this.content = content;
        this.strLenght = strLenght;
    }

    public EmojiPositionItem(int start, int end, String content) {
        this.start = start;
        this.end = end;
        this.content = content;
    }

    public EmojiPositionItem(int start, int end, String content, Long yyid) {
        this.start = start;
        this.end = end;
        this.content = content;
        this.yyid = yyid;
    }

    public EmojiPositionItem() {
    }

    private int end;
    private int start;
    private int strLenght;//字符串的长度
    private Long yyid;
    //原文本内容
    private String content;
}
