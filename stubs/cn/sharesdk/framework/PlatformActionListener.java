// Stand-in for MobTech ShareSDK (vendor repository only, not on Maven Central).
// The outcome of a share.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(String platform, int action, HashMap<String, Object> result);

    void onError(String platform, int action, Throwable error);

    void onCancel(String platform, int action);
}
