/*
 * Handles a tap on the music-off button in settings. If that button is active, it becomes
 * inactive, the music-on button becomes active, and musicPref is saved to the default shared
 * preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public MusicOffClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        // Tapping the button while it is inactive does nothing, so repeated taps neither swap the
        // buttons nor rewrite the preference.
        if (ActivitySetting.isButtonActive(settings, settings.musicOffButton)) {
            ActivitySetting.setButtonActive(settings, settings.musicOffButton, false);
            ActivitySetting.setButtonActive(settings, settings.musicOnButton, true);

            //save preference
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            // This handler stores true for musicPref; the music-on handler stores false.
            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
