// Stand-in for the vivo ad SDK's interstitial video ad: a load is good for one show, which plays straight through; see README.
package com.vivo.mobilead.unified.interstitial;

import placeholder.VideoPlayer;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A load in this stub makes no server request and succeeds unless VivoAdError.failLoads is set.
 * The shown video is a 15 s placeholder that cannot be skipped, and onAdClick is never called.
 */
public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdError.failLoads) {
                    loaded = false;
                    listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                loaded = true;
                listener.onAdReady(true);
            }
        });
    }

    public void showVideoAd(Activity activity) {
        if (!loaded) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new VivoAdError(VivoAdError.NOT_LOADED_CODE, VivoAdError.NOT_LOADED_MSG));
                }
            });
            return;
        }
        loaded = false;
        VideoPlayer.play(activity, "Interstitial video placeholder (" + params.getPositionId() + ")", new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (mediaListener != null) mediaListener.onVideoStart();
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) mediaListener.onVideoCompletion();
                listener.onAdClose();
            }
        });
    }
}
