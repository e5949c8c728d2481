/*
 * Stand-in for DanmakuFlameMaster's AndroidFileSource (master.flame.danmaku.danmaku.parser.android),
 * written for this project: comment data read from a stream.
 */
package master.flame.danmaku.danmaku.parser.android;

import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class AndroidFileSource implements IDataSource<InputStream> {

    private InputStream stream;

    public AndroidFileSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public InputStream data() {
        return stream;
    }

    @Override
    public void release() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more can be done with a stream that fails to close.
            }
            stream = null;
        }
    }
}
