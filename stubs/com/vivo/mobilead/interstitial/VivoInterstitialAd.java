// Stand-in for the vivo ad SDK's old interstitial ad; only used as a field type, so it is empty; see README.
package com.vivo.mobilead.interstitial;

public class VivoInterstitialAd {
}
