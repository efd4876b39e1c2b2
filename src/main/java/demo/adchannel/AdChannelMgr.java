/*
 * Routes the JS side's ad calls to one cached object per ad kind, built through the GroMore or
 * vivo creator picked by the current channel string. setChannel clears every cache so later shows
 * rebuild on the new channel. Data is parsed leniently, so empty or broken data acts as no
 * options. The banner conflict calls let other ads hide and restore the banner, vivo splash runs
 * as a separate activity, and the float icon exists only on vivo.
 */
package demo.adchannel;

import android.content.Intent;
import android.util.Log;

import demo.adchannel.def.ADChannelDef;
import demo.adchannel.gromore.GMBanner;
import demo.adchannel.gromore.GMExpressAd;
import demo.adchannel.gromore.GMFullVideo;
import demo.adchannel.gromore.GMRewardVideo;
import demo.adchannel.gromore.GMSplashAdver;
import demo.adchannel.interfaces.FloatIcon;
import demo.adchannel.interfaces.IBannerAD;
import demo.adchannel.interfaces.IExpressAD;
import demo.adchannel.interfaces.IFullScreenAD;
import demo.adchannel.interfaces.IRewardAD;
import demo.adchannel.interfaces.ISplashAD;
import demo.adchannel.vivo.VIVOBanner;
import demo.adchannel.vivo.VIVOExpressAd;
import demo.adchannel.vivo.VIVOFloatIcon;
import demo.adchannel.vivo.VIVOFullInterstitial;
import demo.adchannel.vivo.VIVORewardVideo;
import demo.adchannel.vivo.VIVOSplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the JS side's ad calls. Each kind of ad is one object, made by the current
 * channel's creator at its first show; data is a JSON string, "" for none.
 */
public class AdChannelMgr
{
	private static final String TAG = "AdChannelMgr";
	private static AdChannelMgr _inst;

	/**
	 * Defaults to CSJ; isVivo uses equals, so any channel other than VIVO gets the GroMore
	 * classes.
	 */
	private String _channel = ADChannelDef.CSJ;
	private ISplashAD _splash;
	private IBannerAD _banner;
	private IExpressAD _express;
	private IRewardAD _reward;
	private IFullScreenAD _fullVideo;
	private FloatIcon _floatIcon;

	public static AdChannelMgr getInst()
	{
		if (_inst == null) {
			_inst = new AdChannelMgr();
		}
		return _inst;
	}

	public static void showLog(String tag, String msg)
	{
		Log.d(tag, msg);
	}

	private boolean isVivo()
	{
		return ADChannelDef.VIVO.equals(_channel);
	}

	/**
	 * Never returns null: null, "" and non-JSON text all give an empty object, so optInt lookups
	 * read 0, e.g. "not json" places an express ad at top 0.
	 */
	private JSONObject parse(String data)
	{
		if (data == null || data.length() == 0) {
			return new JSONObject();
		}
		try {
			return new JSONObject(data);
		} catch (JSONException e) {
			showLog(TAG, "data is not json: " + data);
			return new JSONObject();
		}
	}

	/**
	 * Ads made for the earlier channel are dropped, so the next show makes them on the new one.
	 */
	public void setChannel(String channel)
	{
		showLog(TAG, "setChannel " + channel);
		_channel = channel;
		_splash = null;
		_banner = null;
		_express = null;
		_reward = null;
		_fullVideo = null;
		_floatIcon = null;
	}

	public void showSplash(String id, String data)
	{
		if (isVivo()) {
			// vivo splash is not cached: each call starts a new VIVOSplashActivity, and neither id
			// nor data is passed to it.
			AppActivity.Inst.startActivity(new Intent(AppActivity.Inst, VIVOSplashActivity.class));
			return;
		}
		if (_splash == null) _splash = GMSplashAdver.creator(AppActivity.Inst, id);
		_splash.showAd();
	}

	public void showBanner(String id, String data)
	{
		if (_banner == null) {
			// The id is used only when the object is created; later shows with another id reuse
			// the first object until setChannel clears it.
			_banner = isVivo() ? VIVOBanner.creator(AppActivity.Inst, id) : GMBanner.creator(AppActivity.Inst, id);
		}
		_banner.showAd(parse(data));
	}

	public void closeBanner(String id, String data)
	{
		// A close before any show does nothing, since no object exists yet.
		if (_banner != null) _banner.closeAd();
	}

	//其他广告显示时隐藏banner
	public void conflictClose()
	{
		if (_banner != null) _banner.conflictClose();
	}

	//其他广告关闭后恢复banner
	public void conflictShow()
	{
		if (_banner != null) _banner.conflictShow();
	}

	public void showExpressAd(String id, String data)
	{
		if (_express == null) {
			_express = isVivo() ? VIVOExpressAd.creator(AppActivity.Inst, id) : GMExpressAd.creator(AppActivity.Inst, id);
		}
		JSONObject json = parse(data);
		// top comes from data, e.g. {"top":100} gives 100 and a missing key gives 0; the whole
		// object is passed along as well.
		_express.showAd(json.optInt("top"), json);
	}

	public void closeExpressAd(String id, String data)
	{
		if (_express != null) _express.closeAd();
	}

	public void showRewardVideo(String id, String data)
	{
		if (_reward == null) {
			_reward = isVivo() ? VIVORewardVideo.creator(AppActivity.Inst, id) : GMRewardVideo.creator(AppActivity.Inst, id);
		}
		// The reward showAd can throw JSONException, which is only logged and not reported to JS
		// here.
		try {
			_reward.showAd(parse(data));
		} catch (JSONException e) {
			showLog(TAG, "showRewardVideo " + e);
		}
	}

	public void showFullVideo(String id, String data)
	{
		if (_fullVideo == null) {
			_fullVideo = isVivo() ? VIVOFullInterstitial.creator(AppActivity.Inst, id) : GMFullVideo.creator(AppActivity.Inst, id);
		}
		try {
			_fullVideo.showAd(parse(data));
		} catch (JSONException e) {
			showLog(TAG, "showFullVideo " + e);
		}
	}

	//悬浮icon, 仅vivo渠道
	public void showFloatIcon(String id, String data)
	{
		// On other channels the call only logs and no object is created.
		if (!isVivo()) {
			showLog(TAG, "showFloatIcon: no float icon on " + _channel);
			return;
		}
		if (_floatIcon == null) _floatIcon = VIVOFloatIcon.creator(AppActivity.Inst, id);
		JSONObject json = parse(data);
		// Both positions default to 0 when absent, so {"left":10} shows at left 10, top 0.
		_floatIcon.showAd(json.optInt("left"), json.optInt("top"));
	}

	public void closeFloatIcon(String id, String data)
	{
		if (_floatIcon != null) _floatIcon.closeAd();
	}
}
