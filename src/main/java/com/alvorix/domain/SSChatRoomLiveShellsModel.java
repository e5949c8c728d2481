/*
 * Serializable holder of shells totals for the current day, week and month, each read and written
 * through a plain accessor.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomLiveShellsModel implements Serializable {

    private long currentDayShells;
    private long currentWeekShells;
    private long currentMonthShells;

    /**
     * The constructor sets all three totals to 0, which long fields hold anyway. The totals stay
     * independent, so nothing keeps day at or below week or week at or below month.
     */
    public SSChatRoomLiveShellsModel() {
       this.currentDayShells = 0;
       this.currentWeekShells = 0;
       this.currentMonthShells = 0;
    }

    public long getCurrentDayShells() {
        return currentDayShells;
    }

    public long getCurrentMonthShells() {
        return currentMonthShells;
    }

    public long getCurrentWeekShells() {
        return currentWeekShells;
    }

    public void setCurrentDayShells(long currentDayShells) {
        this.currentDayShells = currentDayShells;
    }

    public void setCurrentMonthShells(long currentMonthShells) {
        this.currentMonthShells = currentMonthShells;
    }

    public void setCurrentWeekShells(long currentWeekShells) {
        this.currentWeekShells = currentWeekShells;
    }
}
