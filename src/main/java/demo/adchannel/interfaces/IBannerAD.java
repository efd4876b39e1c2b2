package demo.adchannel.interfaces;

import org.json.JSONObject;

/**
 * Banner ad contract. The conflict methods let another ad temporarily hide this banner and later
 * restore it.
 */
public abstract interface IBannerAD
{
    public abstract String getId();

    public abstract int getLoadState();

    public abstract int getPlayState();

    public abstract boolean getWaitplay();

    public abstract void loadAd();

    public abstract void showAd(JSONObject rect);

    public abstract void closeAd();

    /**
     * Hides the banner only if it is playing, and remembers that it did so.
     */
    public abstract void conflictClose();

    /**
     * Re-shows the banner only if conflictClose hid it.
     */
    public abstract void conflictShow();

    public abstract void destroyAd();
}
