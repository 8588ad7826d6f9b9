// Stand-in for the Play-services helper that reads an object wrapper from a binder reply.
package n1;

import android.os.Parcel;

import s3.ObjectWrapper;

public class ParcelReader {
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        ObjectWrapper wrapper = new ObjectWrapper(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
