/*
 * Express ad contract: state queries, load, show at a top offset with data, close and destroy.
 */
package demo.adchannel.interfaces;

import org.json.JSONObject;

public interface IExpressAD
{
    String getId();

    int getLoadState();

    int getPlayState();

    boolean getWaitplay();

    void loadAd();

    void showAd(int top, JSONObject data);

    void closeAd();

    void destroyAd();
}
