/*
 * Forwards clicks on the bound view to MainActivity.handleButtonClick, passing the activity given
 * at construction; all the behaviour is in that method.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;

public class MainStartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStartClickListener(MainActivity c) {
        this.activity = c;
    }

    @Override
    public void onClick(View v) {
        MainActivity.handleButtonClick(activity);
    }
}
