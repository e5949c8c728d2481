/*
 * Describes the main screen's bottom tab entries. Each entry pairs a label string resource with
 * drawables for the normal and selected icons, and the fragment class the tab shows. createTabs
 * builds every entry, and callers read them only through the getters.
 */
package com.alvorix.utils;

import com.alvorix.R;

public class MainTabItem {

    private int nameRes;               
    /**
     * For the first four tabs this is a selector drawable, while iconSelectedRes holds a plain
     * "on" drawable.
     */
    private int iconRes;               
    private int iconSelectedRes;   
    private Class<?> clz;

    /**
     * Being private, this constructor lets only createTabs create entries.
     */
    private MainTabItem(int nameRes, int iconRes, int iconSelectedRes, Class<?> clz) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.iconSelectedRes = iconSelectedRes;
        this.clz = clz;
    }

    /**
     * 主界面底部切换按钮
     */
    public static MainTabItem[] createTabs() {
        // Array order sets tab order, and a new array is built on each call; the fifth entry uses
        // the second entry's fragment class and TRANSPARENT for both icons.
        return new MainTabItem[] { 
            new MainTabItem(R.string.main_tab_name_hot, R.drawable.main_tab_hot_selector,R.drawable.tab_main_home_on, TabFragments.homeFragment),
            new MainTabItem(R.string.main_tab_name_square, R.drawable.main_tab_find_selector, R.drawable.tab_main_find_on, TabFragments.voiceDynamicFragment),
            new MainTabItem(R.string.main_tab_name_find, R.drawable.main_tab_square_selector, R.drawable.tab_main_square_on, TabFragments.voiceNewFragment),
            new MainTabItem(R.string.main_tab_name_message, R.drawable.main_tab_message_selector, R.drawable.tab_main_message_on, TabFragments.messageFragment),
            new MainTabItem(R.string.main_tab_name_assistant, R.drawable.TRANSPARENT, R.drawable.TRANSPARENT, TabFragments.voiceDynamicFragment)
        };
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconSelectedRes() {
        return iconSelectedRes;
    }

    public int getNameRes() {
        return nameRes;
    }


}
