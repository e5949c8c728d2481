package app.callback;

/**
 * 本地歌曲存储接口
 */
public interface LocalSongStore {
    /**
     * 获取本地卡拉OK歌曲目录路径
     * @return 本地卡拉OK歌曲目录路径
     */
    String getLocalKaraokeSongDirectoryPath();
    /**
     * 清除缓存
     */
    void clearCache();
}
