/*
 * Holds six numeric values for one record, each read and written through a plain getter and setter
 * with no checks or derived values. Fields read as 0 until a setter runs. Five of them
 * (continuousCheck, expiryDate, expiryTime, isJoinVermicelli, isSignIn) also appear with the same
 * types in UserDaemonFansLevelBean, but nothing here copies values between the two.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field therefore stops earlier serialized copies from reading
 * back.
 */
public class UserDaemonDetailBean implements Serializable {
    private int     continuousCheck;
    /**
     * expiryDate and expiryTime are separate longs stored exactly as given, so nothing in this
     * class keeps them consistent with each other.
     */
    private long    expiryDate;
    private long    expiryTime;
    private int     isJoinVermicelli;
    private int     isSignIn;
    private long    totalGuardians;

    public int getContinuousCheck() {
        return continuousCheck;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getIsJoinVermicelli() {
        return isJoinVermicelli;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public long getTotalGuardians() {
        return totalGuardians;
    }

    public void setContinuousCheck(int continuousCheck) {
        this.continuousCheck = continuousCheck;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setIsJoinVermicelli(int isJoinVermicelli) {
        this.isJoinVermicelli = isJoinVermicelli;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setTotalGuardians(long totalGuardians) {
        this.totalGuardians = totalGuardians;
    }
}
