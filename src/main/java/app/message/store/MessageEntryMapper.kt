/*
 * Turns message center entry beans into binder models for the list, formats send times relative to
 * the current day, stores per-user last click times for each entry type, and reports module clicks
 * to analytics. Entry types 1, 2 and 3 each map to a title string resource, an icon drawable and a
 * constant label; any other type maps to 0 or an empty string. The three date formats are created
 * lazily once per mapper and reused by formatMessageTime. The BaseView supplies the activity
 * context for the yesterday string and the analytics tracker.
 */
package app.message.store

import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.CustomerServiceBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageMoreContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryItemRequestParams
import com.zalnonex.app.pandah4a.ui.other.entity.SaveStationMsgRecordModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import lazyinit.LazyFactory
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MessageEntryMapper(
    private val baseView: BaseView<*>,
) {
    companion object {
        /**
         * Labels returned by getEntryTitle for entry types 1, 2 and 3 respectively.
         */
        private const val TYPE_RIGHTS = "权益通知"
        private const val TYPE_ORDER = "订单动态"
        private const val TYPE_SERVICE = "服务进度"

        private fun createTimeFormat(): SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)

        private fun createMonthDayFormat(): SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.US)

        private fun createFullDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

        /**
         * messages_state picks the first label when unreadCount is 0 and the second for anything
         * else, e.g. 5 unread gives the second label with messages_number 5.
         */
        private fun putModuleStats(
            moduleName: String,
            unreadCount: Int,
            param: MapBuilder<String, Any>,
        ) {
            param
                .put("module_name", moduleName)
                .put(
                    "messages_state",
                    if (unreadCount == 0) "无消息" else "有消息",
                ).put("messages_number", unreadCount)
        }
    }

    /**
     * The explicit JVM getter name is needed because the generated getter getTimeFormat() would
     * clash with the private getTimeFormat() function below; the same holds for the other two
     * formats.
     */
    @get:JvmName("lazyTimeFormat")
    private val timeFormat: SimpleDateFormat by LazyFactory.create(::createTimeFormat)
    @get:JvmName("lazyMonthDayFormat")
    private val monthDayFormat: SimpleDateFormat by LazyFactory.create(::createMonthDayFormat)
    @get:JvmName("lazyFullDateFormat")
    private val fullDateFormat: SimpleDateFormat by LazyFactory.create(::createFullDateFormat)

    /**
     * A null bean or an empty entry list gives null; otherwise the result comes from
     * buildEntryModels.
     */
    fun toMessageModel(bean: MessageEntryListBean?): Any? =
        bean
            ?.takeIf {
                CollectionUtils.size(it.messageEntryList) > 0
            }?.messageEntryList
            ?.let(::buildEntryModels)

    /**
     * The model gets both the formatted time label and the raw sendTime, the latter in lastTime.
     */
    fun toCustomerServiceModel(entryBean: MessageEntryBean): CustomerServiceBinderModel {
        val content = entryBean.latestMessage.content
        val lastTime =
            formatMessageTime(entryBean.latestMessage.sendTime)
        val customerServiceModel =
            CustomerServiceBinderModel(content, lastTime).apply {
                jumpUrl = entryBean.latestMessage.linkUrl
                this.lastTime = entryBean.latestMessage.sendTime
                title = entryBean.latestMessage.title
                entryType = entryBean.entryType
                imgUrl = entryBean.latestMessage.imgUrl
            }

        // Unread counts are summed only when details exist; otherwise unReadNum keeps whatever the
        // model starts with.
        if (CollectionUtils.isNotEmpty(entryBean.messageEntryDetails)) {
            customerServiceModel.unReadNum = entryBean.messageEntryDetails.sumOf { it.unReadNum }
        }

        return customerServiceModel
    }

    private fun buildEntryModels(list: List<MessageEntryBean>): Any? {
        val contentList =
            list
                .map {
                    toContentModel(it)
                }.toCollection(ArrayList())

        // One entry returns its content model directly, e.g. a single order entry; two or more are
        // wrapped in StationMessageMoreContentBinderModel; an empty list gives null.
        return when {
            CollectionUtils.size(contentList) == 1 -> contentList[0]
            CollectionUtils.size(contentList) > 1 -> StationMessageMoreContentBinderModel(contentList)
            else -> null
        }
    }

    private fun toContentModel(bean: MessageEntryBean): StationMessageContentBinderModel =
        StationMessageContentBinderModel(
            getEntryTitleRes(bean.entryType),
        ).apply {
            jumpUrl = bean.url
            iconRes = getEntryIconRes(bean.entryType)
            // Unread counts of all details add up, e.g. details with 2 and 3 unread give 5.
            unReadNum = bean.messageEntryDetails.sumOf { it.unReadNum }
            entryType = bean.entryType
            // An entry without a latest message gets lastTime 0.
            lastTime = bean.latestMessage?.sendTime ?: 0L
        }

    private fun getEntryTitleRes(entryType: Int): Int =
        when (entryType) {
            1 -> StringIds.message_station_notice_rights
            2 -> StringIds.message_station_order_notice
            3 -> StringIds.message_station_service_progress
            else -> 0
        }

    private fun getEntryIconRes(entryType: Int): Int =
        when (entryType) {
            1 -> DrawableIds.bg_stating_message_system
            2 -> DrawableIds.bg_stating_message_order
            3 -> DrawableIds.bg_stating_service_progress
            else -> 0
        }

    /**
     * Compares the message's day of year and year with today's, in the device's default time zone.
     */
    fun formatMessageTime(l: Long): String {
        val date = Date(l)
        val date2 = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        val day = calendar[Calendar.DAY_OF_YEAR]
        val nowDay = calendar2[Calendar.DAY_OF_YEAR]
        val year = calendar[Calendar.YEAR]
        val nowYear = calendar2[Calendar.YEAR]
        // Same day gives only the time, e.g. "09:05".
        if (day == nowDay && year == nowYear) {
            return getTimeFormat().format(date)
        }
        // Exactly one day earlier in the same year gives the yesterday string plus the time, e.g.
        // message on day 99 viewed on day 100.
        if (nowDay - day == 1 && year == nowYear) {
            return baseView.activityCtx.getString(StringIds.message_content_time_yesterday) + " " + getTimeFormat().format(date)
        }
        // Any different year gets the full date, so a message from Dec 31 viewed on Jan 1 shows
        // "yyyy-MM-dd HH:mm" rather than yesterday.
        if (year != nowYear) {
            return getFullDateFormat().format(date)
        }
        // Remaining cases are the same year but two or more days earlier, or a later day of the
        // year, shown as "MM-dd HH:mm".
        return getMonthDayFormat().format(date)
    }

    private fun getMonthDayFormat(): SimpleDateFormat {
        return monthDayFormat
    }

    private fun getTimeFormat(): SimpleDateFormat {
        return timeFormat
    }

    private fun getFullDateFormat(): SimpleDateFormat {
        return fullDateFormat
    }

    fun getEntryTitle(entryType: Int): String =
        when (entryType) {
            3 -> TYPE_SERVICE
            2 -> TYPE_ORDER
            1 -> TYPE_RIGHTS
            else -> ""
        }

    /**
     * The stored JSON holds one record per user id, each with a list of type and last-click-time
     * pairs.
     */
    fun updateRecordTime(
        type: Int,
        time: Long,
    ) {
        val recordJson = AppPreferences.getInstance().messageEntryClickRecord
        val recordList =
            AppStartupHelper
                .jsonToList(recordJson, SaveStationMsgRecordModel::class.java)
                .toMutableList()
        // Only the current user's record is touched; other users' records stay as they are.
        val existing = recordList.firstOrNull { it.userId == AppPreferences.getInstance().userId }
        if (existing != null) {
            // An existing type gets its time overwritten, so each type appears once per user.
            val obj = existing.recordModelList.find { it.type == type }
            if (obj != null) {
                obj.lastTime = time
            } else {
                existing.recordModelList.add(MessageEntryItemRequestParams(type, time))
            }
        } else {
            // Drop the oldest user's records before adding a new user
            if (CollectionUtils.size(recordList) > 2) {
                recordList.removeAt(0)
            }

            recordList.add(
                SaveStationMsgRecordModel().apply {
                    userId = AppPreferences.getInstance().userId
                    val list = ArrayList<MessageEntryItemRequestParams>()
                    list.add(MessageEntryItemRequestParams(type, time))
                    recordModelList = list
                },
            )
        }

        // The full list is serialized and written back on every call.
        AppPreferences.getInstance().setMessageEntryClickRecord(JSON.toJSONString(recordList)).apply()
    }

    /**
     * Sends a messages_center_click event whose parameters putModuleStats fills in.
     */
    fun trackModuleClick(
        moduleName: String,
        unreadCount: Int,
    ) {
        baseView.analy
            .trackEvent("messages_center_click") { put ->
                putModuleStats(moduleName, unreadCount, put)
            }
    }
}
