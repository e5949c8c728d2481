/*
 * Builds one MusicModelDomain per media store row, taking title and path from the cursor, album
 * art from the dialog's queryAlbumArt and the owner ids from the dialog's current user, then
 * refills the dialog's allSongs and posts SongRefreshRunnable.
 */
package com.alvorix.activity.dialog;

import android.database.Cursor;
import android.provider.MediaStore;

import com.alvorix.domain.MusicModelDomain;

import app.karaoke.store.MusicModelStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's music from the media store for ShareSongDialog3, off the main thread. Songs
 * already in the share list are marked added. The list is swapped in and the dialog refreshed on
 * its handler.
 */
class SongLoader implements Runnable {

    SongLoader(ShareSongDialog3 dialog) {
        this.dialog = dialog;
    }

    final ShareSongDialog3 dialog;

    @Override
    public void run() {
        List<MusicModelDomain> songs = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only rows flagged as music are read, newest added first; columns 0, 1 and 2 follow
            // this projection's order.
            cursor = dialog.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID},
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                MusicModelDomain song = new MusicModelDomain();
                song.setMusicName(cursor.getString(0));
                song.setMusicUrl(cursor.getString(1));
                song.setProfilePath(dialog.queryAlbumArt(cursor.getLong(2)));
                // With no current user, the owner ids stay unset.
                if (dialog.currentUser != null) {
                    song.setSsId(dialog.currentUser.getSsId());
                    song.setAccId(dialog.currentUser.getAccId());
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
        // allSongs is refilled even after a query error, with whatever rows were read before it,
        // possibly none.
        dialog.allSongs.clear();
        dialog.allSongs.addAll(songs);
        dialog.handler.post(new SongRefreshRunnable(this));
    }
}
