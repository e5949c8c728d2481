/*
 * Serializable bean holding the hit-egg entry switch and the icon for that entry.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSHitGoldEggAwardModel implements Serializable {


    /**
     * Primitive boolean, so it reads as false until set; the getter uses the is prefix for boolean
     * bean properties.
     */
    private boolean hitEggSwitch; //是否隐藏入口
    private String hitEggIcon;


    public String getHitEggIcon() {
        return hitEggIcon;
    }

    public boolean isHitEggSwitch() {
        return hitEggSwitch;
    }

    public void setHitEggIcon(String hitEggIcon) {
        this.hitEggIcon = hitEggIcon;
    }

    public void setHitEggSwitch(boolean hitEggSwitch) {
        this.hitEggSwitch = hitEggSwitch;
    }
}
