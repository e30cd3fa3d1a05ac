package ssl;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds TLS objects from PKCS#12 key stores, read from a raw resource or a file path: a socket
 * factory that trusts the store's certificates, a key manager factory, or the client key and its
 * certificate chain. Any failure (missing store, wrong password, no key) yields null.
 */
public class SslHelper {

    private static final String STORE_TYPE = "PKCS12";

    @Nullable
    public Pair<SSLSocketFactory, X509TrustManager> createSocketFactoryFromRes(@NonNull Context context, @RawRes int certRes, @NonNull String pwd) {
        try (InputStream in = context.getResources().openRawResource(certRes)) {
            return createSocketFactory(loadStore(in, pwd));
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Pair<SSLSocketFactory, X509TrustManager> createSocketFactory(@NonNull String certificate, @NonNull String caPwd, @NonNull String alias) {
        try (InputStream in = new FileInputStream(certificate)) {
            return createSocketFactory(loadStore(in, caPwd));
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public KeyManagerFactory createKeyManagerFactory(@NonNull String certificate, @NonNull String caPwd, @NonNull String alias) {
        try (InputStream in = new FileInputStream(certificate)) {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(loadStore(in, caPwd), caPwd.toCharArray());
            return factory;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Pair<PrivateKey, X509Certificate[]> loadClientCredentialsFromRes(@NonNull Context context, @RawRes int res, @NonNull String p12Pwd) {
        try (InputStream in = context.getResources().openRawResource(res)) {
            return firstKey(loadStore(in, p12Pwd), p12Pwd);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Pair<PrivateKey, X509Certificate[]> loadClientCredentials(@NonNull String p12Path, @NonNull String p12Pwd, @NonNull String keyPwd) {
        try (InputStream in = new FileInputStream(p12Path)) {
            return firstKey(loadStore(in, p12Pwd), keyPwd);
        } catch (Exception e) {
            return null;
        }
    }

    private static KeyStore loadStore(InputStream in, String pwd) throws Exception {
        KeyStore store = KeyStore.getInstance(STORE_TYPE);
        store.load(in, pwd.toCharArray());
        return store;
    }

    @Nullable
    private static Pair<SSLSocketFactory, X509TrustManager> createSocketFactory(KeyStore store) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{manager}, null);
                return new Pair<>(context.getSocketFactory(), (X509TrustManager) manager);
            }
        }
        return null;
    }

    @Nullable
    private static Pair<PrivateKey, X509Certificate[]> firstKey(KeyStore store, String keyPwd) throws Exception {
        Enumeration<String> aliases = store.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            Key key = store.getKey(alias, keyPwd.toCharArray());
            if (key instanceof PrivateKey) {
                Certificate[] chain = store.getCertificateChain(alias);
                X509Certificate[] certificates = new X509Certificate[chain == null ? 0 : chain.length];
                for (int i = 0; i < certificates.length; i++) {
                    certificates[i] = (X509Certificate) chain[i];
                }
                return new Pair<>((PrivateKey) key, certificates);
            }
        }
        return null;
    }
}
