/*
 * Runnable that, while holding the owner's lock, stores the caller's callback, binds the owner's
 * open service and registers the owner's callback stub with it.
 */
package unionpay.service;

import com.unionpay.utils.LogUtil;

class UnionOnlineStatusTask implements Runnable {
    final HwOpenPayTask owner;
    final OnlinePayCallback callback;

    UnionOnlineStatusTask(HwOpenPayTask owner, OnlinePayCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            owner.onlinePayCallback = callback;
            owner.bindOpenService();
            // If binding left openService null, nothing is registered and only a log line is
            // written.
            if (owner.openService != null) {
                try {
                    LogUtil.log("HwOpenPayTask", "getUnionOnlinePayStatus");
                    owner.openService.registerCallback(owner.callbackStub);
                } catch (Exception e) {
                    LogUtil.log("HwOpenPayTask", "getUnionOnlinePayStatus---RemoteException--");
                    owner.onRemoteError();
                }
            } else {
                LogUtil.log("HwOpenPayTask", "mOpenService is null");
            }
        }
    }
}
