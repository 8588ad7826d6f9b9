// Stand-in for AdMob's native ad loader: one blank ad per request, each on the main thread; isLoading() holds
// until the last.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener listener;
    public final AdListener adListener;
    private final Handler handler;
    private int pending;

    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener listener, AdListener adListener) {
        this.listener = listener;
        this.adListener = adListener;
        this.handler = new Handler(context.getMainLooper());
    }

    public void loadAds(int count) {
        pending += count;
        for (int i = 0; i < count; i++) {
            handler.post(() -> {
                pending--;
                listener.onNativeAdLoaded(new NativeAd());
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }
}
