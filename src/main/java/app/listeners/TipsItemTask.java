/*
 * AdListener for the tips screen. When a native ad fails to load, it shows the items in list for
 * index and hides the progress indicator.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import java.util.List;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

/**
 * Ad listener that shows the items when a native ad fails to load.
 */
public class TipsItemTask extends AdListener {

    public final ActivityTips tips;
    public final List list;
    public final int index;

    public TipsItemTask(ActivityTips t, List l, int i) {

        this.tips = t;
        this.list = l;
        this.index = i;
    }

    @Override
    public void onAdFailedToLoad(int code) {

        ActivityTips.showItems(tips, list, index);
        tips.setProgressVisible(false);
        // Ads that did load are still merged in once the loader is idle.
        if (!tips.adLoader.isLoading()) {

            ActivityTips.insertNativeAds(tips, list);
        }
    }
}
