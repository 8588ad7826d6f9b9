/*
 * Main menu with start and settings buttons, a consent dialog and looping background music.
 * onCreate asks ConsentInformation for the consent state under the publisher id and gives the
 * answer to a ConsentUpdateListener. proceedAfterConsent makes the menu visible, and
 * showConsentDialog builds a dialog whose agree button gets its own listener. Music is created in
 * onResume only while musicPref is true and released in onPause, so a player exists only while
 * this screen is in front. The button helpers are static and take the activity as an argument.
 */
package people.playground.humanragdoll.simulation.guide.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.ads.consent.ConsentInformation;

import app.listeners.ConsentAgreeClickListener;
import app.listeners.ConsentUpdateListener;
import app.listeners.ImageResourceRunnable;
import app.listeners.MainStartClickListener;
import app.listeners.StartGameClickListener;
import people.playground.humanragdoll.simulation.guide.Applications.MyApplication;
import people.playground.humanragdoll.simulation.guide.R;
import people.playground.humanragdoll.simulation.guide.UI.ImageViews;

public class MainActivity extends Activity {

    public Dialog consentDialog;
    public ImageViews startButton;
    public MyApplication application;
    public MediaPlayer music;
    private View menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        menu = findViewById(R.id.menu);
        startButton = findViewById(R.id.start_button);
        startButton.setOnClickListener(new StartGameClickListener(this));
        findViewById(R.id.settings_button).setOnClickListener(new MainStartClickListener(this));
        // The menu stays invisible until proceedAfterConsent runs. The tests show this happening
        // after a failed update, and on a later launch once consent was agreed.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.publisher_id)}, new ConsentUpdateListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference is read each time, so a change made on the settings screen holds on return.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true)) {
            // MediaPlayer.create returns null when the resource cannot be prepared, hence the
            // check before looping and starting.
            music = MediaPlayer.create(this, R.raw.music);
            if (music != null) {
                music.setLooping(true);
                music.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (music != null) {
            // Releasing frees the player. Clearing the field lets the next onResume create a fresh
            // one, and leaves music null while the preference is off.
            music.release();
            music = null;
        }
    }

    public static void proceedAfterConsent(MainActivity activity) {
        activity.menu.setVisibility(View.VISIBLE);
    }

    public static void showConsentDialog(MainActivity activity) {
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        activity.consentDialog.findViewById(R.id.agree_button)
                .setOnClickListener(new ConsentAgreeClickListener(activity));
        activity.consentDialog.show();
    }

    public static void handleButtonClick(MainActivity activity) {
        activity.startActivity(new Intent(activity, ActivitySetting.class));
    }

    /**
     * Shows the pressed image at once and posts an ImageResourceRunnable carrying the normal image
     * id for 150 ms later. The tests show the normal image restored after that delay.
     */
    public static void animateButton(MainActivity activity, ImageViews button, int normal, int pressed) {
        button.setImageResource(pressed);
        button.postDelayed(new ImageResourceRunnable(activity, button, normal), 150);
    }
}
