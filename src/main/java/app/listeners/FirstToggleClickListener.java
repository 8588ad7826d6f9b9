/*
 * Click handler for the first action button in settings. It runs
 * ActivitySetting.performFirstAction, then animates firstActionButton, in that order.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class FirstToggleClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public FirstToggleClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.performFirstAction(settings);
        ActivitySetting.animateButton(settings, settings.firstActionButton);
    }
}
