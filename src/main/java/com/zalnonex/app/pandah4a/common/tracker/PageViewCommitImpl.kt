/*
 * Builds Aliyun SLS log records for page views and custom events and sends them through
 * AliYunBuLogManager. Both paths start from the shared common parameters and set an event_type:
 * "3" for page views, "1" for events. They then copy only the non-empty values the caller
 * supplied. In the sandbox environment, a page view missing page_name or pv_id raises an error on
 * the UI thread. In production, page-view logs are also mirrored to PandaDataAPI.
 */
package com.zalnonex.app.pandah4a.common.tracker

import com.alibaba.fastjson.JSON
import com.aliyun.sls.android.producer.Log
import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.AliYunBuLogManager
import com.zalnonex.app.pandah4a.base.common.analytics.committer.impl.BusinessEventCommitter
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.bi.tracker.IDataCommit
import com.ixrotix.panda.android.lib.event.tracker.PandaDataAPI
import com.ixrotix.panda.android.lib.event.tracker.core.PandaLog
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * 阿里云 日志 提交
 *
 */
class PageViewCommitImpl : IDataCommit {


    override fun commitPageEvent(pageParams: MutableMap<String, String>?, pvType: Int, isAppear: Boolean) {

        // Only page appearances are logged; calls for a page disappearing do nothing.
        if (isAppear) {

            val log = Log()
            BusinessEventCommitter.appendCommonParams(log)

            log.putContent("event_type", "3")
            // 是否有选择国家， pv 里必填 0 或 1
            log.putContent(
                "is_country_right",
                if (ToolText.isNotEmpty(UserConfig.getInstance().selCountry)) "1" else "0"
            )

            appendPageViewParams(log, pageParams)

            AliYunBuLogManager.getInstance().sendEventOnReady(log)

            // The mirror copies the same content, so both sinks see identical page-view fields.
            if (ToolAppExt.getAppConfig().isProductionEnvironment) {
                PandaDataAPI.sharedInstance().trackLog(PandaLog().apply {
                    putContents(log.content)
                })
            }

        }

    }


    override fun commitEvent(pageEventProps: MutableMap<String, String?>, segmentProps: MutableMap<String, String>) {

        val log = Log()
        BusinessEventCommitter.appendCommonParams(log)
        log.putContent("event_type", "1")

        // Null or empty values are dropped rather than sent as blank fields.
        pageEventProps.filter { ToolText.isNotEmpty(it.value)  }.forEach { (key, value) ->

            log.putContent(key, value)

        }

        // Segment properties travel as one JSON string, e.g. {a=1} becomes "{\"a\":\"1\"}"; an
        // empty map adds no segment field.
        if (segmentProps.isNotEmpty()) {
            log.putContent("segment", JSON.toJSON(segmentProps).toString())
        }

        AliYunBuLogManager.getInstance().sendEventOnReady(log)

    }


    private fun appendPageViewParams(
        log: Log,
        trackPageParams: Map<String, String>?
    ) {

        if (trackPageParams == null) {
            return
        }

        // Validation runs before filtering, so an empty page_name is caught even though it would
        // be dropped below.
        checkParams(trackPageParams)

        trackPageParams.filter { ToolText.isNotEmpty(it.value)  }.forEach { (key, value) ->

            log.putContent(key, value)

        }

    }

    /**
     * 验证必填参数
     */
    private fun checkParams(pageParams: Map<String, String>) {

        if (ToolAppExt.getAppConfig().isSandBoxEnvironment) {

            checkValue("page_name", pageParams)
            checkValue("pv_id", pageParams)

        }
    }


    private fun checkValue(key: String, pageParams: Map<String, String>) {
        if (ToolText.isEmptyOrNull(pageParams[key])) {
            ToolException.throwExceptionOnUIThread("页面PV，重要参数丢失。key:$key")
        }
    }


}
