// Stand-in for AdMob's native ad loader: it hands back one blank ad per requested ad, each through the listener
// on the main thread as AdMob does, and isLoading() stays true until the last one is handed back.
package v2;

import android.content.Context;
import android.os.Handler;

import t2.ItemCallbackBase;

public class AdLoader {
    public final String adUnitId;
    public final NativeAd.NativeAdLoadListener listener;
    public final ItemCallbackBase adListener;
    private final Handler handler;
    private int pending;

    public AdLoader(Context context, String adUnitId, NativeAd.NativeAdLoadListener listener, ItemCallbackBase adListener) {
        this.adUnitId = adUnitId;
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
