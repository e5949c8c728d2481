package app.api;

import com.alvorix.domain.UserSkillTypeDomain;

import app.callback.DataCallback;

import java.util.List;

/**
 * 用户技能接口封装
 */
public interface UserSkillApi {

    // 更新用户技能
    void updateUserSkill(String userId, String skillId, int skillType, String skillName, String skillIntro, int skillLevel, double skillCoefficient, String description, DataCallback callback);

    // 获取用户技能
    void getUserSkill(String userId, DataCallback callback);

    // 删除用户技能
    void deleteUserSkill(String skillId, DataCallback callback);

    // 列表技能
    void listUserSkillTypes(String userId, DataCallback<List<UserSkillTypeDomain>> callback);
}
