// Stand-in for the Shumei device-fingerprint SDK SmAntiFraud (no Maven Central artifact).
// It keeps the options and the callback it is given and contacts no server, so no server id
// ever arrives and getDeviceId answers an empty id.
package com.ishumei.smantifraud;

import android.content.Context;

public final class SmAntiFraud {

    private static SmOption option;
    private static IServerSmidCallback serverIdCallback;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int errorCode);
    }

    public static class SmOption {
        private String organization;
        private String publicKey;
        private String appId;
        private String extraInfo;
        private String url;
        private String confUrl;
        private boolean usingHttps;

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getConfUrl() {
            return confUrl;
        }

        public void setConfUrl(String confUrl) {
            this.confUrl = confUrl;
        }

        public boolean isUsingHttps() {
            return usingHttps;
        }

        public void setUsingHttps(boolean usingHttps) {
            this.usingHttps = usingHttps;
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static boolean create(Context context, SmOption smOption) {
        if (context == null || smOption == null) {
            return false;
        }
        option = smOption;
        return true;
    }

    public static String getDeviceId() {
        return "";
    }
}
