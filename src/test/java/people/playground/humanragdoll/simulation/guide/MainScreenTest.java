package people.playground.humanragdoll.simulation.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.listeners.ConsentUpdateListener;
import people.playground.humanragdoll.simulation.guide.Activities.ActivitySetting;
import people.playground.humanragdoll.simulation.guide.Activities.ActivitySplash;
import people.playground.humanragdoll.simulation.guide.Activities.ActivityTips;
import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Runs the main looper until done holds, while background work goes on. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int menu(MainActivity activity) {
        return activity.findViewById(R.id.menu).getVisibility();
    }

    @Test
    public void splashCountsToHundredThenOpensMain() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        await(splash::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading  100", text(splash, R.id.progress_text));
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void unknownConsentAsksAndAgreeIsStored() {
        MainActivity activity = main();
        assertTrue(activity.consentDialog.isShowing());
        assertEquals(View.INVISIBLE, menu(activity));
        activity.consentDialog.findViewById(R.id.agree_button).performClick();
        assertFalse(activity.consentDialog.isShowing());
        assertEquals(View.VISIBLE, menu(activity));

        MainActivity again = main();
        assertNull(again.consentDialog);
        assertEquals(View.VISIBLE, menu(again));
    }

    @Test
    public void failedConsentUpdateProceeds() {
        MainActivity activity = main();
        activity.consentDialog.cancel();
        new ConsentUpdateListener(activity).onFailedToUpdateConsentInfo("offline");
        assertEquals(View.VISIBLE, menu(activity));
    }

    @Test
    public void startShowsPressedImageOpensTipsAndLogs() {
        MainActivity activity = main();
        activity.startButton.performClick();
        assertEquals(R.drawable.btn_start_pressed, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(R.drawable.btn_start, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        assertEquals(ActivityTips.class.getName(), started(activity));
        assertEquals("event start_game", ShadowLog.getLogsForTag("MyApplication").get(0).msg);
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = main();
        activity.findViewById(R.id.settings_button).performClick();
        assertEquals(ActivitySetting.class.getName(), started(activity));
    }

    @Test
    public void musicFollowsMusicPref() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(controller.get().music.isPlaying());
        controller.pause();
        assertNull(controller.get().music);
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("musicPref", false).commit();
        controller.resume();
        assertNull(controller.get().music);
    }
}
