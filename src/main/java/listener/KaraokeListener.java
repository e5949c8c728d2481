package listener;

import com.alvorix.domain.WifiKaraokeDomain;

import java.util.List;

/**
 * Result of loading the songs received over wifi, on the main thread.
 */
public interface KaraokeListener {
    void onLoaded(List<WifiKaraokeDomain> list);

    void onLoadFailed();
}
