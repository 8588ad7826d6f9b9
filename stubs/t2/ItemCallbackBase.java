// Stand-in for AdMob's ad listener; the stand-in loader never calls onAdFailedToLoad.
package t2;

public abstract class ItemCallbackBase {
    public void onAdFailedToLoad(int code) {
    }
}
