/*
 * Lists the tips fetched from the content server and mixes native ad rows into the list. onCreate
 * reads the ad network and unit ids from string resources, wires the retry, close and item clicks,
 * and starts a TipsTaskCallback for the tips JSON. loadAdmobAds and loadFacebookAds request one ad
 * per slot. insertNativeAds and insertFacebookAds place the ads through showWithAds, and showItems
 * then fills the ListView. items holds tip JSON objects and ad objects side by side, and the item
 * click reads it by position.
 */
package people.playground.humanragdoll.simulation.guide.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TipsAdLoadListener;
import app.listeners.TipsCloseClickListener;
import app.listeners.TipsItemTask;
import app.listeners.TipsLoadClickListener;
import app.listeners.TipsNativeAdsListener;
import app.listeners.TipsTaskCallback;
import people.playground.humanragdoll.simulation.guide.Applications.MyApplication;
import people.playground.humanragdoll.simulation.guide.R;

public class ActivityTips extends Activity {

    /**
     * Filled from string resources in onCreate. adNetwork is public and may be changed afterwards,
     * as the Facebook test does before reloading.
     */
    public static class AdConfig {
        public String adNetwork;
        public String admobNativeId;
        public String facebookNativeId;
    }

    public final AdConfig adConfig = new AdConfig();
    /**
     * insertNativeAds places whatever this list holds when it is called. An empty list yields the
     * tips alone, as the test after an ad failure shows.
     */
    public final List<NativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;
    public NativeAdsManager nativeAdsManager;
    public List<Object> items = new ArrayList<>();
    /**
     * Saved by loadAdmobAds because insertNativeAds receives no index, so both use the same
     * spacing.
     */
    private int adIndex;
    private ListView listView;
    private View progress;
    private View errorText;
    private View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        adConfig.adNetwork = getString(R.string.ad_network);
        adConfig.admobNativeId = getString(R.string.admob_native_id);
        adConfig.facebookNativeId = getString(R.string.facebook_native_id);
        listView = findViewById(R.id.tips_list);
        progress = findViewById(R.id.progress);
        errorText = findViewById(R.id.error_text);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new TipsLoadClickListener(this));
        findViewById(R.id.close_button).setOnClickListener(new TipsCloseClickListener(this));
        // Only tip rows, which are JSON objects, open the content screen with their class_name; a
        // click on an ad row does nothing. A tip without class_name passes "".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (items.get(position) instanceof JSONObject) {
                startActivity(new Intent(this, ActivityContent.class).putExtra("class_name",
                        ((JSONObject) items.get(position)).optString("class_name")));
            }
        });
        setProgressVisible(true);
        new TipsTaskCallback(this, getApplicationContext(), "https://www.content.example/tips/playground.json").execute();
    }

    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setLoading(ActivityTips tips, boolean loading) {
        tips.setProgressVisible(loading);
        tips.errorText.setVisibility(View.GONE);
        tips.retryButton.setVisibility(View.GONE);
    }

    public static void showLoadError(ActivityTips tips) {
        tips.setProgressVisible(false);
        tips.errorText.setVisibility(View.VISIBLE);
        tips.retryButton.setVisibility(View.VISIBLE);
    }

    public static void playClickSound(ActivityTips tips) {
        ((MyApplication) tips.getApplication()).playClickSound();
    }

    // One ad for each full run of index tips, and at least one.
    private static int adSlots(List list, int index) {
        // index must be positive, because zero throws ArithmeticException. For example, 4 tips
        // with index 2 ask for 4 / 2 = 2 ads, while 3 tips with index 5 give 0 and are raised to
        // 1.
        return Math.max(1, list.size() / index);
    }

    public static void loadAdmobAds(ActivityTips tips, String adUnitId, List list, int index) {
        // Stored before the loader is built, so insertNativeAds already has the spacing when ads
        // come back.
        tips.adIndex = index;
        tips.adLoader = new AdLoader(tips, adUnitId, new TipsAdLoadListener(tips, list), new TipsItemTask(tips, list, index));
        tips.adLoader.loadAds(adSlots(list, index));
    }

    public static void loadFacebookAds(ActivityTips tips, String placementId, List list, int index) {
        tips.nativeAdsManager = new NativeAdsManager(tips, placementId, adSlots(list, index));
        tips.nativeAdsManager.setListener(new TipsNativeAdsListener(tips, list, index));
        tips.nativeAdsManager.loadAds();
    }

    public static void insertNativeAds(ActivityTips tips, List list) {
        showWithAds(tips, list, tips.adIndex, tips.nativeAds);
    }

    public void insertFacebookAds(List list, int index, NativeAdsManager manager) {
        List<Object> ads = new ArrayList<>();
        // Takes the manager's unique ads in nextNativeAd order. A count of zero leaves the tips
        // with no ads.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
            ads.add(manager.nextNativeAd());
        }
        showWithAds(this, list, index, ads);
    }

    // An ad goes at position index and after each further index tips, as far as the list goes.
    private static void showWithAds(ActivityTips tips, List list, int index, List<?> ads) {
        // A copy, so inserting ads leaves the caller's tip list unchanged.
        List<Object> rows = new ArrayList<Object>(list);
        int position = index;
        for (Object ad : ads) {
            // Position equal to the size is allowed, so an ad may end the list. A slot past the
            // end stops the loop, and any remaining ads are dropped. Trace with four tips, index 2
            // and two ads: the first ad goes in at 2, giving five rows; the next position is 5,
            // equal to the size, so the second ad ends the list.
            if (position > rows.size()) {
                break;
            }
            rows.add(position, ad);
            // The extra 1 steps over the ad just inserted, keeping index tips between consecutive
            // ads.
            position += index + 1;
        }
        showItems(tips, rows, index);
    }

    public static void showItems(ActivityTips tips, List list, int index) {
        // items is replaced before the adapter, so click positions match the rows shown. Each
        // row's label is the tip's title, or the ad_label string for any non-JSON item.
        tips.items = list;
        List<String> labels = new ArrayList<>();
        for (Object item : tips.items) {
            labels.add(item instanceof JSONObject ? ((JSONObject) item).optString("title") : tips.getString(R.string.ad_label));
        }
        tips.listView.setAdapter(new ArrayAdapter<>(tips, android.R.layout.simple_list_item_1, labels));
    }
}
