// Stand-in for the vivo ad SDK's native express ad: loads a placeholder VivoNativeExpressView; see README.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * This stub requests nothing from a server; each load hands over a new placeholder view unless
 * failLoads is set.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params,
                                      UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdError.failLoads) {
                    listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                listener.onAdReady(new VivoNativeExpressView(activity, params.getPositionId(),
                        params.getNativeExpressWidth(), params.getNativeExpressHeight()));
            }
        });
    }
}
