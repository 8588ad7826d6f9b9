package app.listeners;

import android.content.Context;

import java.util.List;

import app.tasks.TipsTaskBase;
import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

/**
 * Callback for the asynchronous call for getting the game content, used to allow
 * the UI thread to be able to interact with the background thread.
 */
public class TipsTaskCallback extends TipsTaskBase {

    public final ActivityTips tips;

    public TipsTaskCallback(ActivityTips t, Context context, String url) {

        super(context, url);
        this.tips = t;
    }

    @Override
    public void onTaskFinished(String url, List<Object> list, String status, int index) {

        // The status is compared ignoring case. The ad network setting decides which native ad
        // loader builds the list.
        if (status.equalsIgnoreCase("done")) {

            if (tips.adConfig.adNetwork.equalsIgnoreCase("admob")) {

                ActivityTips.loadAdmobAds(tips, tips.adConfig.admobNativeId, list, index);
            } else if (tips.adConfig.adNetwork.equalsIgnoreCase("facebook")) {

                ActivityTips.loadFacebookAds(tips, tips.adConfig.facebookNativeId, list, index);
            }
        } else {

            ActivityTips.showLoadError(tips);
        }
    }

    @Override
    public void onTaskStarted() {

        // The loading state is turned on before any result arrives.
        ActivityTips.setLoading(tips, true);
    }
}
