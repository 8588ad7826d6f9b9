/*
 * Facebook native ad callbacks for the tips list. On success the ads held by tips.nativeAdsManager
 * are inserted into the list at the given index; on error the items are shown without ads. In both
 * cases the progress indicator is hidden.
 */
package app.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

/**
 * Listener instance containing callbacks for facebook native ad requests
 */
public class TipsNativeAdsListener implements NativeAdsManager.Listener {

    public final ActivityTips tips;
    public final List list;
    public final int index;

    public TipsNativeAdsListener(ActivityTips t, List l, int i) {

        this.tips = t;
        this.list = l;
        this.index = i;
    }

    @Override
    public void onAdsLoaded() {

        tips.insertFacebookAds(list, index, tips.nativeAdsManager);
        tips.setProgressVisible(false);
    }

    @Override
    public void onAdError(AdError adError) {

        ActivityTips.showItems(tips, list, index);
        tips.setProgressVisible(false);
    }
}
