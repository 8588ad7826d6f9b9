package service.rpc;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The calls of the ICertData binder interface.
 */
public interface CertDataInterface {
    int readCertCount() throws RemoteException;

    IObjectWrapper getCertData() throws RemoteException;
}
