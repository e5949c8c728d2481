/*
 * Stand-in for DanmakuFlameMaster's ILoader (master.flame.danmaku.danmaku.loader), written for
 * this project: takes in comment data and offers it as a parser's data source.
 */
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {

    void load(InputStream in) throws IllegalDataException;

    IDataSource<?> getDataSource();
}
