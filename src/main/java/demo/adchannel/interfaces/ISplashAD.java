/*
 * Splash ad contract: an id and a show call.
 */
package demo.adchannel.interfaces;

public interface ISplashAD
{
    String getId();
    void showAd();
}
