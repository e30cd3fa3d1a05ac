package deviceinfo;

import androidx.annotation.NonNull;

import app.device.DeviceInfoManager;
import app.util3.AppEnvUtil;

/**
 * Reads the device's brand and model (system properties first, then Build) into a
 * DeviceInfoManager.
 */
public class DeviceInfoLoader {

    public void load(@NonNull DeviceInfoManager manager) {
        manager.putString("brand", AppEnvUtil.getDeviceBrand());
        manager.putString("model", AppEnvUtil.getDeviceModel());
    }
}
