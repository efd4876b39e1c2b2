/*
 * Loads one GroMore native feed ad sized to the screen width and passes it to MyAdapter for
 * display, using the load states of BaseExpressAd. showAd marks a show as pending. The ad is then
 * displayed either at once from _show, if already loaded, or from the load callback. Before
 * display it asks AdChannelMgr to hide conflicting ads. closeAd brings those ads back and preloads
 * the next one.
 */
package demo.adchannel.gromore;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import demo.adchannel.AdChannelMgr;
import demo.adchannel.BaseExpressAd;
import demo.adchannel.gromore.Adapter.MyAdapter;
import java.util.List;

import org.json.JSONObject;

public class GMExpressAd extends BaseExpressAd {

    private GMUnifiedNativeAd _ad;
    public static GMExpressAd creator(Activity context, String id)
    {
        GMExpressAd ret = new GMExpressAd();
        ret.TAG = "GMExpressAd" + "(" + id + ")";
        ret._context = context;
        ret._id = id;
        Log.e(ret.TAG, "GMExpressAd creator");
        return ret;
    }
    @Override
    protected void _load()
    {
        Log.e(TAG,"GMExpressAd _load");
        _loadstate = 1;
        // Each load creates a new GMUnifiedNativeAd instead of reusing the previous one.
        _ad = new GMUnifiedNativeAd(_context, _id);
        // Requests one ad with style type 1, the screen width, and a height of 150.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setImageAdSize(UIUtils.getScreenWidth(_context), 150)
                .setAdCount(1)
                .build();
        _ad.loadAd(adSlotNative, gmNativeAdLoadCallback);
    }

    @Override
    protected void _show()
    {
        Log.e(TAG,"GMExpressAd _show");
        // From state 0 this starts a load, which sets state 1, so the check below fails and
        // display happens later in onAdLoaded. In state 1 the call does nothing.
        if(_loadstate == 0)_load();
        if(_loadstate == 2)
        {
            // Uses up the loaded ad: the state returns to 0 so the next show loads again. If
            // _nativeAd is already null, it loads instead of displaying.
            _loadstate = 0;
            if(_nativeAd != null)
            {
                AdChannelMgr.getInst().conflictClose();
                MyAdapter.getInst().getView(_nativeAd);
            }
            else _load();
        }
    }

    @Override
    public void showAd(int lazy, JSONObject json)
    {
        // lazy and json are not read.
        _waitplay = true;
        Log.e(TAG,"GMExpressAd showAd" + _loadstate);
        _show();
    }

    private GMNativeAd _nativeAd;
    @Override
    public void closeAd()
    {
        _waitplay = false;
        // Acts only while an ad is held. It releases the view, restores the hidden ads and
        // preloads, so the next showAd can display at once from state 2.
        if (_nativeAd != null)
        {
            Log.d(TAG, "GMExpressAd -- close native ad");
            MyAdapter.getInst().close();
            _nativeAd = null;
            AdChannelMgr.getInst().conflictShow();
            _load();
        }
    }
    private void showToast(String msg)
    {
    }

    private GMNativeAdLoadCallback gmNativeAdLoadCallback = new GMNativeAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
            //加载成功回调
            showToast("GMExpressAd 加载成功 : ");
            Log.d("GMExpressAd", "加载成功 :" + ads.size());
            // Only the first ad is used; setAdCount(1) requests a single ad.
            _nativeAd = ads.get(0);
            _loadstate = 2;
            if(_waitplay)
            {
                // A waiting show uses the ad up, as _show does, so state 2 means an ad is loaded
                // but not yet shown.
                _waitplay = false;
                _loadstate = 0;
                AdChannelMgr.getInst().conflictClose();
                MyAdapter.getInst().getView(_nativeAd);
            }
        }

        @Override
        public void onAdLoadedFail(@NonNull AdError adError) {
            // _waitplay stays set after a failure, so a later successful load displays right away.
            _loadstate = 0;
            Log.e(TAG, "GMExpressAd load feed ad error : " + adError.code + ", " + adError.message);
            showToast("GMExpressAd 加载错误 : " + adError.code + ", " + adError.message);
        }
    };
}
