package listener;

import com.alvorix.domain.LocalKaraokeDomain;

import java.util.List;

/**
 * Result of loading the locally stored songs, on the main thread.
 */
public interface LocalKaraokeCallback {
    void onLoaded(List<LocalKaraokeDomain> list);

    void onLoadFailed();
}
