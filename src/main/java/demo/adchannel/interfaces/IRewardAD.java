/*
 * Reward ad contract: id and state queries, loading, and showing with JSON data.
 */
package demo.adchannel.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface IRewardAD
{
    String getId();
    int getLoadState();
    int getPlayState();
    boolean getWaitplay();
    void loadAd();
    void showAd(JSONObject data) throws JSONException;
}
