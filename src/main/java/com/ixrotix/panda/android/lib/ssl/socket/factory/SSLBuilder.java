/*
 * Builds TLS socket factories, key manager factories and client credentials by forwarding each
 * call to one SslHelper that is created on first use and then reused. The methods that read from a
 * raw resource need a Context, while the others take certificate strings or a path together with
 * passwords. Every forwarding method is synchronized, so calls on one builder run one at a time.
 */
package com.ixrotix.panda.android.lib.ssl.socket.factory;

import ssl.SslHelper;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SSLBuilder {
    /**
     * Public so a preset helper can be supplied; getHelper keeps any non-null value.
     */
    public SslHelper helper;

    // Creates the helper on first use.
    @NonNull
    public final SslHelper getHelper() {
        if (helper == null) {
            helper = new SslHelper();
        }
        return helper;
    }

    /**
     * Marked nullable, so callers must check before using the pair, which holds the socket factory
     * and its trust manager.
     */
    @Nullable
    public synchronized Pair<SSLSocketFactory, X509TrustManager> createSocketFactoryFromRes(
            @NonNull Context context, @RawRes int certRes,
            @NonNull String pwd) {
        return getHelper().createSocketFactoryFromRes(context, certRes, pwd);
    }

    @Nullable
    public synchronized Pair<SSLSocketFactory, X509TrustManager> createSocketFactory(
            @NonNull String certificate, @NonNull String caPwd, @NonNull String algorithm) {
        return getHelper().createSocketFactory(certificate, caPwd, algorithm);
    }

    public synchronized KeyManagerFactory createKeyManagerFactory(@NonNull String certificate, @NonNull String caPwd,
                                             @NonNull String algorithm){
        return getHelper().createKeyManagerFactory(certificate, caPwd, algorithm);

    }

    @Nullable
    public synchronized Pair<PrivateKey, X509Certificate[]> loadClientCredentialsFromRes(
            @NonNull Context context, @RawRes int res, @NonNull String p12Pwd) {
        return getHelper().loadClientCredentialsFromRes(context, res, p12Pwd);
    }

    @Nullable
    public synchronized Pair<PrivateKey, X509Certificate[]> loadClientCredentials(
            @NonNull String p12Path, @NonNull String p12Pwd, @NonNull String keyPwd) {
        return getHelper().loadClientCredentials(p12Path, p12Pwd, keyPwd);
    }
}
