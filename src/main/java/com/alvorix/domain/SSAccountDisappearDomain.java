/*
 * Serializable wrapper around one list of AccountDetailDomain entries, held in a public field that
 * the getter and setter also reach.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSAccountDisappearDomain implements Serializable {
    public List<AccountDetailDomain> domains;

    public List<AccountDetailDomain> getDomains() {
        return domains;
    }

    public void setDomains(List<AccountDetailDomain> domains) {
        this.domains = domains;
    }
}
