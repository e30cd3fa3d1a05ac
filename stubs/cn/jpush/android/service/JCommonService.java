// Stand-in for the JPush (Jiguang) push SDK (not served on Maven Central).
// The SDK's background service the app declares; it does nothing and allows no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
