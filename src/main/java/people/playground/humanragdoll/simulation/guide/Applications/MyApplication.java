/*
 * App-wide object that loads the click sound into a SoundPool once, at application start, and
 * writes named events to the log. Screens reach it by casting getApplication().
 */
package people.playground.humanragdoll.simulation.guide.Applications;

import android.app.Application;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.util.Log;

import people.playground.humanragdoll.simulation.guide.R;

public class MyApplication extends Application {

    public final String startEvent = "start_game";
    public SoundPool soundPool;
    private int clickSound;

    @Override
    public void onCreate() {
        super.onCreate();
        soundPool = new SoundPool.Builder().build();
        // load returns the sound id that play needs later, so it is kept in a field.
        clickSound = soundPool.load(this, R.raw.click, 1);
    }

    // There is no analytics service: events go to the log.
    public void logEvent(String event) {
        Log.i("MyApplication", "event " + event);
    }

    // The tips and content screens' click sound.
    public void playClickSound() {
        // soundPref is read on every call, with a default of true, so a change on the settings
        // screen takes effect at once.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("soundPref", true)) {
            soundPool.play(clickSound, 1f, 1f, 1, 0, 1f);
        }
    }
}
