/*
 * Pairs a nullable Integer sale type with its display name. The two are set independently, so
 * nothing keeps the name matching the code.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ShopBeanDomain implements Serializable {

private Integer saleType;
private String saleTypeName;

    public Integer getSaleType() {
        return saleType;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }
}
