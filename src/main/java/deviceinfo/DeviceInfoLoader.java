package deviceinfo;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import app.util3.AppEnvUtil;

/**
 * Reads the device's brand and model (system properties first, then Build) into a
 * SensorsManager (user profile properties).
 */
public class DeviceInfoLoader {

    public void load(@NonNull SensorsManager manager) {
        manager.profileSet("brand", AppEnvUtil.getDeviceBrand());
        manager.profileSet("model", AppEnvUtil.getDeviceModel());
    }
}
