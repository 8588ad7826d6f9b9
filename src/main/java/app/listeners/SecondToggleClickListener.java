/*
 * Click handler for the second action button in settings. It runs
 * ActivitySetting.performSecondAction, then animates secondActionButton, in that order.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class SecondToggleClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SecondToggleClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.performSecondAction(settings);
        ActivitySetting.animateButton(settings, settings.secondActionButton);
    }
}
