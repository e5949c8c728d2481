package com.alvorix.doodle;

/**
 * The kinds of drawing action the board knows, by the value they travel under.
 */
public enum ActionTypeEnum {
    Path(1);

    private final int value;

    ActionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
