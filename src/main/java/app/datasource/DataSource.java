package app.datasource;

/**
 * The source a danmaku parser reads its items from (DanmakuParser.getDataSource).
 */
public interface DataSource<T> {
}
