package demo.adchannel.interfaces;

import org.json.JSONObject;

/**
 * Native express ad placed at a vertical offset inside a container.
 */
public abstract interface IExpressAD
{
    public abstract String getId();

    public abstract int getLoadState();

    public abstract int getPlayState();

    public abstract boolean getWaitplay();

    public abstract void loadAd();

    public abstract void showAd(int top, JSONObject rect);

    public abstract void closeAd();

    public abstract void destroyAd();
}
