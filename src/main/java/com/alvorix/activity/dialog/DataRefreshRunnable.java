package com.alvorix.activity.dialog;

import android.database.Cursor;
import android.provider.MediaStore;

import com.alvorix.Sheng;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.domain.UserDomain;

import app.karaoke.store.MusicModelStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's music from the media store for ShareSongAddDialog, off the main thread.
 * Songs already in the share list are marked added; the adapter is told on the main thread.
 */
class DataRefreshRunnable implements Runnable {

    DataRefreshRunnable(ShareSongAddDialog dialog) {
        this.dialog = dialog;
    }

    final ShareSongAddDialog dialog;

    @Override
    public void run() {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        List<MusicModelDomain> songs = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = dialog.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA},
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                MusicModelDomain song = new MusicModelDomain();
                song.setMusicName(cursor.getString(0));
                song.setMusicUrl(cursor.getString(1));
                if (user != null) {
                    song.setSsId(user.getSsId());
                    song.setAccId(user.getAccId());
                }
                song.setAdded(MusicModelStore.getInstance().findByUrl(song).size() > 0);
                songs.add(song);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The adapter's list is swapped on the main thread, just before the adapter is told.
        final List<MusicModelDomain> loaded = songs;
        dialog.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dialog.allColorSongs.clear();
                dialog.allColorSongs.addAll(loaded);
            }
        });
        dialog.mainHandler.post(new AdapterNotifyRunnable(this));
    }
}
