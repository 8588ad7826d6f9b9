// Stand-in for AdMob's interstitial ad: loadAd() gives a blank ad on the main thread, and show() writes to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
    public final String adUnitId;
    private final Handler handler;
    private boolean loaded;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        this.handler = new Handler(context.getMainLooper());
    }

    public void loadAd() {
        handler.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("InterstitialAd", "shown " + adUnitId);
    }
}
