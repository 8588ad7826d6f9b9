/*
 * Closes the settings screen when the bound view is clicked, by finishing the ActivitySetting it
 * was built with.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class FinishClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public FinishClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        settings.finish();
    }
}
