package listener;

import com.alvorix.domain.MusicModelDomain;

import java.util.List;

/**
 * Result of loading the user's saved music list, on the main thread.
 */
public interface SongListCallback {
    void onLoaded(List<MusicModelDomain> list);

    void onLoadFailed();
}
