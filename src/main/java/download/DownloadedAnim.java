package download;

import java.io.File;

/**
 * An animation file that a downloader has put in its cache.
 */
public class DownloadedAnim {

    private final File mCacheDir;

    public DownloadedAnim(File cacheFile) {
        this.mCacheDir = cacheFile;
    }

    /** The downloaded file. */
    public File getMCacheDir() {
        return mCacheDir;
    }
}
