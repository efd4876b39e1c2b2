package demo.adchannel.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rewarded video ad. It can only be loaded and shown, with no close or destroy.
 */
public abstract interface IRewardAD
{
    public abstract String getId();
    public abstract int getLoadState();
    public abstract int getPlayState();
    public abstract boolean getWaitplay();
    public abstract void loadAd();
    public abstract void showAd(JSONObject data) throws JSONException;
}
