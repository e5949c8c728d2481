/*
 * Holds the outcome of a payment: a boolean flag and int purchase and consumption states, which
 * read as false and 0 until set. It does not implement Serializable, so Java serialization of it
 * throws NotSerializableException.
 */
package com.alvorix.domain;

public class PayResultDomain {

    private boolean flag;
    private int purchaseState;
    private int consumptionState;

    public int getConsumptionState() {
        return consumptionState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setConsumptionState(int consumptionState) {
        this.consumptionState = consumptionState;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }
}
