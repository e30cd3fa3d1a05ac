/*
 * Sends log records to the Aliyun log service, keeping one producer client per selected country.
 * Each send reads the user's current country, reuses or lazily creates that country's client, and
 * hands the log to it either batched or flushed at once. A new client combines the app's key pair
 * with a server URL and project chosen by environment and country, plus the store name from the
 * subclass. When a client cannot be created the failure is reported and the log is dropped.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.aliyun;

import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.log.ToolLog;
import com.ixrotix.panda.android.lib.tec.log.TecLog;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * 阿里云日志管理类
 * <p>
 * 使用官方SDK：<a href="https://help.aliyun.com/document_detail/171443.html">阿里云日志Android SDK</a>
 */
public abstract class BaseAliYunLogManager {

    /**
     * 阿里云日志Tag
     */
    private static final String ALI_YUN_LOG_TAG = "AliYunLog";

    /**
     * key:countryCode
     */
    private final Map<String, LogProducerClient> logClientMap = new HashMap<>();

    /**
     * 商用 store
     *
     * @return String
     */
    public abstract String getLogStore();

    /**
     * 批量发送
     *
     * @param log Log
     */
    public void sendEventOnReady(Log log) {
        // Flag 0 is the batched path; sendEventImmediately passes 1 instead.
        sendLog(log, 0);
    }

    /**
     * 立刻发送
     *
     * @param log Log
     */
    public void sendEventImmediately(Log log) {
        sendLog(log, 1);
    }

    private void sendLog(Log log, int flush) {
        // The country is read on every call, so after the user changes the selected country, later
        // logs go to that country's client without any reinitialisation.
        String currentCountry = UserConfig.getInstance().getSelCountry();
        LogProducerClient logClient = getLogClient(currentCountry);
        // A client that could not be created drops the log here without notice; the failure was
        // already reported when creation was attempted.
        if (logClient == null) {
            return;
        }
        LogProducerResult logResult = logClient.addLog(log, flush);
        // A rejected addLog result is passed to ToolException only in the sandbox environment; in
        // other environments it is ignored.
        if (logResult != null
                && !logResult.isLogProducerResultOk()
                && ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
            ToolException.throwException("阿里云地址初始化失败");
        }
    }

    /**
     * logClientMap 管理 LogProducerClient
     *
     * @param countryCode 国家代码
     * @return LogProducerClient
     */
    private synchronized LogProducerClient getLogClient(String countryCode) {
        LogProducerClient client;
        // A missing entry triggers creation, so a failed creation is tried again on the next send
        // for that country. The method is synchronized so that two threads cannot both create a
        // client for the same country.
        if (logClientMap.get(countryCode) == null) {
            client = createLogProducerClient(logClientMap, countryCode);
        } else {
            client = getLogProducerClient(logClientMap, countryCode);
        }
        return client;
    }

    @Nullable
    private LogProducerClient createLogProducerClient(Map<String, LogProducerClient> logClientMap, String countryCode) {
        LogProducerClient client = createLogProducerClient(countryCode);
        if (client == null) {
            TecLog.getIns().e("BaseAliYunLogManager_Init_Failure",
                    new Exception("create LogProducerClient 失败! countryCode:" + countryCode));
        } else {
            logClientMap.put(countryCode, client);
        }
        return client;
    }

    @Nullable
    private LogProducerClient getLogProducerClient(Map<String, LogProducerClient> logClientMap, String countryCode) {
        LogProducerClient logProducerClient = logClientMap.get(countryCode);
        // This path only logs through TecLog and does not create a client, because the caller has
        // already checked that the entry is present.
        if (logProducerClient == null) {
            TecLog.getIns().e("BaseAliYunLogManager_GetLogProducerClient_Failure",
                    new Exception("logClientMap 获取 LogProducerClient 失败！ countryCode:" + countryCode));
        }
        return logProducerClient;
    }

    @Nullable
    private LogProducerClient createLogProducerClient(String countryCode) {
        try {
            // The key pair comes from app config and is the same for every country; only the URL
            // and project vary by country.
            Pair<String, String> logKeyPair = ToolAppExt.getAppConfig().getLogServerKeyAndSecret();
            Pair<String, String> logConfigPair = getLogServerUrlAndProject(countryCode);
            LogProducerConfig logProducerConfig = new LogProducerConfig(ToolAppExt.getAppContext(), logConfigPair
                    .getFirst(), logConfigPair.getSecond(), getLogStore(), logKeyPair.getFirst
                    (), logKeyPair.getSecond());
            // The callback only writes a verbose log of each send outcome in the sandbox; it does
            // not retry or change the result.
            LogProducerClient logClient = new LogProducerClient(logProducerConfig, (resultCode, reqId,
                    errorMessage, logBytes, compressedBytes) -> {
                if (ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
                    ToolLog.v(ALI_YUN_LOG_TAG, String.format("%s %s %s %s %s", LogProducerResult.fromInt
                                    (resultCode), reqId, errorMessage, logBytes,
                            compressedBytes));
                }
            });
            return logClient;
        } catch (LogProducerException e) {
            // A LogProducerException is printed and turned into a null return, which the caller
            // reports and does not store, so creation is tried again later.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据国家代码获取相应的地址和project
     * 非生产环境或国家代码为空时取默认
     *
     * @param countryCode countryCode
     * @return 日志服务器URL、项目
     */
    private Pair<String, String> getLogServerUrlAndProject(final String countryCode) {
        // Country-specific endpoints are used only in production with a non-empty code that
        // CountryConfig recognises; a non-production build, an empty code or an unknown code all
        // fall back to the default pair.
        if (ToolAppExt.getAppConfig().isProductionEnvironment() && ToolText.isNotEmpty(countryCode)) {
            CountryConfigModel itemConfig = CountryConfig.find(countryCode);
            if (itemConfig != null) {
                return new Pair<>(itemConfig.getAliYunTrackUrl(), itemConfig.getAliYunTrackProject());
            }
        }
        return ToolAppExt.getAppConfig().getDefaultLogServerUrlAndProject();
    }
}
