/*
 * Stand-in for DanmakuFlameMaster's DanmakuLoaderFactory (master.flame.danmaku.danmaku.loader.android),
 * written for this project: the loader for a data format. TAG_BILI names the XML comment format
 * the app reads.
 */
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public final class DanmakuLoaderFactory {

    public static final String TAG_BILI = "bili";

    private DanmakuLoaderFactory() {
    }

    /** A loader for the format named by tag, or null for an unknown format. */
    public static ILoader create(String tag) {
        return TAG_BILI.equalsIgnoreCase(tag) ? new StreamLoader() : null;
    }

    /** Hands the stream on as it is; the parser reads the XML. */
    private static final class StreamLoader implements ILoader {

        private AndroidFileSource dataSource;

        @Override
        public void load(InputStream in) throws IllegalDataException {
            if (in == null) {
                throw new IllegalDataException("no data");
            }
            dataSource = new AndroidFileSource(in);
        }

        @Override
        public IDataSource<?> getDataSource() {
            return dataSource;
        }
    }
}
