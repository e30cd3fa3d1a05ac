/*
 * Binder interface of the pay service: query status for a package, and register a callback.
 */
package unionpay.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnlinePayService extends IInterface {
    boolean queryStatus(String packageName) throws RemoteException;

    void registerCallback(CallbackService callback) throws RemoteException;
}
