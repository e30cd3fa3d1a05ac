/*
 * Sends tracking log records through a log producer client chosen by the country code stored in
 * app preferences. sendAsync and sendSync both go through doSend and differ only in the transport
 * type handed to addLog (1 versus 0). A client is built on first use for each country code and
 * cached in clientMap for the life of the manager. The endpoint and project come from country
 * config in production and from app defaults otherwise, while the key pair always comes from app
 * config and the log tag from the subclass.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import app.config3.CountryConfigHelper;

import app.qualalix.AppPreferences;

import app.util3.AppEnvUtil;

import app.security.NativeSecurityConfig;

import com.ixrotix.panda.android.lib.tool.LogUtils;

public abstract class BaseAliYunLogManager {

    /** One client per country code, created lazily. */
    @NonNull
    private final Map<String, LogProducerClient> clientMap;

    protected BaseAliYunLogManager() {
        clientMap = new HashMap<>();
    }

    public void sendAsync(@NonNull Log trackLog) {
        doSend(trackLog, 1);
    }

    @Nullable
    private synchronized LogProducerClient getOrCreateClient(@Nullable String countryCode) {
        if (clientMap.get(countryCode) == null) {
            return createClientAndCache(clientMap, countryCode);
        } else {
            return getCachedClient(clientMap, countryCode);
        }
    }

    @Nullable
    private LogProducerClient getCachedClient(@NonNull Map<String, LogProducerClient> logClientMap, @Nullable String countryCode) {
        LogProducerClient logProducerClient = logClientMap.get(countryCode);
        if (logProducerClient == null) {
            LogReporter.getInstance().errorWithException(
                    "BaseAliYunLogManager_GetLogProducerClient_Failure",
                    new Exception("logClientMap 获取 LogProducerClient 失败！ countryCode:" + countryCode)
            );
        }
        return logProducerClient;
    }

    @Nullable
    private LogProducerClient createClientAndCache(@NonNull Map<String, LogProducerClient> logClientMap, @Nullable String countryCode) {
        LogProducerClient client = createLogClient(countryCode);

        if (client == null) {
            LogReporter.getInstance().errorWithException(
                    "BaseAliYunLogManager_Init_Failure",
                    new Exception("create LogProducerClient 失败! countryCode:" + countryCode)
            );
        } else {
            logClientMap.put(countryCode, client);
        }

        return client;
    }

    @Nullable
    private LogProducerClient createLogClient(@Nullable String countryCode) {
        try {
            Pair<String, String> accessPoint = AppEnvUtil.getAppConfig().getLogServerKeyAndSecret();
            Pair<String, String> countryAccessPoint = resolveEndpoint(countryCode);
            LogProducerConfig config = NativeSecurityConfig.createLogProducerConfig(AppEnvUtil.getAppContext(),
                    countryAccessPoint.getFirst(),
                    countryAccessPoint.getSecond(),
                    getLogTag(),
                    accessPoint.getFirst(),
                    accessPoint.getSecond()
            );

            if (config == null) {
                return null;
            }

            return new LogProducerClient(config, (lst, par, logLst, errC, errMsg) -> {
                if (AppEnvUtil.getAppConfig().isDebug()) {
                    LogUtils.log("AliYunLog", String.format("%s %s %s %s %s", LogProducerResult.fromInt(lst), par, logLst, errC, errMsg));
                }
            });

        } catch (LogProducerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both pairs are ordered as URL first, project second. For example, a production build with a
     * code whose country model exists gets that model's track URL and project, while an empty code
     * gets the app defaults.
     */
    private Pair<String, String> resolveEndpoint(@Nullable String countryCode) {
        // Falls back to the default endpoint outside production, the code is null or empty,
        // or no config exists for that country.
        if (AppEnvUtil.getAppConfig().isProductionEnvironment() && StringUtilsKt.isNotEmpty(countryCode)) {
            CountryConfigModel model = CountryConfigHelper.getConfigModel(countryCode);
            if (model != null) {
                return new Pair<>(model.getAliYunTrackUrl(), model.getAliYunTrackProject());
            }
        }

        return AppEnvUtil.getAppConfig().getDefaultLogServerUrlAndProject();
    }

    /**
     * The country code is read on every send, so a change in preferences switches to another
     * client from the next log on. A null client or a null result drops the log silently, and a
     * non-OK result only shows a toast in debug builds.
     */
    private void doSend(@NonNull Log trackLog, int transportType) {
        LogProducerClient logClient = getOrCreateClient(AppPreferences.getInstance().getCountryCode());
        if (logClient != null) {
            LogProducerResult logProducerResult = logClient.addLog(trackLog, transportType);
            if (logProducerResult != null) {
                if (AppEnvUtil.getAppConfig().isDebug() && !logProducerResult.isLogProducerResultOk()) {
                    ToastUtils.show("阿里云地址初始化失败");
                }
            }
        }
    }

    public void sendSync(@NonNull Log trackLog) {
        doSend(trackLog, 0);
    }

    /**
     * Read once when a client is created, so a new value does not reach clients that are already
     * cached.
     */
    @NonNull
    public abstract String getLogTag();
}
