/*
 * Loads karaoke lists from the KaraokeRepository singleton and hands each result to a
 * ListLoadCallback view through onDataLoaded. Each method tags its result with a fixed code: 1
 * search, 4 recommended, 5 favorites, 6 local, 7 wifi. Search, favorites and recommended wrap the
 * request in onLoadStart/onLoadEnd, and on error they only end loading. Local and wifi loads
 * signal no loading state and ignore failure.
 */
package com.alvorix.activity.ipresenter;

import app.audio.KaraokeRepository;
import app.callback.DataCallback;
import app.callback.KaraokeApi;
import app.callback.KaraokeListCallback;
import app.callback.ListLoadCallback;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.domain.LocalKaraokeDomain;
import com.alvorix.domain.WifiKaraokeDomain;
import listener.KaraokeListener;
import listener.LocalKaraokeCallback;

import java.util.List;

public class KaraokePresenter {

    private ListLoadCallback view;
    private KaraokeApi model;

    public KaraokePresenter(ListLoadCallback view) {
        this.view = view;
        model = KaraokeRepository.getInstance();
    }

    public void loadSongs(String query, final int offset, int quantity) {
        // Only the first page (offset 0) shows the loading state, so later pages load quietly.
        if (offset == 0) {
            view.onLoadStart();
        }
        model.searchSongs(query, offset, quantity, new KaraokeListCallback() {
            @Override
            public void onKaraokeListLoaded(List<KaraokeDomain> songs) {
                // The last argument is true for any page after the first; for example, offset 20
                // gives true and offset 0 gives false.
                view.onDataLoaded(1, songs, offset != 0);
                view.onLoadEnd();
            }

            @Override
            public void onError(Exception e) {
                // On failure the view gets no data, only the end of loading.
                view.onLoadEnd();
            }
        });
    }

    public void loadLocalSongs() {
        // Local results come through uploadRecording and are always passed with the flag false. A
        // failure leaves the view untouched.
        model.uploadRecording(new LocalKaraokeCallback() {
            @Override
            public void onLoaded(List<LocalKaraokeDomain> local) {
                view.onDataLoaded(6, local, false);
            }

            @Override
            public void onLoadFailed() {

            }


        });
    }

    public void loadWifiSongs() {
        // Wifi results come through sendFeedback and are tagged 7. Failures are ignored, like
        // local loads.
        model.sendFeedback(new KaraokeListener() {

            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onLoaded(List<WifiKaraokeDomain> wifis) {

                view.onDataLoaded(7, wifis, false);
            }
        });
    }

    public void loadFavorites() {
        view.onLoadStart();
        model.loadKaraokeBeans(new DataCallback<List<KaraokeBean>>() {
            @Override
            public void onSuccess(List<KaraokeBean> favorite) {
                view.onDataLoaded(5, favorite, false);
                view.onLoadEnd();
            }

            @Override
            public void onError(Exception e) {
                view.onLoadEnd();
            }
        });
    }

    public void loadRecommended() {
        view.onLoadStart();
        model.fetchSongDetail(new DataCallback<List<KaraokeDomain>>() {
            @Override
            public void onSuccess(List<KaraokeDomain> recommend) {
                view.onDataLoaded(4, recommend, false);
                view.onLoadEnd();
            }

            @Override
            public void onError(Exception e) {
                view.onLoadEnd();
            }
        });
    }

}
