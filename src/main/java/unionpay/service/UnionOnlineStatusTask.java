package unionpay.service;

import com.unionpay.utils.j_2;

class UnionOnlineStatusTask implements Runnable {
    final HwOpenPayTask owner;
    final OnlinePayCallback callback;

    UnionOnlineStatusTask(HwOpenPayTask owner, OnlinePayCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Holding owner.lock makes storing the callback, binding and registering one step for
        // other holders of the lock.
        synchronized (owner.lock) {
            // Set before binding and registering, so it is in place once registration succeeds.
            owner.onlinePayCallback = callback;
            owner.bindOpenService();
            if (owner.openService != null) {
                try {
                    j_2.b("HwOpenPayTask", "getUnionOnlinePayStatus");
                    owner.openService.registerCallback(owner.callbackStub);
                } catch (Exception e) {
                    j_2.c("HwOpenPayTask", "getUnionOnlinePayStatus---RemoteException--");
                    owner.onRemoteError();
                }
            } else {
                j_2.b("HwOpenPayTask", "mOpenService is null");
            }
        }
    }
}
