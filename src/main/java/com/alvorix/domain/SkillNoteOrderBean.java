/*
 * Holds two lists of SkillNoteBean, one under a female and one under a male tag name. The setters
 * store the caller's list reference itself, so later changes to that list show through the
 * getters.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SkillNoteOrderBean implements Serializable {
    private List<SkillNoteBean> femaleSkillTagName;
    private List<SkillNoteBean> maleSkillTagName;
  public List<SkillNoteBean> getFemaleSkillTagName() {
    return femaleSkillTagName;
  }

  public List<SkillNoteBean> getMaleSkillTagName() {
    return maleSkillTagName;
  }

  public void setFemaleSkillTagName(List<SkillNoteBean> femaleSkillTagName) {
    this.femaleSkillTagName = femaleSkillTagName;
  }

  public void setMaleSkillTagName(List<SkillNoteBean> maleSkillTagName) {
    this.maleSkillTagName = maleSkillTagName;
  }


}
