/*
 * Wraps the SDK banner so a show can be asked for before the banner has loaded. showAd records a
 * wish to play and loads if needed, and onAdReady puts the view into the shared banner container
 * when it arrives. _loadstate runs 0 idle, 1 loading, 2 ready, and _playstate is 1 while the view
 * sits in the container. closeAd empties the container, destroys the SDK object and starts the
 * next load at once. conflictClose and conflictShow hide a visible banner and later put it back.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.adchannel.interfaces.IBannerAD;
import demo.view.ViewMgr;

import org.json.JSONObject;

public class VIVOBanner implements IBannerAD
{
    private Activity _context = null;
    private String TAG;

    private int _loadstate;
    private int _playstate;
    private boolean _waitplay;
    private View _adView;
    /**
     * 1 only between a conflictClose that hid a visible banner and the conflictShow that restores
     * it.
     */
    private int _conflict = 0;
    private UnifiedVivoBannerAd _ad;
    private AdParams.Builder builder;

    /**
     * Each banner keeps one params builder, reused by every _load, with a 30-second refresh
     * interval requested from the SDK.
     */
    public static VIVOBanner creator(Activity activity, String adId) {
        VIVOBanner ad = new VIVOBanner();
        ad._context = activity;
        ad.TAG = "VIVOBannerActivity(" + adId + "):";
        ad.builder = new AdParams.Builder(adId);
        ad.builder.setRefreshIntervalSeconds(30);
        ad.showTip("Banner初始化" + ad.TAG);
        return ad;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public int getLoadState() {
        return 0;
    }

    @Override
    public int getPlayState() {
        return 0;
    }

    @Override
    public boolean getWaitplay() {
        return false;
    }

    @Override
    public void loadAd() {
        Log.d("Banner","loadAd");
        // Only an idle banner starts a load; while loading (1) or ready (2) the call does nothing,
        // so repeated shows don't stack requests.
        if (_loadstate == 0) {
            _load();
        }
    }

    private void _load() {
        Log.d("Banner","_load");
        // Each load builds a new SDK object, so the previous one is destroyed before it is
        // replaced.
        if (_ad != null) _ad.destroy();
        _ad = new UnifiedVivoBannerAd(_context, builder.build(), vivoBannerAdListener);
        _ad.loadAd();
        _loadstate = 1;
    }

    @Override
    public void showAd(JSONObject data) {
        Log.d("Banner","showAd");
        // Set first so that, if the banner is not ready yet, onAdReady shows it as soon as the
        // load completes.
        _waitplay = true;
        if (_loadstate == 2) {
            _show();
        } else {
            loadAd();
        }
    }

    public void _show() {
        // Without a view there is nothing to attach, so the show becomes a pending request served
        // by the next load.
        if (_adView != null) {
            // Cleared first so the container holds only this banner view.
            ViewMgr.getInst().getBannerContainer().removeAllViews();
            ViewMgr.getInst().getBannerContainer().addView(_adView);
            _waitplay = false;
            _playstate = 1;
        } else {
            _waitplay = true;
            _playstate = 0;
            loadAd();
        }
    }

    @Override
    public void conflictClose() {
        // Only a visible banner is closed and flagged; a banner hidden at this point stays hidden
        // after conflictShow.
        if (_playstate == 1) {
            _conflict = 1;
            closeAd();
        }
    }

    @Override
    public void conflictShow() {
        if (_conflict == 1) {
            _conflict = 0;
            // Null data is fine here because showAd never reads it.
            showAd(null);
        }
    }

    @Override
    public void closeAd() {
        Log.d("Banner","showAd");
        _loadstate = 0;
        _playstate = 0;
        _waitplay = false;
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        _adView = null;

        // Destroy then reload: loadAd sees the state 0 set above, so a closed banner begins
        // fetching its next view at once.
        destroyAd();

        loadAd();
    }

    @Override
    public void destroyAd() {
        if (_ad != null) _ad.destroy();
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {
            Log.d("Banner","onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d("Banner","广告加载失败"+vivoAdError.getCode()+"  "+vivoAdError.getMsg());// 广告加载失败，vivoAdEror返回错误码以及错误信息
            // Back to idle so the next loadAd or showAd tries again; a pending _waitplay stays
            // set.
            _loadstate = 0;
        }

        @Override
        public void onAdReady(@NonNull View adView) {
            Log.d("Banner","onAdReady");   //广告加载成功后调用

            _loadstate = 2;
            _adView = adView;
            // Completes a show that was requested while the load was still running.
            if (_waitplay) _show();
        }

        @Override
        public void onAdClick() {
            showTip("广告被点击了");
        }

        @Override
        public void onAdClose() {
            // Closing from the SDK side takes the view away, so conflictShow does not bring it back.
            _loadstate = 0;
            // No reload starts here, unlike closeAd; the next showAd finds state 0 and loads
            // again.
            _playstate = 0;
            ViewMgr.getInst().getBannerContainer().removeAllViews();
        }


    };

    /**
     * Empty hook; a subclass may override it to display the messages.
     */
    protected void showTip(String msg) {
    }
}
