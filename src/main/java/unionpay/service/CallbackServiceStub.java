/*
 * Receives callback transactions over binder, checks the caller's interface token, and dispatches
 * by code to the abstract onResult or onError.
 */
package unionpay.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackServiceStub extends Binder implements CallbackService {

    public CallbackServiceStub() {
        // Registers this object under the descriptor, so a same-process queryLocalInterface
        // returns it directly.
        attachInterface(this, "com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes, 1 through 0xffffff, must carry the matching interface token.
        if (code > 0 && code <= 0xffffff) {
            data.enforceInterface("com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
        }
        // INTERFACE_TRANSACTION is answered below by writing the descriptor.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            switch (code) {
                case 1: {
                    // Code 1 carries a single Bundle.
                    onResult(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    // Code 2 reads the error code and then the message, so the sender must write
                    // them in that order.
                    onError(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
        reply.writeString("com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
        return true;
    }
}
