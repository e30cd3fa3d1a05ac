/*
 * Lazily created singleton that decides which requests go to the mock server. loadMockBean fetches
 * the list of mock path prefixes asynchronously, and until that succeeds resolveMockUrl returns
 * null. A URL qualifies only when an endpoint is configured and the user is not logged in. Its
 * path after the server or fresh app base is matched by prefix and appended to the backup URL.
 */
package mock;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.mock.entity.MockBean;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.config3.CountryConfigHelper;
import app.config3.ServerEndpoint;

import app.request.DataRequest;

import app.qualalix.AppPreferences;

import app.util3.AppEnvUtil;

import net.jalvovia.RequestHelper;

public class MockUrlResolver {

    private MockBean mockBean;

    /**
     * The holder class is initialised on the first getInstance call, so the JVM builds INSTANCE
     * once without locking.
     */
    private static class InstanceHolder {
        private static final MockUrlResolver INSTANCE = new MockUrlResolver();

        static MockUrlResolver getInstance() {
            return INSTANCE;
        }
    }

    public static MockUrlResolver getInstance() {
        return InstanceHolder.getInstance();
    }

    @Nullable
    String resolveMockUrl(String url) {
        ServerEndpoint serverEndpoint = AppEnvUtil.getAppConfig().getEndpoint();
        if (StringUtils.isNotEmpty(url) && serverEndpoint != null && !AppPreferences.getInstance().isLoggedIn()) {
            String baseUrl = AppEnvUtil.getAppConfig().getServerUrl();
            String originalUrl = CountryConfigHelper.getFreshAppUrl();
            String urlPath = "";
            if (url.contains(baseUrl)) {
                urlPath = url.replaceAll(baseUrl, "");
            } else if (originalUrl != null && url.contains(originalUrl)) {
                urlPath = url.replaceAll(originalUrl, "");
            }

            // If the URL is the base plus /goods/list, urlPath is /goods/list. If neither base
            // matches, urlPath stays empty and becomes /.
            if (!urlPath.startsWith("/")) {
                urlPath = "/" + urlPath;
            }
            // Any mock entry that is a prefix of urlPath is enough; for example, entry /goods
            // matches /goods/list.
            if (mockBean != null && CollectionUtils.isNotEmpty(mockBean.getMockUrls())
                && mockBean.getMockUrls().stream().filter(urlPath::startsWith).count() > 0) {
                return serverEndpoint.getBackupUrl() + urlPath;
            }
        }
        return null;
    }

    public void loadMockBean() {
        ServerEndpoint serverEndpoint = AppEnvUtil.getAppConfig().getEndpoint();
        if (serverEndpoint != null) {
            String url = serverEndpoint.getBackupUrl() + serverEndpoint.getPrimaryUrl();
            DataRequest<MockBean> baseRequest = new DataRequest<>(url, MockBean.class);
            SimpleObserver<MockBean> dataObserver = new SimpleObserver<MockBean>() {
                @Override
                public void onSuccess(MockBean bean) {
                    // Only a successful fetch replaces mockBean; a failure keeps the previous
                    // value, which is null before the first success.
                    mockBean = bean;
                }
            };
            RequestHelper.requestWithHeaders(baseRequest)
                .subscribe(dataObserver);
        }
    }
}
