/*
 * Handles a tap on the sound-off button in settings. If that button is active, it becomes
 * inactive, the sound-on button becomes active, and soundPref is saved to the default shared
 * preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener {
    public final ActivitySetting settings;

    public SoundOffClickListener(ActivitySetting s) {
        this.settings = s;
    }

    @Override
    public void onClick(View v) {
        // Tapping the button while it is inactive does nothing, so repeated taps neither swap the
        // buttons nor rewrite the preference.
        if (ActivitySetting.isButtonActive(settings, settings.soundOffButton)) {
            ActivitySetting.setButtonActive(settings, settings.soundOffButton, false);

            ActivitySetting.setButtonActive(settings, settings.soundOnButton, true);

            //save preference
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            // This handler stores true for soundPref; the sound-on handler stores false.
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
