/*
 * Loads a splash ad and shows it in ViewMgr's splash container as soon as loading succeeds. The
 * result goes to JS through jsbridge_onSplashAd_End with a reason string. creator builds the SDK
 * ad, its slot settings and the network request info once, and every showAd reuses them. Loading
 * succeeds, fails or times out in gmSplashAdLoadCallback. Showing fails, is skipped or is
 * dismissed in mSplashAdListener. Each of these outcomes except a successful load sends its own
 * reason string to JS.
 */
package demo.adchannel.gromore;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import demo.adchannel.interfaces.ISplashAD;
import demo.sys.SysMgr;
import demo.view.ViewMgr;

public class GMSplashAdver  implements ISplashAD{
    private String TAG;
    private String _id;
    private Activity _context;
    private GMSplashAd _ad;
    private GMAdSlotSplash _adslot;
    private GMNetworkRequestInfo gmNetworkRequestInfo;
    /**
     * The display listener is attached before any load, so show events from every later showAd
     * reach mSplashAdListener.
     */
    public static GMSplashAdver creator(Activity pContext, String id) {
        GMSplashAdver ad = new GMSplashAdver();
        ad.TAG = "GMSplashAdver("+id+"):";
        ad._context = pContext;
        ad._id = id;
        ad._ad = new GMSplashAd(pContext,id);
        ad._ad.setAdSplashListener(ad.mSplashAdListener);
        // Requests a 1080x1920 image and gives the request 3000 ms before onAdLoadTimeout fires.
        ad._adslot = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080,1920)
                //广告已缓存或从端上直接拉取广告后，是否在load阶段预下载视频
                .setSplashPreLoad(true)
                // 全屏视频播放时，音频文件播放的开启状态
                .setMuted(false)
                .setVolume(1.0f)
                // 设置应用在前台开屏广告请求超时时间
                .setTimeOut(3000)
                // 防误点触发的开关，1为按钮型
                .setSplashButtonType(1)
                .setDownloadType(1)//是否app直接下载
                .build();
        // Passed along with the slot on every loadAd call.
        ad.gmNetworkRequestInfo = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_SLOT_ID");
        return ad;
    }

    public void showLoge(String tag,String msg){
        Log.e(tag,msg);
    }
    @Override
    public String getId() {
        return _id;
    }

    @Override
    public void showAd() {
        showLoge(TAG,"showSplash--"+"showAd");
        // Keeps no local load state, so each call starts a new load on the same ad object.
        _ad.loadAd(_adslot,gmNetworkRequestInfo,gmSplashAdLoadCallback);
    }
    GMSplashAdLoadCallback gmSplashAdLoadCallback = new GMSplashAdLoadCallback() {
        @Override
        public void onSplashAdLoadFail(AdError error) {
            showLoge(TAG,"showSplash--"+"开屏广告加载失败" + error.code + ", " + error.message);
            //错误发给js
            SysMgr.getInst().runJS("jsbridge_onSplashAd_End('error')");

        }

        @Override
        public void onSplashAdLoadSuccess() {
            // Clears the container first, so the splash view is its only child.
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            _ad.showAd(ViewMgr.getInst().getSplashContainer());
        }

        @Override
        public void onAdLoadTimeout() {
            // A timeout is reported as 'overtime', separately from a load failure, which is
            // reported as 'error'.
            SysMgr.getInst().runJS("jsbridge_onSplashAd_End('overtime')");
        }
    };

    GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdShow() {
            showLoge(TAG,"showSplash--"+"onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            showLoge(TAG,"showSplash--"+"onAdShowFail");
            SysMgr.getInst().runJS("jsbridge_onSplashAd_End('showError')");
        }

        @Override
        public void onAdSkip() {
            showLoge(TAG,"showSplash--"+"onAdSkip");
            // Skip and dismiss both clear the container and differ only in the reason string sent
            // to JS.
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            SysMgr.getInst().runJS("jsbridge_onSplashAd_End('skip')");
        }

        @Override
        public void onAdDismiss() {
            showLoge(TAG,"showSplash--"+"onAdDismiss");
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            SysMgr.getInst().runJS("jsbridge_onSplashAd_End('Dismiss')");
        }

        @Override
        public void onAdClicked() {
            showLoge(TAG,"showSplash--"+"onAdClicked");
        }
    };
}
