/*
 * Stops the refresh indicator and redraws the song list of the dialog held by the given
 * SongLoader.
 */
package com.alvorix.activity.dialog;

class SongRefreshRunnable implements Runnable {

    SongRefreshRunnable(SongLoader songloader1) {
        loader = songloader1;
    }

    @Override
    public void run() {
        loader.dialog.refreshLayout.finishRefreshing();
        loader.dialog.songAdapter.notifyDataSetChanged();
    }

    final SongLoader loader;
}
