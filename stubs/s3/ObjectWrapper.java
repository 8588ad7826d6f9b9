// Stand-in for Play services' object wrapper: it holds the binder that a reply carried.
package s3;

import android.os.IBinder;

public class ObjectWrapper {
    public final IBinder binder;

    public ObjectWrapper(IBinder binder) {
        this.binder = binder;
    }
}
