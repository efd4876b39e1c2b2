/*
 * Keeps the shared load and play state for interstitial ads and reports each ad event to script.
 * The SDK work is left to subclasses through _load and _show. Subclasses call toLoad,
 * adLoadedAndReady, adLoadFail and the other ad* hooks from their SDK listeners. Most hooks update
 * _loadstate, _playstate or _waitplay, and each one sends an event string through SysMgr.runJS to
 * a script function whose name ends with this ad's _id. A show requested during loading is carried
 * in _waitplay, and adClose starts the next load right away.
 */
package demo.adchannel;

import android.app.Activity;

import demo.adchannel.interfaces.IInterstitialAD;
import demo.sys.SysMgr;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseInterstitialAd implements IInterstitialAD
{
	protected Activity _context;
	protected String _id;
	protected String TAG;
	
	//0未加载，1正在加载，2加载成功
	protected int _loadstate;
	//0未播放，1正在播放
	protected int _playstate;
	//等待加载成功播放
	protected boolean _waitplay;
	
	@Override
	public String getId()
	{
		return _id;
	}
	
	@Override
	public int getLoadState()
	{
		return _loadstate;
	}
	
	@Override
	public int getPlayState()
	{
		return _playstate;
	}
	
	@Override
	public boolean getWaitplay()
	{
		return _waitplay;
	}
	
	/**
	 * Returns to the idle state: not loaded (0), not playing (0) and no show pending.
	 */
	protected void _initState()
	{
		_loadstate = 0;
		_playstate = 0;
		_waitplay = false;
	}
	
	protected abstract void _load();
	protected abstract void _show();
	
	/**
	 * Only marks the state as loading (1) and tells script that loading started; it does not call
	 * _load, so the caller must still send the SDK request.
	 */
	protected void toLoad()
	{
		_loadstate = 1;
		SysMgr.getInst().runJS("jsbridge_loadInterstitialBack_" + this._id + "('" + "start" + "')");
	}
	
	/**
	 * Sets _loadstate back to 0 because a shown interstitial is used up, so the next show has to
	 * load again.
	 */
	protected void toShow()
	{
		_waitplay = false;
		_loadstate = 0;
		_playstate = 1;
	}
	
	protected void toClose()
	{
		_playstate = 0;
		_waitplay = false;
	}
	
	/**
	 * If showAd came in while loading, display now; otherwise the ad stays in state 2 until a
	 * later show.
	 */
	protected void adLoadedAndReady()
	{
		_loadstate = 2;
		SysMgr.getInst().runJS("jsbridge_loadInterstitialBack_" + this._id + "('" + "success" + "')");
		if(_waitplay)
		{
			_show();
		}
	}
	
	/**
	 * Makes two calls to the same load callback: first "fail", then a JSON report such as
	 * {"cmd":"reporterrorcode","code":clientCode,"pfcode":channelCode}.
	 */
	protected void adLoadFail(String clientCode, String channelCode)
	{
		_loadstate = 0;
		SysMgr.getInst().runJS("jsbridge_loadInterstitialBack_" + this._id + "('" + "fail" + "')");
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("cmd", "reporterrorcode");
			json.put("code", clientCode);
			json.put("pfcode", channelCode);
			String res = json.toString();
			SysMgr.getInst().runJS("jsbridge_loadInterstitialBack_" + this._id + "('" + res + "')");
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears all three state fields so the next show starts from a fresh load. "error" goes to the
	 * show callback, but the error-code report goes to the load callback, as in adLoadFail.
	 */
	protected void adShowFail(String clientCode, String channelCode)
	{
		_loadstate = 0;
		_playstate = 0;
		_waitplay = false;
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "error" + "')");
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("cmd", "reporterrorcode");
			json.put("code", clientCode);
			json.put("pfcode", channelCode);
			String res = json.toString();
			SysMgr.getInst().runJS("jsbridge_loadInterstitialBack_" + this._id + "('" + res + "')");
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends "start" and then a reportstart JSON carrying channelCode, both to the show callback.
	 */
	protected void adStart(String channelCode)
	{
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "start" + "')");
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("cmd", "reportstart");
			json.put("code", channelCode);
			String res = json.toString();
			SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + res + "')");
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	protected void adClick()
	{
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "click" + "')");
	}
	
	protected void adSkip()
	{
		_playstate = 0;
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "skip" + "')");
	}
	
	protected void adEnd()
	{
		_playstate = 0;
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "end" + "')");
	}
	
	/**
	 * Reloads after notifying script, so a new ad can be ready for the next show; _loadstate is
	 * left for the subclass's _load to set.
	 */
	protected void adClose()
	{
		_playstate = 0;
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "close" + "')");
		_load();
	}
	
	protected void adReward(String channelCode)
	{
		SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + "reward" + "')");
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("cmd", "reportreward");
			json.put("code", channelCode);
			String res = json.toString();
			SysMgr.getInst().runJS("jsbridge_showInterstitialBack_" + this._id + "('" + res + "')");
		} 
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
