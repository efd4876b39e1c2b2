package demo.adchannel.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interstitial ad. Unlike the full-screen ad, it also exposes close and destroy.
 */
public abstract interface IInterstitialAD {

    public abstract String getId();

    public abstract int getLoadState();

    public abstract int getPlayState();

    public abstract boolean getWaitplay();

    public abstract void loadAd();

    public abstract void showAd(JSONObject data) throws JSONException;

    public abstract void closeAd();

    public abstract void destroyAd();
}
