package app.callback;

import com.alvorix.domain.DemandedSongDomain;

/**
 * 点歌回调接口
 */
public interface DemandedSongCallback {
    /**
     * 点歌回调
     * @param demandedSongDomain 领域
     */
    void onDemandedSong(DemandedSongDomain demandedSongDomain);
}
