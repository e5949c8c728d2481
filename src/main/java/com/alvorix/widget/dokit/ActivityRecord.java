package com.alvorix.widget.dokit;

/**
 * What DoKit knows of one activity class: how often it was resumed since it was created, and
 * whether it was stopped.
 */
public class ActivityRecord {
    private String activityName;
    private int resumeCount;
    private boolean stopped;

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    public void setResumeCount(int resumeCount) {
        this.resumeCount = resumeCount;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
