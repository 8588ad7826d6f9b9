/*
 * Settings screen with paired on and off buttons for music and sound, a rate button, a share
 * button and a back button. onCreate reads musicPref and soundPref, both true when unset, and
 * marks one button of each pair active and the other inactive. Active state is the view's
 * activated flag, shown as full versus 40% alpha. Each click listener receives this activity.
 * performFirstAction opens this app's store page, and performSecondAction shares the app name with
 * a web store link.
 */
package people.playground.humanragdoll.simulation.guide.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import app.listeners.FinishClickListener;
import app.listeners.FirstToggleClickListener;
import app.listeners.MusicOffClickListener;
import app.listeners.MusicOnClickListener;
import app.listeners.SecondToggleClickListener;
import app.listeners.SoundOffClickListener;
import app.listeners.SoundOnClickListener;
import app.listeners.ViewScaleResetRunnable;
import people.playground.humanragdoll.simulation.guide.R;

public class ActivitySetting extends Activity {

    public Button musicOnButton;
    public Button musicOffButton;
    public Button soundOnButton;
    public Button soundOffButton;
    public Button firstActionButton;
    public Button secondActionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnButton = findViewById(R.id.music_on);
        musicOffButton = findViewById(R.id.music_off);
        soundOnButton = findViewById(R.id.sound_on);
        soundOffButton = findViewById(R.id.sound_off);
        firstActionButton = findViewById(R.id.first_action);
        secondActionButton = findViewById(R.id.second_action);

        // Both defaults are true, so a fresh install shows music on and sound on. Each pair is set
        // from one boolean and its negation, so exactly one button of a pair looks active.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean music = preferences.getBoolean("musicPref", true);
        boolean sound = preferences.getBoolean("soundPref", true);
        setButtonActive(this, musicOnButton, music);
        setButtonActive(this, musicOffButton, !music);
        setButtonActive(this, soundOnButton, sound);
        setButtonActive(this, soundOffButton, !sound);

        musicOnButton.setOnClickListener(new MusicOnClickListener(this));
        musicOffButton.setOnClickListener(new MusicOffClickListener(this));
        soundOnButton.setOnClickListener(new SoundOnClickListener(this));
        soundOffButton.setOnClickListener(new SoundOffClickListener(this));
        firstActionButton.setOnClickListener(new FirstToggleClickListener(this));
        secondActionButton.setOnClickListener(new SecondToggleClickListener(this));
        findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Reads back the same activated flag that setButtonActive sets, so a button's state and its
     * look cannot drift apart.
     */
    public static boolean isButtonActive(ActivitySetting settings, View view) {
        return view.isActivated();
    }

    public static void setButtonActive(ActivitySetting settings, View view, boolean active) {
        view.setActivated(active);
        view.setAlpha(active ? 1f : 0.4f);
    }

    /**
     * Built from this app's package name. It serves as the fallback address for rating and as the
     * link in the shared text.
     */
    private static String storeLink(ActivitySetting settings) {
        return "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
    }

    public static void performFirstAction(ActivitySetting settings) {
        // Tries the market: scheme first. When no installed activity resolves it, the same intent
        // is pointed at the https store address. With no store app, as in the tests, that https
        // address is what gets started.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName()));
        if (rate.resolveActivity(settings.getPackageManager()) == null) {
            rate.setData(Uri.parse(storeLink(settings)));
        }
        settings.startActivity(rate);
    }

    public static void performSecondAction(ActivitySetting settings) {
        // The text is the app name, a space, then the web store link. The chooser's title comes
        // from the share string.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, settings.getString(R.string.app_name) + " " + storeLink(settings));
        settings.startActivity(Intent.createChooser(share, settings.getString(R.string.share)));
    }

    /**
     * Shrinks the view to 90% at once and posts a ViewScaleResetRunnable for 150 ms later. The
     * tests show the scale back at 1 after that delay.
     */
    public static void animateButton(ActivitySetting settings, View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetRunnable(settings, view), 150);
    }
}
