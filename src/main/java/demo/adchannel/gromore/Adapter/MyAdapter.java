/*
 * Decides whether a native feed ad is a template ("express") ad and, if it is, renders it and
 * places the rendered view into the express container from ViewMgr. getView passes the ad to
 * getItemViewType, which also stores it in the singleton's _ad field. Only the express type goes
 * on to getExpressAdView, which attaches dislike, display and video listeners and then calls
 * render. The result arrives asynchronously in onRenderSuccess, which sizes the view and adds it
 * to the container. close destroys the stored ad and empties the container, so _ad is the state
 * shared by getView, the render callback and close.
 */
package demo.adchannel.gromore.Adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import demo.adchannel.AdChannelMgr;
import demo.view.ViewMgr;

import org.cocos2dx.javascript.AppActivity;

/**
 * One shared instance holds at most one ad at a time; each getView call replaces the stored ad
 * reference.
 */
public class MyAdapter {
    /**
     * The ad currently being handled; set by getItemViewType, read by getExpressAdView and its
     * render callback, and cleared by close.
     */
    private GMNativeAd _ad;
    private static MyAdapter _inst = null;

    public static MyAdapter getInst(){
        if(_inst == null)
            _inst = new MyAdapter();
        return _inst;
    }
    //根据广告图片模式返回视图类型
    private int getItemViewType(GMNativeAd ad) {
        // Storing the ad here is what hands it to getExpressAdView; it happens before the null
        // check, so a null argument sets _ad to null.
        _ad = ad;
        Log.e("GMExpressAd","自定义适配器---getItemViewType"+(ad != null ? ad.getAdImageMode() : ""));
        //如果为自定义渲染模板广告类型
        if (ad != null && ad.isExpressAd()) {
            Log.e("GMExpressAd","广告类型模板");
            return ITEM_VIEW_TYPE_EXPRESS_AD;
        }
        //广告为空时返回普通类型
        if (ad == null){
            return ITEM_VIEW_TYPE_NORMAL;
        }
        // Image modes map to the constants below: 2 -> 2 (small), 3 -> 3 (large), 4 -> 1 (group),
        // 5 -> 4 (video), 16 -> 5 (vertical image), 15 -> 7 (vertical video); any other mode falls
        // to NORMAL (0).
        if (ad.getAdImageMode() == 2) {
            Log.e("GMExpressAd","广告类型1");
            return ITEM_VIEW_TYPE_SMALL_PIC_AD;
        } else if (ad.getAdImageMode() == 3) {
            Log.e("GMExpressAd","广告类型2");
            return ITEM_VIEW_TYPE_LARGE_PIC_AD;
        } else if (ad.getAdImageMode() == 4) {
            Log.e("GMExpressAd","广告类型3");
            return ITEM_VIEW_TYPE_GROUP_PIC_AD;
        } else if (ad.getAdImageMode() == 5) {
            Log.e("GMExpressAd","广告类型4");
            return ITEM_VIEW_TYPE_VIDEO;
        }
        else if (ad.getAdImageMode() == 16){
            Log.e("GMExpressAd","广告类型5");
            return ITEM_VIEW_TYPE_VERTICAL_IMG;
        }
        else if (ad.getAdImageMode() == 15){
            Log.e("GMExpressAd","广告类型6");
            return ITEM_VIEW_TYPE_VIDEO_VERTICAL;
        }
        else{
            showToast("图片展示样式错误");
            Log.e("GMExpressAd","图片展示样式错误");
            return ITEM_VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Only an express ad leads to rendering; every other type, including a null ad, returns
     * without attaching a view.
     */
    public void getView(GMNativeAd ad){
        Log.e("GMExpressAd","自定义适配器---getView");
        if (getItemViewType(ad) == ITEM_VIEW_TYPE_EXPRESS_AD) {
            Log.e("GMExpressAd","自定义适配器---ITEM_VIEW_TYPE_EXPRESS_AD");
            getExpressAdView();
        }
        Log.e("GMExpressAd","没有找到广告类型");

    }
    /**
     * Relies on _ad being non-null; getView guarantees this because the express type is returned
     * only when ad != null.
     */
    private void getExpressAdView() {
        Log.e("GMExpressAd","自定义适配器---getExpressAdView");
        //Dislike逻辑
        if (_ad.hasDislike()) {
            // The dislike dialog is tied to AppActivity.Inst and is attached only when the ad
            // reports that it supports dislike.
            _ad.setDislikeCallback(AppActivity.Inst, new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    showToast("点击 " + value);
                    //用户选择不喜欢原因后，移除广告展示
                    AdChannelMgr.getInst().closeExpressAd("","");
                }

                @Override
                public void onCancel() {
                    showToast("dislike 点击了取消");
                    Log.d("GMExpressAd","dislike 点击了取消");
                }

                @Override
                public void onRefuse() {

                }
            });
        }
        Log.e("GMExpressAd","自定义适配器---getExpressAdView" + "----1");

        //展示监听器
        final GMNativeAd ad = _ad;
        _ad.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onAdShow() {
                Log.d("GMExpressAd","onAdShow");
                showToast("模板广告show");
            }

            @Override
            public void onAdClick() {
                Log.d("GMExpressAd","onAdClick");
                showToast("模板广告被点击");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                showToast("模板广告渲染失败"+"code="+code+",msg="+msg);
                Log.e("GMExpressAd","onRenderFail"+"   code="+code+",msg="+msg);

            }

            @Override
            public void onRenderSuccess(float width, float height) {
                Log.e("GMExpressAd","onRenderSuccess");
                showToast("模板广告渲染成功:width=" + width +",height=" + height);
                // An ad closed or replaced while it rendered is not shown.
                if (ad != _ad) return;

                // After the guard, _ad and ad are the same object, so this is the view of the ad
                // that just rendered.
                View adView = _ad.getExpressView();
                boolean isAutoSize = false;
                int adViewWidth;
                int adViewHeight;
                // -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT values, so this size
                // pair is treated as an auto-size result.
                if(width == -1 && height == -2){
                    isAutoSize = true;
                    adViewWidth = FrameLayout.LayoutParams.MATCH_PARENT;
                    adViewHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
                }else{
                    adViewWidth = UIUtils.getScreenWidth(AppActivity.Inst);
                    // Scales the height to the screen width and keeps the aspect ratio. For
                    // example, screen width 1080 and a render of 600x300 give 1080 * 300 / 600 =
                    // 540.
                    adViewHeight = (int)(adViewWidth * height / width);
                }
                if (adView != null) {
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the view is detached from any earlier parent first.
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    // The width is then overridden. The auto-size case gets 700 with WRAP_CONTENT
                    // height. The fixed case gets 910 with a -170 left margin, while its height
                    // keeps the value scaled from the screen width.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adViewWidth, adViewHeight);
                    if(isAutoSize){
                        layoutParams.width = 700;
                    }else{
                        layoutParams.setMargins(-170,0, 0, 0);
                        layoutParams.width = 910;
                    }
                    //添加广告视图前清空父视图
                    ViewMgr.getInst().getExpressContainer().removeAllViews();
                    ViewMgr.getInst().getExpressContainer().addView(adView, layoutParams);
                }
            }
        });
        //广告视频播放监听
        _ad.setVideoListener(new GMVideoListener() {

            @Override
            public void onVideoStart() {
                showToast("模板广告视频开始播放");
                Log.d("GMExpressAd","onVideoStart");
            }


            @Override
            public void onVideoPause() {
                showToast("模板广告视频暂停");
                Log.d("GMExpressAd","onVideoPause");
            }

            @Override
            public void onVideoResume() {
                showToast("模板广告视频继续播放");
                Log.d("GMExpressAd","onVideoResume");
            }


            @Override
            public void onVideoCompleted() {
                showToast("模板播放完成");
                Log.d("GMExpressAd","onVideoCompleted");
            }

            @Override
            public void onVideoError(AdError adError) {
                showToast("模板广告视频播放出错");
                Log.d("GMExpressAd","onVideoError");
            }

        });

        //开始渲染，结果在onRenderSuccess/onRenderFail中回调
        _ad.render();
    }



    // 普通信息流
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    // 组图信息流
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    // 小图信息流
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    // 大图信息流
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    // 视频广告类型
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;
    // 竖版大图
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;
    // 模板广告样式
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 6;
    // 竖版视频广告类型
    private static final int ITEM_VIEW_TYPE_VIDEO_VERTICAL = 7;

    /**
     * After _ad is nulled, a render callback that arrives later fails its ad != _ad guard and adds
     * nothing. The container is emptied even when no ad is held.
     */
    public void close(){
        Log.d("GMFullVideo","GMFullVideo -- close");
        if(_ad != null){
            //销毁广告对象，释放资源
            _ad.destroy();
            _ad = null;
        }
        ViewMgr.getInst().getExpressContainer().removeAllViews();
    }
    private void showToast(String msg) {
    }
}
