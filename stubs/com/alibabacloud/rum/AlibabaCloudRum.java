// Stand-in for the Alibaba Cloud RUM Android SDK entry point (com.aliyun.rum, not served on Maven Central).
// It keeps the settings it is given and the started state; it sends nothing anywhere.
package com.alibabacloud.rum;

import android.content.Context;

public final class AlibabaCloudRum {

    private static volatile AlibabaCloudRum current;
    private static volatile boolean started;

    private final String serviceId;
    private String workspace;
    private String endpoint;
    private String deviceId;

    private AlibabaCloudRum(String serviceId) {
        this.serviceId = serviceId;
    }

    public static AlibabaCloudRum withServiceId(String serviceId) {
        return new AlibabaCloudRum(serviceId);
    }

    public AlibabaCloudRum withWorkspace(String workspace) {
        this.workspace = workspace;
        return this;
    }

    public AlibabaCloudRum withEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public AlibabaCloudRum withDeviceID(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void start(Context context) {
        current = this;
        started = true;
    }

    public static void stop() {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getWorkspace() {
        return workspace;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
