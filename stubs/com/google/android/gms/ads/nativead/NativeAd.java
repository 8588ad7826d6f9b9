// Stand-in for AdMob's native ad, an ad service: a blank ad with nothing to show.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
