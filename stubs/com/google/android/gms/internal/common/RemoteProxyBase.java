// Readable names over play-services-basement's binder proxy base, zza, that CertDataProxy extends: obtainRequest is
// its request with the interface token, and transactAndRead its call that returns the reply or throws.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase extends zza {

    public RemoteProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public Parcel obtainRequest() {
        return zza();
    }

    public Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        return zzB(code, request);
    }
}
