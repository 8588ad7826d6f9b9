// Stand-in for AdMob's ad listener; the stand-in loader never calls onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int code) {
    }
}
