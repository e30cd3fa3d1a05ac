/*
 * Declares three JNI functions, implemented in the native library panda_link, that each take the
 * same keystore path, password and alias and return a key manager factory, a
 * key-and-certificate-chain pair or an SSL socket factory.
 */
package com.ixrotix.panda.android.lib.ssl.socket.factory

import android.util.Pair
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLSocketFactory

object NativeSSLSocketBuilder {
    /**
     * Runs once, on first access to the object; if loading throws, the object cannot be
     * initialized and none of these functions can be called.
     */
    init {
        System.loadLibrary("panda_link")
    }

    external fun createKeyManagerFactoryNative(
        keyStorePath: String?,
        keyStorePassword: String?,
        keyAlias: String?
    ): KeyManagerFactory?

    external fun createPrivateKeyAndCertificateNative(
        keyStorePath: String?,
        keyStorePassword: String?,
        keyAlias: String?
    ): Pair<PrivateKey, Array<X509Certificate>>?

    external fun createSslSocketFactoryNative(
        keyStorePath: String?,
        keyStorePassword: String?,
        keyAlias: String?
    ): SSLSocketFactory?
}
