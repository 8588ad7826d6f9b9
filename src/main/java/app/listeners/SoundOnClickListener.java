/*
 * Handles a tap on the sound-on button in settings. If that button is active, it becomes inactive,
 * the sound-off button becomes active, and soundPref is saved to the default shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SoundOnClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        // Tapping the button while it is inactive does nothing, so repeated taps neither swap the
        // buttons nor rewrite the preference.
        if (ActivitySetting.isButtonActive(settings, settings.soundOnButton)) {
            ActivitySetting.setButtonActive(settings, settings.soundOffButton, true);

            ActivitySetting.setButtonActive(settings, settings.soundOnButton, false);

            //save preference
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            // This handler stores false for soundPref; the sound-off handler stores true.
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
