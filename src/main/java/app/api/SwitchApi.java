/*
 * Declares asynchronous switch reads and updates. Each method hands its result to a DataCallback
 * typed to a domain object, a list or a Boolean flag.
 */
package app.api;

import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.domain.RechargeSwitchDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;

import app.callback.DataCallback;

import java.util.List;

/**
 * 开关接口封装
 */
public interface SwitchApi {

    // 获取充值开关
    void getRechargeSwitch(DataCallback<RechargeSwitchDomain> callback);

    // 更新开关状态
    void updateSwitch(int source, int type, String platform, DataCallback<Integer> callback);

    // 获取功能开关状态
    void getSwitchState(int switchId, int status, DataCallback<Boolean> callback);

    // 获取资源开关列表
    void listResSwitches(String platform, DataCallback<List<SSResSwitchInfoDomain>> callback);

    // 个人开关列表
    void listPersonalSwitches(DataCallback<List<PersonalSwitchInfoDomain>> callback);

    /**
     * Unlike listPersonalSwitches, takes an explicit uid, yet still yields a list.
     */
    void getPersonalSwitches(long uid, DataCallback<List<PersonalSwitchInfoDomain>> callback);

    /**
     * Yields a single PersonalSwitchInfoDomain; main is a boxed Long, so null compiles here.
     */
    void getPersonalSwitch(Long main, int data, DataCallback<PersonalSwitchInfoDomain> callback);

    /**
     * The Boolean outcome comes through the callback, not a return value.
     */
    void setSwitchEnabled(int main, DataCallback<Boolean> callback);
}
