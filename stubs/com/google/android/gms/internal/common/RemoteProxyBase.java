// Stand-in for the Play-services binder proxy base that CertDataProxy extends.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    public Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
