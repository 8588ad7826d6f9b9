/*
 * Shows one tip's pages one at a time, with previous, next and restart buttons, an optional game
 * link button and an interstitial ad. onCreate wires each button to a listener that receives this
 * activity, starts loading the first interstitial, and starts a ContentQueryCallback for the pages
 * named by the intent's class_name extra. The static helpers take the activity as an argument and
 * keep the screen state together: pages, pageCount and currentPage (counted from 1), the loading
 * and error views, and the enabled look of the previous and next buttons.
 */
package people.playground.humanragdoll.simulation.guide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

import java.util.List;

import app.listeners.ContentNextClickListener;
import app.listeners.ContentPrevClickListener;
import app.listeners.ContentQueryCallback;
import app.listeners.ContentRestartClickListener;
import app.listeners.OpenLinkClickListener;
import app.models.GameLinkInfo;
import people.playground.humanragdoll.simulation.guide.Applications.MyApplication;
import people.playground.humanragdoll.simulation.guide.R;

public class ActivityContent extends Activity {

    public int clickCount;
    public int currentPage;
    public int pageCount;
    public Button nextButton;
    public Button prevButton;
    public List<Object> pages;
    public InterstitialAd interstitialAd;
    private View progress;
    private View errorText;
    private TextView pageText;
    private Button linkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        progress = findViewById(R.id.progress);
        errorText = findViewById(R.id.error_text);
        pageText = findViewById(R.id.page_text);
        linkButton = findViewById(R.id.link_button);
        nextButton = findViewById(R.id.next_button);
        prevButton = findViewById(R.id.prev_button);
        nextButton.setOnClickListener(new ContentNextClickListener(this));
        prevButton.setOnClickListener(new ContentPrevClickListener(this));
        findViewById(R.id.restart_button).setOnClickListener(new ContentRestartClickListener(this));
        interstitialAd = new InterstitialAd(this, getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd();
        new ContentQueryCallback(this, getApplicationContext(), "https://www.content.example/content/playground.json",
                getIntent().getStringExtra("class_name")).execute();
    }

    /**
     * Always resets to page 1 and shows it, so the list must not be empty: showPage(1) reads
     * element 0, and an empty list throws IndexOutOfBoundsException. Previous starts disabled.
     * Next is enabled only when there is a second page, so three pages enable it and one page
     * leaves both buttons disabled.
     */
    public static void setContentItems(ActivityContent content, List<Object> list) {
        content.pages = list;
        content.pageCount = list.size();
        content.currentPage = 1;
        content.showPage(1);
        setButtonState(content, content.prevButton, false);
        setButtonState(content, content.nextButton, content.pageCount > 1);
    }

    public static void setLoading(ActivityContent content, boolean loading) {
        content.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the spinner before showing the error, so the two are never visible together after a
     * failure.
     */
    public static void showLoadError(ActivityContent content) {
        content.progress.setVisibility(View.GONE);
        content.errorText.setVisibility(View.VISIBLE);
    }

    /**
     * A disabled button is also dimmed to 40% alpha, so its state can be seen as well as felt.
     */
    public static void setButtonState(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public static void playClickSound(ActivityContent content) {
        ((MyApplication) content.getApplication()).playClickSound();
    }

    /**
     * Shows page n, counting from 1, with its game link when it has one.
     */
    public void showPage(int n) {
        // n counts from 1, so page n is element n - 1. Any n outside 1..pageCount throws
        // IndexOutOfBoundsException.
        JSONObject page = (JSONObject) pages.get(n - 1);
        pageText.setText(page.optString("text"));
        // The button shows only when the page has a "link" key. Its listener is replaced on every
        // page so it carries that page's link. optString returns "" for a missing key, so a page
        // without a link still gets a GameLinkInfo, with empty fields, behind the hidden button.
        linkButton.setVisibility(page.has("link") ? View.VISIBLE : View.GONE);
        linkButton.setOnClickListener(new OpenLinkClickListener(this,
                new GameLinkInfo(page.optString("link"), page.optString("linkEnabled"))));
    }

    /**
     * Shows the ad only if one has finished loading; a call made too early is skipped, not queued.
     * A new load starts either way, so a later call can find an ad ready.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        interstitialAd.loadAd();
    }
}
