// Stand-in for the Play-services helper that reads an object wrapper from a binder reply.
package com.google.android.gms.internal.common;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ParcelReader {
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
