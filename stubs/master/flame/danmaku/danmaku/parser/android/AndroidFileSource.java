/*
 * Stand-in for DanmakuFlameMaster's AndroidFileSource (master.flame.danmaku.danmaku.parser.android),
 * written for this project: comment data read from a stream. l1I1Il1I1l() = data().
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

    public InputStream l1I1Il1I1l() {
        return data();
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
