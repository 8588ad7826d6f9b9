/*
 * Robolectric tests that drive each screen through its views and check the intents, preferences,
 * log lines, toasts and list rows that result. Tips and pages come from the content server on
 * AsyncTask threads, which the content.server system property can redirect. await therefore polls
 * the main looper until a condition holds. Small helpers open activities, read text and list rows,
 * and register an outside handler for an intent.
 */
package people.playground.humanragdoll.simulation.guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.listeners.ConsentUpdateListener;
import app.listeners.TipsTaskCallback;
import people.playground.humanragdoll.simulation.guide.Activities.*;
import people.playground.humanragdoll.simulation.guide.Applications.MyApplication;

/** What the app does, each run as a user would: from its screen, through its views. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Four tips with ad rows at positions 2 and 5. This is showWithAds with index 2: one ad goes
     * in at 2, then another at 2 + 3 = 5, at the end of the five rows.
     */
    static final List<String> TIPS_WITH_ADS = List.of("First steps in the sandbox", "Building a ragdoll", "Ad",
            "Machines and wiring", "Getting the game", "Ad");
    /**
     * The text of page 2 in the first_steps pages.
     */
    static final String STEP_2 = "Grab a limb with the mouse and drag it to move the ragdoll.";

    /** Runs the main looper until done holds, while background work goes on. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. The sleep gives the background task time
        // to run, and idle runs what it posted, such as onPostExecute, on the main looper. The
        // final assertion makes a timeout fail instead of hang.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so onCreate and onResume have
        // run before the test sees it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent started(Activity activity) {
        // Removes the intent from the started queue, so a second call returns the next started
        // intent, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SharedPreferences preferences(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Lets another app handle the intent. */
    static void handled(Activity activity, Intent intent) {
        // Makes the package manager resolve the intent to an outside activity, so resolveActivity
        // returns a non-null result.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.other";
        info.activityInfo.name = "Other";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    static List<String> rows(ActivityTips tips) {
        ListAdapter adapter = ((ListView) tips.findViewById(R.id.tips_list)).getAdapter();
        List<String> rows = new ArrayList<>();
        // A null adapter, before showItems has ever run, gives an empty list.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    static ActivityTips tips() throws Exception {
        ActivityTips tips = open(ActivityTips.class, null);
        // Six rows means the tips have loaded and both ads have been placed.
        await(() -> rows(tips).size() == 6);
        return tips;
    }

    static ActivityContent content(String className) {
        return open(ActivityContent.class, new Intent().putExtra("class_name", className));
    }

    @Test
    public void splashCountsToHundredThenOpensMain() throws Exception {
        ActivitySplash splash = open(ActivitySplash.class, null);
        await(splash::isFinishing);
        // One more idle runs work posted after the finish, so the text is at its final value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Loading  100", text(splash, R.id.progress_text));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void consentAsksWhenUnknownProceedsOnFailureAndKeepsAgreement() {
        MainActivity main = open(MainActivity.class, null);
        // On a fresh install the consent state is unknown, so the dialog shows and the menu stays
        // invisible.
        assertTrue(main.consentDialog.isShowing());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.menu).getVisibility());
        new ConsentUpdateListener(main).onFailedToUpdateConsentInfo("offline");
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu).getVisibility());
        // The agreement is kept, so the second launch shows no dialog and a visible menu.
        main.consentDialog.findViewById(R.id.agree_button).performClick();

        MainActivity again = open(MainActivity.class, null);
        assertNull(again.consentDialog);
        assertEquals(View.VISIBLE, again.findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void startShowsPressedImageOpensTipsAndLogs() {
        MainActivity main = open(MainActivity.class, null);
        main.startButton.performClick();
        // The pressed image shows at once, and the normal image after 150 ms of looper time.
        assertEquals(R.drawable.btn_start_pressed, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(R.drawable.btn_start, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());
        assertEquals(ActivityTips.class.getName(), started(main).getComponent().getClassName());
        assertEquals("event start_game", ShadowLog.getLogsForTag("MyApplication").get(0).msg);
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.settings_button);
        assertEquals(ActivitySetting.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void musicFollowsMusicPref() {
        // Lets ShadowMediaPlayer accept any source, so MediaPlayer.create returns a player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(controller.get().music.isPlaying());
        preferences(controller.get()).edit().putBoolean("musicPref", false).commit();
        // Pause releases the player, and resume reads musicPref as false and creates none.
        controller.pause().resume();
        assertNull(controller.get().music);
    }

    @Test
    public void tipsShowAdmobAdsInTheirSlotsAndTipsWithoutThem() throws Exception {
        ActivityTips tips = tips();
        assertEquals(TIPS_WITH_ADS, rows(tips));
        tips.nativeAds.clear();
        // An ad failure with no ads collected leaves just the four tips.
        tips.adLoader.adListener.onAdFailedToLoad(3);
        assertEquals(List.of("First steps in the sandbox", "Building a ragdoll", "Machines and wiring",
                "Getting the game"), rows(tips));
    }

    @Test
    public void tipsShowFacebookAds() throws Exception {
        ActivityTips tips = tips();
        // Switches the network, then fetches again so the Facebook path places the ads. The wait
        // also requires a NativeAdsManager to exist.
        tips.adConfig.adNetwork = "facebook";
        new TipsTaskCallback(tips, tips, "https://www.content.example/tips/playground.json").execute();
        await(() -> tips.nativeAdsManager != null && rows(tips).size() == 6);
        assertEquals(TIPS_WITH_ADS, rows(tips));
    }

    @Test
    public void failedTipsLoadShowsRetryThatLoadsAgain() throws Exception {
        String server = System.getProperty("content.server");
        // Points fetches at a missing path so the load fails and the retry button shows. finally
        // restores the server for the other tests.
        System.setProperty("content.server", server + "/missing");
        try {
            ActivityTips tips = open(ActivityTips.class, null);
            View retry = tips.findViewById(R.id.retry_button);
            await(() -> retry.getVisibility() == View.VISIBLE);
            System.setProperty("content.server", server);
            retry.performClick();
            await(() -> rows(tips).size() == 6);
            assertEquals(View.GONE, tips.findViewById(R.id.error_text).getVisibility());
        } finally {
            System.setProperty("content.server", server);
        }
    }

    @Test
    public void closeClicksOnlyWithSoundPrefAndFinishes() throws Exception {
        ActivityTips tips = tips();
        MyApplication application = (MyApplication) tips.getApplication();
        // With soundPref false, closing plays no click but still finishes. With it true, closing a
        // freshly opened tips screen plays the click.
        preferences(tips).edit().putBoolean("soundPref", false).commit();
        click(tips, R.id.close_button);
        assertFalse(shadowOf(application.soundPool).wasResourcePlayed(R.raw.click));
        assertTrue(tips.isFinishing());
        preferences(tips).edit().putBoolean("soundPref", true).commit();
        click(tips(), R.id.close_button);
        assertTrue(shadowOf(application.soundPool).wasResourcePlayed(R.raw.click));
    }

    @Test
    public void tipOpensItsPagesWhichLoadOrShowAnError() throws Exception {
        ActivityTips tips = tips();
        ListView list = tips.findViewById(R.id.tips_list);
        // Row 2 is an ad, so clicking it starts nothing. Row 0 is the first tip, and it opens the
        // content screen with its class_name.
        list.performItemClick(null, 2, 2);
        assertNull(started(tips));
        list.performItemClick(null, 0, 0);
        ActivityContent content = open(ActivityContent.class, started(tips));
        await(() -> content.pageCount == 3);
        assertEquals("Open the spawn menu and drag a human into the scene.", text(content, R.id.page_text));

        // No array has this name, so the page fetch fails and the error text shows.
        ActivityContent missing = content("nothing");
        await(() -> missing.findViewById(R.id.error_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pagingSetsButtonsAndEveryThirdClickShowsInterstitial() throws Exception {
        ActivityContent content = content("first_steps");
        await(() -> content.pageCount == 3);
        content.nextButton.performClick();
        assertEquals(STEP_2, text(content, R.id.page_text));
        assertTrue(content.prevButton.isEnabled());
        content.nextButton.performClick();
        assertFalse(content.nextButton.isEnabled());
        // Two paging clicks give no interstitial log, and the third gives one.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        content.prevButton.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(content.nextButton.isEnabled());
        click(content, R.id.restart_button);
        assertEquals(STEP_2, text(content, R.id.page_text));
        content.prevButton.performClick();
        assertFalse(content.prevButton.isEnabled());
    }

    @Test
    public void gameLinkOpensWebAddressAndMissingAppGetsToast() throws Exception {
        ActivityContent content = content("getting");
        await(() -> content.pageCount == 3);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/ragdoll-sandbox"));
        handled(content, web);
        // Page 1 links to a web address that another app handles. Page 2 names an app that is not
        // installed, so its click shows a toast. Page 3's click adds no toast and starts nothing.
        click(content, R.id.link_button);
        assertEquals(web.getData(), started(content).getData());
        content.nextButton.performClick();
        click(content, R.id.link_button);
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        content.nextButton.performClick();
        click(content, R.id.link_button);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(started(content));
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.ragdoll.sandbox";
        // Once the package is installed, page 2's link opens the market page for it.
        shadowOf(content.getPackageManager()).installPackage(game);
        content.prevButton.performClick();
        click(content, R.id.link_button);
        assertEquals("market://details?id=" + game.packageName, started(content).getDataString());
    }

    @Test
    public void musicAndSoundPairsTurnOverAndAreSaved() {
        ActivitySetting settings = open(ActivitySetting.class, null);
        // The assertions record the listeners' effects: the first off click saves no musicPref.
        // After the on clicks, the music pair shows off and musicPref is false.
        settings.musicOffButton.performClick();
        assertFalse(preferences(settings).contains("musicPref"));
        settings.musicOnButton.performClick();
        settings.soundOnButton.performClick();
        assertTrue(settings.musicOffButton.isActivated());
        assertFalse(settings.musicOnButton.isActivated());
        assertFalse(preferences(settings).getBoolean("musicPref", true));

        ActivitySetting reopened = open(ActivitySetting.class, null);
        // The earlier sound-on click left sound off, so on a reopened screen the sound-off click
        // saves soundPref as true.
        assertFalse(reopened.soundOnButton.isActivated());
        reopened.soundOffButton.performClick();
        assertTrue(preferences(settings).getBoolean("soundPref", false));
    }

    @Test
    public void rateAndShareStartTheirIntentsAndBackFinishes() {
        ActivitySetting settings = open(ActivitySetting.class, null);
        String web = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        settings.firstActionButton.performClick();
        // No store app is registered, so rating falls back to the web address.
        assertEquals(web, started(settings).getDataString());
        assertEquals(0.9f, settings.firstActionButton.getScaleX(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(1f, settings.firstActionButton.getScaleX(), 0);

        settings.secondActionButton.performClick();
        // The chooser carries the share intent as its EXTRA_INTENT extra.
        Intent share = started(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Playground Ragdoll Guide " + web, share.getStringExtra(Intent.EXTRA_TEXT));
        click(settings, R.id.back_button);
        assertTrue(settings.isFinishing());
    }
}
