/*
 * Start button handler on the main screen. It animates the start button between its normal and
 * pressed drawables, opens ActivityTips, and logs the start event through the application object.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;
import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;
import people.playground.humanragdoll.simulation.guide.Applications.MyApplication;
import people.playground.humanragdoll.simulation.guide.R;

public class StartGameClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartGameClickListener(MainActivity c) {
        this.activity = c;
    }

    @Override
    public void onClick(View v) {
        //start game
        MainActivity.animateButton(activity, activity.startButton,
                R.drawable.btn_start, R.drawable.btn_start_pressed);

        Intent gameTipsActivity = new Intent(activity.getApplicationContext(),
                ActivityTips.class);
        activity.startActivity(gameTipsActivity);

        // The application field is set here before it is used. Logging therefore depends on
        // getApplicationContext returning a MyApplication; any other type makes the cast throw
        // ClassCastException.
        activity.application = ((MyApplication) activity.getApplicationContext());
        activity.application.logEvent(activity.application.startEvent);
    }
}
