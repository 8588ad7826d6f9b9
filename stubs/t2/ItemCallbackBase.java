// Stand-in for AdMob's ad listener. The stand-in loader never fails: onAdFailedToLoad is reached by a caller's own call.
package t2;

public abstract class ItemCallbackBase {
    public void onAdFailedToLoad(int code) {
    }
}
