/*
 * Receives each loaded native ad for the tips screen, adds it to tips.nativeAds and hides the
 * progress indicator.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

/**
 * AdLoadListener to be used with loading native ads
 */
public class TipsAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final ActivityTips tips;
    public final List list;

    public TipsAdLoadListener(ActivityTips t, List l) {

        this.tips = t;
        this.list = l;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {

        tips.nativeAds.add(ad);
        tips.setProgressVisible(false);
        // Ads are merged into the list only after the loader reports that nothing is still
        // loading.
        if (!tips.adLoader.isLoading()) {

            ActivityTips.insertNativeAds(tips, list);
        }
    }
}
