package menu;

/**
 * One button of a menu: its icon (a drawable resource) and its label.
 */
public class MenuItem {

    private final int iconRes;
    private final String text;

    public MenuItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }
}
