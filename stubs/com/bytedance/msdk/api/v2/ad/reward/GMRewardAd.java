// Stand-in for the GroMore ad SDK's reward video ad: loads at once and plays straight through with a reward; see README.
package com.bytedance.msdk.api.v2.ad.reward;

import placeholder.VideoPlayer;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<String> loadInfos = new ArrayList<>();
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        final boolean fail = AdError.failLoads;
        handler.post(new Runnable() {
            @Override
            public void run() {
                String what = "load " + (loadInfos.size() + 1) + " of " + adUnitId
                        + " for user " + slot.getUserID();
                if (fail) {
                    AdError error = new AdError(20001, "no fill");
                    loadInfos.add(what + ": failed " + error.code + " " + error.message);
                    callback.onRewardVideoLoadFail(error);
                    return;
                }
                loadInfos.add(what + ": loaded");
                ready = true;
                callback.onRewardVideoAdLoad();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!fail) {
                    callback.onRewardVideoCached();
                }
            }
        });
    }

    /** True once a load has succeeded and the ad has not been shown yet. */
    public boolean isReady() {
        return ready;
    }

    /** One line per load made with this ad object, saying what was loaded or why it failed. */
    public List<String> getAdLoadInfoList() {
        return Collections.unmodifiableList(new ArrayList<>(loadInfos));
    }

    /**
     * Plays the loaded ad through: onRewardedAdShow, onRewardVerify, onVideoComplete,
     * onRewardedAdClosed. With nothing loaded it answers onRewardedAdShowFail.
     */
    public void showRewardAd(Activity activity) {
        if (!ready) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onRewardedAdShowFail(new AdError(20002, "ad not ready"));
                    }
                }
            });
            return;
        }
        ready = false;
        VideoPlayer.play(activity, "Reward video placeholder (" + adUnitId + ")", new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedAdShow();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardVerify(new RewardItem());
                    listener.onVideoComplete();
                    listener.onRewardedAdClosed();
                }
            }
        });
    }
}
