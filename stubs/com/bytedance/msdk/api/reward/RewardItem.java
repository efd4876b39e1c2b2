// Stand-in for the GroMore ad SDK's reward item, passed to onRewardVerify; callers read nothing from it. See README.
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public RewardItem() {
    }
}
