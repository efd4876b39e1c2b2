// Stand-in for the GroMore ad SDK's full-screen video ad: loads at once and plays straight through when shown; see README.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import placeholder.VideoPlayer;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private boolean loaded;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The real SDK fetches the video before reporting it loaded and cached. This stub makes no
     * request and posts both callbacks at once, skipping the cached callback when the load fails.
     */
    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        final boolean fail = AdError.failLoads;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onFullVideoLoadFail(new AdError(20001, "no fill"));
                    return;
                }
                loaded = true;
                callback.onFullVideoAdLoad();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!fail) {
                    callback.onFullVideoCached();
                }
            }
        });
    }

    /** Plays the loaded ad through: onFullVideoAdShow, onVideoComplete, onFullVideoAdClosed. */
    public void showFullAd(Activity activity) {
        if (!loaded) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFullVideoAdShowFail(new AdError(20002, "ad not ready"));
                    }
                }
            });
            return;
        }
        loaded = false;
        VideoPlayer.play(activity, "Full video placeholder (" + adUnitId + ")", new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFullVideoAdShow();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onFullVideoAdClosed();
                }
            }
        });
    }
}
