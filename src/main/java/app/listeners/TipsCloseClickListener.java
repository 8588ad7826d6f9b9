/*
 * Close button on the tips screen: it plays the click sound, then finishes ActivityTips.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips t) {
        this.tips = t;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.playClickSound(tips);
        tips.finish();
    }
}
