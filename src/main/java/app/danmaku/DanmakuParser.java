/*
 * Contract for loading danmaku data from a stream, which may throw IllegalDataException, then
 * exposing it as a DataSource.
 */
package app.danmaku;

import app.datasource.DataSource;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.IllegalDataException;

public interface DanmakuParser {

    void load(InputStream inputStream) throws IllegalDataException;

    DataSource<?> getDataSource();
}
