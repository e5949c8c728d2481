/*
 * Declares two calls keyed by an int type: one yields a Long, the other an SSHitEggTaskBean.
 */
package app.api;

import app.callback.DataCallback;
import com.alvorix.domain.SSHitEggTaskBean;

public interface HitEggApi {
    void loadHitEggCount(int type, DataCallback<Long> callback);
    void loadHitEggTask(int type, DataCallback<SSHitEggTaskBean> callback);
}
