/*
 * Receives skill types for MainTabNewFindFragment2 and hands them to a SkillTypeRunnable on the UI
 * thread. It carries along the lists to fill and the refresh flag. Errors are ignored.
 */
package com.alvorix.activity.tabfragment;

import com.alvorix.domain.UserSkillTypeDomain;

import app.callback.DataCallback;

import java.util.List;

class SkillTypeCallback implements DataCallback<List<UserSkillTypeDomain>> {

    SkillTypeCallback(MainTabNewFindFragment2 fragment, List allSkillTypes, List tabs, boolean refresh) {
        this.fragment = fragment;
        this.allSkillTypes = allSkillTypes;
        this.tabs = tabs;
        this.refresh = refresh;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(List<UserSkillTypeDomain> domains) {

        // A detached fragment returns a null activity, and runOnUiThread needs one. A finishing
        // activity is also skipped.
        if(fragment.getActivity() == null || fragment.getActivity().isFinishing())
            return;

        fragment.getActivity().runOnUiThread(new SkillTypeRunnable(this, domains));
    }

    final MainTabNewFindFragment2 fragment;
    final List allSkillTypes;
    final List tabs;
    final boolean refresh;
}
