package com.alvorix.widget.dokit;

import androidx.fragment.app.FragmentManager;

/**
 * DoKit's hook into the fragments of each activity. The floating views belong to activities, not
 * fragments, so no fragment event changes them.
 */
public class DokitFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
}
