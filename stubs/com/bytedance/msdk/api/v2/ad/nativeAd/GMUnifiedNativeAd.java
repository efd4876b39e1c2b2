// Stand-in for the GroMore ad SDK's native ad loader: returns adCount placeholder ads; see README.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        // This stub makes no ad request: success or failure comes only from the static flag, read
        // when loadAd is called.
        final boolean fail = AdError.failLoads;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdLoadedFail(new AdError(20001, "no fill"));
                    return;
                }
                List<GMNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new GMNativeAd(context, adUnitId, slot.getImageAdWidth(), slot.getImageAdHeight()));
                }
                callback.onAdLoaded(ads);
            }
        });
    }
}
