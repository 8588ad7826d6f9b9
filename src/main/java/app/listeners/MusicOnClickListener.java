/*
 * Handles a tap on the music-on button in settings. If that button is active, it becomes inactive,
 * the music-off button becomes active, and musicPref is saved to the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class MusicOnClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public MusicOnClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        // Tapping the button while it is inactive does nothing, so repeated taps neither swap the
        // buttons nor rewrite the preference.
        if (ActivitySetting.isButtonActive(settings, settings.musicOnButton)) {
            ActivitySetting.setButtonActive(settings, settings.musicOffButton, true);
            ActivitySetting.setButtonActive(settings, settings.musicOnButton, false);

            //save preference
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            // This handler stores false for musicPref; the music-off handler stores true.
            editor.putBoolean("musicPref", false);
            editor.apply();
        }
    }
}
