/*
 * Shows a GroMore banner inside the shared banner container from ViewMgr, using the same load and
 * play states as the other ad classes. showAd marks a show as pending, then loads, waits or
 * displays according to _loadstate. The load callback displays the banner when a show is pending.
 * conflictClose and conflictShow let a manager hide the banner while another ad is on screen and
 * bring it back afterwards, with _conflict recording whether it was hidden. The interface getters
 * return fixed values, not the fields.
 */
package demo.adchannel.gromore;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import demo.adchannel.interfaces.IBannerAD;
import demo.view.ViewMgr;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public class GMBanner implements IBannerAD {
    private TTNativeExpressAd mTTAd;
    private View _adView;
    private String _id;
    private Activity _context;
    private GMBannerAd _ad;
    private String TAG;
    private GMAdSlotBanner builder;
    private int _loadstate;
    //0未播放，1正在播放
    private int _playstate;
    //等待加载成功播放
    private boolean _waitplay;
    private int _conflict = 0;
    /**
     * The slot is built once, with banner size 4, refresh time 30 and the close button off, and
     * every later load reuses it.
     */
    public static GMBanner creator(Activity context, String id)
    {
        GMBanner ret = new GMBanner();
        ret._context = context;
        ret.TAG = "GMBanner";
        ret._id = id;
        ret.builder = new GMAdSlotBanner.Builder().setBannerSize(4).setRefreshTime(30).setAllowShowCloseBtn(false)
                .build();
        ret.showTip(id);
        return ret;
    }
    @Override
    public String getId()
    {
        // Returns null rather than _id; the three state getters below also return constants.
        return null;
    }
    @Override
    public int getLoadState()
    {
        return 0;
    }
    @Override
    public int getPlayState()
    {
        return 0;
    }
    @Override
    public boolean getWaitplay()
    {
        return false;
    }
    /**
     * Each load destroys the earlier GMBannerAd and replaces _ad with a new instance.
     */
    @Override
    public void loadAd() {
        _loadstate = 1;
        _playstate = 0;
        if (_ad != null) _ad.destroy();
        _ad = new GMBannerAd(AppActivity.Inst, _id);
        // The listener is attached before loadAd so that show and fail events from this instance
        // reach adBannerListener.
        _ad.setAdBannerListener(adBannerListener);
        _ad.loadAd(builder, mBannerAdLoadCallback);
    }

    /**
     * json is never read, which is why conflictShow can pass null. Nothing in this class clears
     * _waitplay, so after the first showAd every completed load displays at once.
     */
    @Override
    public void showAd(JSONObject json)
    {
        _waitplay = true;
        _playstate = 0;
        if (this._loadstate == 0) {
            showTip("去加载");
            loadAd();
        } else if (this._loadstate == 1) {
            showTip("加载中");
        } else if (this._loadstate == 2) {
            showTip("显示");
            _show();
        }
    }

    @Override
    public void conflictClose()
    {
        showTip("conflictClose");
        // Only a banner that is on screen is closed and recorded in _conflict, so conflictShow
        // brings back only what was hidden.
        if(_playstate == 1)
        {
            _conflict = 1;
            closeAd();
        }
    }

    @Override
    public void conflictShow()
    {
        showTip("conflictShow");
        if(_conflict == 1)
        {
            _conflict = 0;
            // This reloads from scratch, because closeAd destroyed the ad and set _loadstate to 0.
            showAd(null);
        }
    }
    @Override
    public void closeAd() {
        // With _loadstate at 0, the next showAd starts a fresh load.
        _loadstate = 0;
        _playstate = 0;
        destroyAd();
    }

    @Override
    public void destroyAd() {
        // Clears every view in the container, not only this banner's view.
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        if (_ad != null) _ad.destroy();
        _ad = null;
    }

    /**
     * Requires _ad to hold a loaded banner; callers reach this only when _loadstate is 2. Removing
     * the old views first keeps a single banner in the container.
     */
    public void _show() {
        _playstate = 1;
        showTip("_show");
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        ViewMgr.getInst().getBannerContainer().addView(_ad.getBannerView());
    }

    //输出日志
    protected void showTip(String msg) {
        Log.e(TAG,msg);
    }


    private GMBannerAdListener adBannerListener = new GMBannerAdListener() {

        @Override
        public void onAdOpened() {
            showTip("onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            showTip("onAdLeftApplication");
        }


        @Override
        public void onAdClosed() {
            showTip("onAdClosed");
        }


        @Override
        public void onAdClicked() {
            showTip("onAdClicked");
        }


        @Override
        public void onAdShow() {
            showTip("onAdShow");

        }


        @Override
        public void onAdShowFail(@NonNull AdError adError) {
            showTip("onAdShowFail");
            // Only the load state is reset; _playstate stays at 1, as set by _show.
            _loadstate = 0;
        }

    };

    private GMBannerAdLoadCallback mBannerAdLoadCallback = new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                    showTip("广告加载失败");
                    // _waitplay stays set, so a later successful load still displays.
                    _loadstate = 0;
            }

            @Override
            public void onAdLoaded() {
                    showTip("广告加载成功");
                    _loadstate = 2;
                    if(_waitplay)_show();
            }

    };

    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onShow() {
            showTip("setDislikeCallback onShow");

        }
        @Override
        public void onSelected(int i, String s, boolean b) {
            showTip("setDislikeCallback onSelected");

        }
        @Override
        public void onCancel() {
            showTip("setDislikeCallback onCancel");

        }
    };
}
