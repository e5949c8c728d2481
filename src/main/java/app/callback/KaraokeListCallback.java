package app.callback;

import com.alvorix.domain.KaraokeDomain;

import java.util.List;

/**
 * 卡拉OK列表回调接口
 */
public interface KaraokeListCallback {
    /**
     * 卡拉OK列表加载回调
     * @param karaokeDomainList 卡拉OK列表
     */
    void onKaraokeListLoaded(List<KaraokeDomain> karaokeDomainList);

    /**
     * 错误回调
     * @param e 异常
     */
    void onError(Exception e);
}
