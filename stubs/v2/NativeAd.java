// Stand-in for AdMob's native ad, an ad service: a blank ad with nothing to show.
package v2;

public class NativeAd {

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
