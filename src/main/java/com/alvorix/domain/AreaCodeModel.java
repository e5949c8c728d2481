/*
 * Serializable container for two CountryCodeBean lists, all and hot; the setters store the given
 * list references, and both fields stay null until set.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class AreaCodeModel implements Serializable {
    private List<CountryCodeBean> all;
    private List<CountryCodeBean> hot;

    public List<CountryCodeBean> getAll() {
        return all;
    }

    public List<CountryCodeBean> getHot() {
        return hot;
    }

    public void setAll(List<CountryCodeBean> all) {
        this.all = all;
    }

    public void setHot(List<CountryCodeBean> hot) {
        this.hot = hot;
    }
}
