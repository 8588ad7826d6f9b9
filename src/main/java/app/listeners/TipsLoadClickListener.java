/*
 * Tips load button: it plays the click sound and starts a new TipsTaskCallback download of the
 * tips content. Each click starts a fresh task, whose callbacks then drive the loading state and
 * ad loading.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;

public class TipsLoadClickListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsLoadClickListener(ActivityTips t) {
        this.tips = t;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.playClickSound(tips);
        new TipsTaskCallback(tips, tips.getApplicationContext(), "https://www.content.example/tips/playground.json").execute(new String[0]);
    }
}
