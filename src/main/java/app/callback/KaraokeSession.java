/*
 * Holds karaoke state shared through one lazily created instance: the demanded song, a lyric
 * sentence list made with the session, a lyric-mode flag, a playing flag and a timestamp. Callers
 * reach it through getInstance and then read or replace the song through its accessors.
 */
package app.callback;

import com.alvorix.activity.ipresenter.LyricSentenceList;
import com.alvorix.domain.DemandedSongDomain;

/**
 *  卡拉OK会话
 */
public class KaraokeSession {
    /**
     * 单例实例
     */
    public static KaraokeSession instance;

    /**
     * 已点歌曲领域
     */
    private DemandedSongDomain demandedSongDomain;

    /**
     * 歌词解析列表
     */
    private LyricSentenceList lyricParser = new LyricSentenceList();

    /**
     * 是否歌词模式
     */
    private boolean lyricMode;

    /**
     * 是否在播放
     */
    private boolean playing;

    /**
     * 获取已点歌曲领域
     * @return 已点歌曲领域
     */
    public DemandedSongDomain getDemandedSongDomain() {
        return demandedSongDomain;
    }

    /**
     * 获取歌词解析列表
     * @return 歌词解析列表
     */
    public LyricSentenceList getLyricParser() {
        // Returns the list created with the session rather than a new one, so every caller works
        // on the same object.
        return lyricParser;
    }

    /**
     * 构造函数
     */
    private KaraokeSession(){
    }

    /**
     * 获取单例实例
     * @return 单例实例
     */
    public static KaraokeSession getInstance() {
        // The instance is built on the first call and returned as is afterwards, so all callers
        // share one song and one lyric list.
        if (instance == null){
            instance = new KaraokeSession();
        }
        return instance;
    }

    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * 获取时间戳
     * @return 时间戳
     */
    public long getTimestamp()  {
        return timestamp;
    }

    /**
     * 设置歌词模式
     */
    public void setLyricMode(boolean lyricMode)  {
        this.lyricMode = lyricMode;
    }

    /**
     * 是否在播放
     * @return 是否在播放
     */
    public boolean isPlaying()  {
        return playing;
    }

    /**
     * 设置已点歌曲领域
     * @param demandedSongDomain 已点歌曲领域
     */
    public void setDemandedSongDomain(DemandedSongDomain demandedSongDomain){
        this.demandedSongDomain = demandedSongDomain;
    }
}
