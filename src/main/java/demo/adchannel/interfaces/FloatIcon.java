/*
 * Floating icon ad contract: load, show at a left/top position, close.
 */
package demo.adchannel.interfaces;

public interface FloatIcon {
     void loadAd();
    void showAd(int left, int top);
    void closeAd();
}
