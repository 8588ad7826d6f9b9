// Stand-in for Facebook Audience Network's NativeAdsManager: loadAds() makes the requested number of blank ads
// and reports them on the main thread, as the SDK does. onAdError is reached by a caller's own call.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    public final String placementId;
    private final int count;
    private final Handler handler;
    private Listener listener;
    private int loaded;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
        this.handler = new Handler(context.getMainLooper());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        handler.post(() -> {
            loaded = count;
            listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return loaded;
    }

    public NativeAd nextNativeAd() {
        return new NativeAd();
    }
}
