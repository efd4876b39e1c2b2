// Stand-in for the vivo ad SDK's activity splash listener; see README.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADPresent();

    void onNoAD(AdError adError);

    void onADDismissed();

    void onADClicked();
}
