package database;

import androidx.annotation.DrawableRes;

/**
 * The input entry the group room creates once a notice names the room: a type and the drawable
 * it is shown with. Nothing reads it yet.
 */
public class InputHelper {

    private final int type;
    private final int iconRes;

    public InputHelper(int type, @DrawableRes int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }
}
