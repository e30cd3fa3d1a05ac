/*
 * Holds settings for mocked network calls. The enable flag is fixed at construction, while the
 * host URL and config API are set afterwards through setters that return this, so they can be
 * chained. Strings that are never set stay null.
 */
package com.zalnonex.app.pandah4a.base.common.config.system;

/**
 * desc: 网络模拟配置
 */
public class NetMockConfig {
    private String mockHostUrl;
    private String mockConfigApi;
    private boolean isMockEnable;

    public NetMockConfig(boolean isMockEnable) {
        this.isMockEnable = isMockEnable;
    }

    public boolean isMockEnable() {
        return isMockEnable;
    }

    public String getMockHostUrl() {
        return mockHostUrl;
    }

    public NetMockConfig setMockHostUrl(String mockHostUrl) {
        this.mockHostUrl = mockHostUrl;
        return this;
    }

    public String getMockConfigApi() {
        return mockConfigApi;
    }

    public NetMockConfig setMockConfigApi(String mockConfigApi) {
        this.mockConfigApi = mockConfigApi;
        return this;
    }

}
