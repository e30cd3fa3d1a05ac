package applog;

import com.aliyun.sls.android.producer.Log;
import com.ixrotix.panda.android.lib.tec.log.LogCommitter;

import java.util.Map;

import app.tracking.TrackingLogManager;

/**
 * Sends each finished tech log to the app's Aliyun log store through TrackingLogManager.
 */
public class AppLogCommitter implements LogCommitter {

    @Override
    public void commit(Map<String, String> log2Map) {
        Log log = new Log();
        for (Map.Entry<String, String> entry : log2Map.entrySet()) {
            // Null values are skipped, so their keys never appear in the sent log.
            if (entry.getValue() != null) {
                log.putContent(entry.getKey(), entry.getValue());
            }
        }
        TrackingLogManager.getInstance().sendAsync(log);
    }
}
