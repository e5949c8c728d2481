/*
 * Holds constants naming the fragment class for each main tab role, and MainTabItem.createTabs
 * uses them to build its entries.
 */
package com.alvorix.utils;

import com.alvorix.activity.tabfragment.MainTabMessageFragment;
import com.alvorix.activity.tabfragment.MainTabNewHomeFragment;
import com.alvorix.activity.tabfragment.VoiceTabDynamicFragment;
import com.alvorix.activity.tabfragment.VoiceaTabNewFragment;

public class TabFragments {
//	主页
	public final static Class<?> homeFragment					=MainTabNewHomeFragment.class;
	/**
	 * createTabs uses this for the third tab.
	 */
	public final static Class<?> voiceNewFragment				=VoiceaTabNewFragment.class;
//	消息
	public final static Class<?> messageFragment				=MainTabMessageFragment.class;
//	语音动态
	public final static Class<?> voiceDynamicFragment			=VoiceTabDynamicFragment.class;
}
