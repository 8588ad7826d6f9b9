// Stand-in for Facebook Audience Network's NativeAdsManager: loadAds() reports the blank ads on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final int count;
    private final Handler handler;
    private Listener listener;
    private int loaded;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
        this.handler = new Handler(context.getMainLooper());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Every requested ad counts as loaded and onAdError never fires, unlike the real manager.
     */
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
