package demo.adchannel.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen video ad. showAd may throw while reading its JSON data.
 */
public abstract interface IFullScreenAD
{
    public abstract int getLoadState();

    public abstract int getPlayState();

    public abstract boolean getWaitplay();

    public abstract String getId();

    public abstract void loadAd();

    public abstract void showAd(JSONObject data) throws JSONException;
}
