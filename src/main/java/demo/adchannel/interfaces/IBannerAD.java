/*
 * Banner ad contract: id and state queries, load, show with data, close, destroy, and hiding and
 * restoring around conflicts.
 */
package demo.adchannel.interfaces;

import org.json.JSONObject;

public interface IBannerAD
{
    String getId();

    int getLoadState();

    int getPlayState();

    boolean getWaitplay();

    void loadAd();

    void showAd(JSONObject data);

    void closeAd();

    void conflictClose();

    void conflictShow();

    void destroyAd();
}
