/*
 * Client-side binder proxy for the interface named by the descriptor string. Each call builds a
 * request with obtainRequest, sends it under a transaction code through transactAndRead, and
 * decodes the reply parcel.
 */
package service.rpc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.ParcelReader;
import com.google.android.gms.internal.common.RemoteProxyBase;

public final class CertDataProxy extends RemoteProxyBase implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int readCertCount() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainRequest());
        // The int is read before recycle, because the reply parcel must not be used after it goes
        // back to the pool.
        int count = reply.readInt();
        reply.recycle();
        return count;
    }

    @Override
    public final IObjectWrapper getCertData() throws RemoteException {
        return ParcelReader.readObjectWrapper(transactAndRead(1, obtainRequest()));
    }
}
