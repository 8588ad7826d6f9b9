package service.rpc;

import android.os.RemoteException;

import s3.ObjectWrapper;

/**
 * The calls of the ICertData binder interface.
 */
public interface CertDataInterface {
    int readCertCount() throws RemoteException;

    ObjectWrapper getCertData() throws RemoteException;
}
