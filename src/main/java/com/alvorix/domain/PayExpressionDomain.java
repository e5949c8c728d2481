/*
 * Pairs an ExpressionDomain with a Long state and price; both numbers are boxed, so they read as
 * null until set. Serializing this object also serializes expressionInfo, which requires
 * ExpressionDomain to be serializable.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class PayExpressionDomain implements Serializable{
    private Long state;
    private Long price;
    private ExpressionDomain expressionInfo;

    public ExpressionDomain getExpressionInfo() { return expressionInfo; }

    public Long getPrice() { return price; }

    public Long getState() { return state; }

    public void setExpressionInfo(ExpressionDomain expressionInfo) { this.expressionInfo = expressionInfo; }

    public void setPrice(Long price) { this.price = price; }

    public void setState(Long state) { this.state = state; }
}
