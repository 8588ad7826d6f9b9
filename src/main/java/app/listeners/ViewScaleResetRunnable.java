package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

/**
 * Runnable that resets the scale of the selected view after the click animation.
 */
public class ViewScaleResetRunnable implements Runnable {

    public final ActivitySetting settings;
    public final View view;

    public ViewScaleResetRunnable(ActivitySetting s, View v) {

        this.settings = s;
        this.view = v;
    }

    @Override
    public void run() {

        // Restores normal size on both axes after the press animation.
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
