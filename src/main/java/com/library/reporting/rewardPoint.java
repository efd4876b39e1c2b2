/*
 * Singleton holding a uid and a reward-view count; init zeroes the count, and openRewardReport
 * also stores the new uid.
 */
package com.library.reporting;

/**
 * 广告观看上报: 记录当前用户的激励视频观看数
 */
public class rewardPoint {
    private static rewardPoint _Inst;
    private String uid = "";
    private int rewardCount;

    public static rewardPoint getInst() {
        if (_Inst == null) {
            _Inst = new rewardPoint();
        }
        return _Inst;
    }

    public void init() {
        rewardCount = 0;
    }

    //重置数据,赋值uid
    public void openRewardReport(String _uid) {
        uid = _uid;
        rewardCount = 0;
    }
}
