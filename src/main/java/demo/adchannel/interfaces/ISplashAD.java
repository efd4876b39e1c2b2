package demo.adchannel.interfaces;

/**
 * Splash ad. It needs no load step and no show parameters.
 */
public abstract interface ISplashAD
{
    public abstract String getId();
    public abstract void showAd();
}
