package app.callback;

import com.alvorix.activity.tabfragment.MainTabMessageFragment;
import com.alvorix.activity.tabfragment.MainTabNewHomeFragment;
import com.alvorix.activity.tabfragment.MainTabNewMyFragment;

/**
 * 主标签片段绑定接口
 */
public interface MainTabFragmentBinder {
    /**
     * 设置热门片段
     * @param hotFragment 热门片段
     */
    void setHotFragment(MainTabNewHomeFragment hotFragment);

    /**
     * 设置消息片段
     * @param messageFragment 消息片段
     */
    void setMessageFragment(MainTabMessageFragment messageFragment);

    /**
     * 设置我的片段
     * @param myFragment 我的片段
     */
    void setMyFragment(MainTabNewMyFragment myFragment);
}
