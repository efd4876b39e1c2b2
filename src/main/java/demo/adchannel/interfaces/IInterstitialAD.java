/*
 * Interstitial ad contract: id and state queries, loading, showing with JSON data, closing and
 * destroying.
 */
package demo.adchannel.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface IInterstitialAD {

    String getId();

    int getLoadState();

    int getPlayState();

    boolean getWaitplay();

    void loadAd();

    void showAd(JSONObject data) throws JSONException;

    void closeAd();

    void destroyAd();
}
