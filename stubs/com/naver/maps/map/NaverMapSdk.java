// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; the SDK keeps the client it is given; with no Naver server there is
// no authorisation check, so the auth-failure listener is kept but never called.
package com.naver.maps.map;

import android.content.Context;

public final class NaverMapSdk {

    public interface Client {
    }

    public static class NaverCloudPlatformClient implements Client {
        private final String clientId;

        public NaverCloudPlatformClient(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }
    }

    public static class AuthFailedException extends RuntimeException {
        public AuthFailedException(String message) {
            super(message);
        }
    }

    public static class UnauthorizedClientException extends AuthFailedException {
        public UnauthorizedClientException(String message) {
            super(message);
        }
    }

    public static class QuotaExceededException extends AuthFailedException {
        public QuotaExceededException(String message) {
            super(message);
        }
    }

    public static class ClientUnspecifiedException extends AuthFailedException {
        public ClientUnspecifiedException(String message) {
            super(message);
        }
    }

    public interface OnAuthFailedListener {
        void onAuthFailed(AuthFailedException exception);
    }

    private static NaverMapSdk instance;

    private Client client;
    private OnAuthFailedListener onAuthFailedListener;

    private NaverMapSdk() {
    }

    public static synchronized NaverMapSdk getInstance(Context context) {
        if (instance == null) {
            instance = new NaverMapSdk();
        }
        return instance;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void setOnAuthFailedListener(OnAuthFailedListener listener) {
        this.onAuthFailedListener = listener;
    }
}
