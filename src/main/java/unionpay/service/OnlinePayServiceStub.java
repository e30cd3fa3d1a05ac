/*
 * Turns a raw binder into an OnlinePayService. It returns the local object when that object was
 * attached in this process, and wraps the binder in a ServiceProxy otherwise.
 */
package unionpay.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OnlinePayServiceStub extends Binder implements OnlinePayService {

    public static OnlinePayService asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder gives a null service.
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
        if (iInterface == null || !(iInterface instanceof OnlinePayService)) {
            return new ServiceProxy(binder);
        }
        return (OnlinePayService) iInterface;
    }

}
