/*
 * Holds one skill comment plus display details of its author as a mutable bean with paired getters
 * and setters and no logic. Identifier and date fields use boxed Long, so each stays null until
 * set and unboxing an unset one into a long throws NullPointerException. The score, age and sex
 * fields are primitives that read as 0 when never set, so an unset value cannot be told apart from
 * a real 0.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * 用户技能评论业务实体
 */
public class ChatUserSkillComment implements Serializable {

  private Long skillCoId;

  private Long ssId;

  private Long toSkillId;

  private Long toOrderId;

  private String content;

  /**
   * Stored as a Long with no unit or conversion applied here; it may be null.
   */
  private Long addDate;

  /**
   * Any double is kept unchanged, including negative values; no range or rounding is applied.
   */
  private double score;

  private String nickname;

  private String profilePath;

  private String username;

  private int age;

  private int sex;

  public Long getSkillCoId() {
    return skillCoId;
  }

  public void setSkillCoId(Long skillCoId) {
    this.skillCoId = skillCoId;
  }

  public Long getSsId() {
    return ssId;
  }

  public void setSsId(Long ssId) {
    this.ssId = ssId;
  }

  public Long getToSkillId() {
    return toSkillId;
  }

  public void setToSkillId(Long toSkillId) {
    this.toSkillId = toSkillId;
  }

  public Long getToOrderId() {
    return toOrderId;
  }

  public void setToOrderId(Long toOrderId) {
    this.toOrderId = toOrderId;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Long getAddDate() {
    return addDate;
  }

  public void setAddDate(Long addDate) {
    this.addDate = addDate;
  }

  public double getScore() {
    return score;
  }

  public void setScore(double score) {
    this.score = score;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getProfilePath() {
    return profilePath;
  }

  public void setProfilePath(String profilePath) {
    this.profilePath = profilePath;
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
