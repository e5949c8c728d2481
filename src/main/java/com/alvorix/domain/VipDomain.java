package com.alvorix.domain;

import java.io.Serializable;

/**
 * An entry of the VIP centre's list (VipCenterDomain.list). Nothing reads its fields yet.
 */
public class VipDomain implements Serializable {
}
