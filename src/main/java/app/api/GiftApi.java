/*
 * Declares gift queries and a send call whose results arrive through a DataCallback rather than as
 * return values. The queries carry typed callbacks, while sendGift uses a raw one.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.HonorPavilionGiftDetailDomain;
import com.alvorix.domain.HonorPavilionGiftDomain;
import com.alvorix.domain.LuckGiftTopUserDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.domain.UserFollowDomain;

import java.util.List;

public interface GiftApi {

    void loadHonorGift(long userId, DataCallback<HonorPavilionGiftDomain> callback);

    /**
     * amount, targetUid and token are all int, so only their order tells them apart.
     */
    void loadGiftWall(int amount, int targetUid, int token, DataCallback<List<SSGiftWallModel>> callback);

    void loadHonorGiftDetail(long giftType, long receivingId, DataCallback<HonorPavilionGiftDetailDomain> callback);

    void loadGiftFollowers(long pageSize, long random, DataCallback<List<UserFollowDomain>> callback);

    void sendGift(Long mobile, Long srcpwd, String token, int ageId, int openId, String face, DataCallback callback);

    void loadLuckyGiftTop(long pageSize, DataCallback<LuckGiftTopUserDomain> callback);
}
