/*
 * Builds the message center's display models and analytics values from message entry beans, and
 * keeps a per-user record of clicked station entries. The public createStationBinderModel turns a
 * list of entries into either one content model or a wrapper holding several, taking each entry's
 * title and icon from entryType codes 1 to 3 and summing its unread counts. createShowTime formats
 * send times relative to the device clock, and createCustomerServiceBindModel uses it. Click
 * records are stored as one JSON string in UserConfig, which is read, changed and written back on
 * every save.
 */
package com.zalnonex.app.pandah4a.ui.account.message.helper

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.CustomerServiceBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageMoreContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.params.MessageEntryItemRequestParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.entity.SaveStationMsgRecordModel
import com.ixrotix.panda.android.lib.tool.ToolList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MessageCenterHelper(val baseView: IBaseView<*>) {

    private val thatDayDateFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.US)
    }

    private val monthDateFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm", Locale.US)
    }

    private val yearDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    }

    /**
     * Compares calendar year and day-of-year in the default time zone. For example, a message on
     * day 120 seen on day 121 of the same year gives the yesterday string plus "14:05". A message
     * on 31 December seen on 1 January has different years, so it falls through to the full
     * yyyy-MM-dd HH:mm form rather than "yesterday".
     */
    fun createShowTime(msgTime: Long): String {
        val msgDate = Date(msgTime)
        val curData = Date(System.currentTimeMillis())
        val msgCal = Calendar.getInstance()
        msgCal.time = msgDate
        val curCal = Calendar.getInstance()
        curCal.time = curData
        val msgDay = msgCal[Calendar.DAY_OF_YEAR]
        val curDay = curCal[Calendar.DAY_OF_YEAR]
        val msgYear = msgCal[Calendar.YEAR]
        val curYear = curCal[Calendar.YEAR]
        return when {
            // 同一天
            msgYear == curYear && msgDay == curDay -> {
                thatDayDateFormat.format(msgDate)
            }
            // 今天减一
            msgYear == curYear && curDay - msgDay == 1 -> {
                baseView.activityCtx.getString(R.string.message_content_time_yesterday) + " " + thatDayDateFormat.format(
                    msgDate
                )
            }
            // 判断是否为同一年

            msgYear == curYear -> {
                monthDateFormat.format(msgDate)

            }
            else -> {
                yearDateFormat.format(msgDate)
            }
        }
    }

    /**
     * Returns null for a null bean or an empty entry list. Otherwise it hands off to the list
     * overload below.
     */
    fun createStationBinderModel(entryListBean: MessageEntryListBean?): Any? {
        if (entryListBean == null) {
            return null
        }
        if (ToolList.getSize(entryListBean.messageEntryList) > 0) {
            return createStationBinderModel(entryListBean.messageEntryList)
        }
        return null
    }

    /**
     * With exactly one entry, the bare content model is returned, not a wrapper. With two or more,
     * all models go into a StationMessageMoreContentBinderModel. The return type is Any? because
     * callers receive either of these types.
     */
    private fun createStationBinderModel(messageEntryList: List<MessageEntryBean>): Any? {
        val contentModelList = mutableListOf<StationMessageContentBinderModel>()
        messageEntryList.forEach {
            contentModelList.add(createStationBinderModel(it))
        }
        return when {
            ToolList.getSize(contentModelList) == 1 -> {
                contentModelList[0]
            }
            ToolList.getSize(contentModelList) > 1 -> {
                StationMessageMoreContentBinderModel(contentModelList)
            }
            else -> {
                null
            }
        }
    }

    private fun createStationBinderModel(entryBean: MessageEntryBean): StationMessageContentBinderModel {
        val contentModel = StationMessageContentBinderModel(getStationShowTitle(entryBean.entryType))
        contentModel.jumpUrl = entryBean.url
        contentModel.iconRes = getStationSimpleIconRes(entryBean.entryType)
        // Unread counts across all detail rows are added together. For example, details with 2 and
        // 3 unread give 5.
        contentModel.unReadNum = entryBean.messageEntryDetails.sumOf { it.unReadNum }
        contentModel.entryType = entryBean.entryType
        // A missing latest message gives lastTime 0.
        contentModel.lastTime = entryBean.latestMessage?.sendTime ?: 0L
        return contentModel

    }


    /**
     * Entry types other than 1, 2 or 3 map to 0, meaning no drawable resource. getStationShowTitle
     * does the same for the title string.
     */
    private fun getStationSimpleIconRes(entryType: Int): Int {
        return when (entryType) {
            1 -> {
                R.drawable.bg_stating_message_system
            }
            2 -> {
                R.drawable.bg_stating_message_order
            }
            3 -> {
                R.drawable.bg_stating_service_progress
            }
            else -> {
                0
            }
        }
    }

    /**
     * The record for the current user is edited in place inside recordList, so the serialization
     * at the end includes the change. An existing type entry has its time overwritten. A new type
     * is appended.
     */
    fun saveClickStationMsgRecord(entryType: Int, lastTime: Long) {
        val list = BusinessCommon.parseArray(
            UserConfig.getInstance().getMessageEntryClickRecord(),
            SaveStationMsgRecordModel::class.java
        )
        val recordList = list.toMutableList()
        val curUserRecordList =
            recordList.firstOrNull { it.userId == UserConfig.getInstance().getUserId() }
        if (curUserRecordList != null) {
            val itemRecord =
                curUserRecordList.recordModelList.firstOrNull { it.type == entryType }
            if (itemRecord != null) {
                itemRecord.lastTime = lastTime
            } else {
                curUserRecordList.recordModelList.add(MessageEntryItemRequestParams(entryType, lastTime))
            }

        } else {
            // When the current user has no record yet and more than two users are already stored,
            // the oldest entry at index 0 is dropped first. For example, 3 stored users become 2,
            // then 3 again after the add, so at most three users are kept.
            if (ToolList.getSize(recordList) > 2) {
                recordList.removeAt(0)
            }
            recordList.add(
                SaveStationMsgRecordModel().apply {
                    this.userId = UserConfig.getInstance().getUserId()
                    this.recordModelList = mutableListOf(MessageEntryItemRequestParams(entryType, lastTime))
                }
            )
        }
        // The whole list is written back as one JSON string. The change is committed with apply().
        UserConfig.getInstance().setMessageEntryClickRecord(JSON.toJSONString(recordList)).apply()
    }

    /**
     * messages_state chooses between two fixed labels depending only on whether unReadNum is zero.
     */
    fun sendClickItemEvent(moduleName: String, unReadNum: Int) {
        baseView.analy.sendEvent("messages_center_click") {
            it.put("module_name", moduleName)
                .put("messages_state", if (unReadNum == 0) "无消息" else "有消息")
                .put("messages_number", unReadNum)
        }
    }

    /**
     * Uses the same entryType codes as the title and icon mappings. Unknown types give an empty
     * string.
     */
    fun getStationTypeValue4Event(entryType: Int): String {
        return when (entryType) {
            1 -> {
                "权益通知"
            }
            2 -> {
                "订单动态"
            }
            3 -> {
                "服务进度"
            }
            else -> {
                ""
            }
        }
    }

    private fun getStationShowTitle(entryType: Int): Int {
        return when (entryType) {
            1 -> {
                R.string.message_station_notice_rights
            }
            2 -> {
                R.string.message_station_order_notice
            }
            3 -> {
                R.string.message_station_service_progress
            }
            else -> {
                0
            }
        }
    }

    /**
     * Reads latestMessage directly, so the entry must carry a latest message. The displayed time
     * comes from createShowTime on its sendTime.
     */
    fun createCustomerServiceBindModel(entryBean: MessageEntryBean): CustomerServiceBinderModel {
        return CustomerServiceBinderModel(
            entryBean.latestMessage.content,
            createShowTime(entryBean.latestMessage.sendTime)
        ).apply {
            this.jumpUrl = entryBean.latestMessage.linkUrl
            this.lastTime = entryBean.latestMessage.sendTime
            this.title = entryBean.latestMessage.title
            this.entryType = entryBean.entryType
            this.imgUrl = entryBean.latestMessage.imgUrl
            // unReadNum is only assigned when details exist. Otherwise the model keeps its own
            // default value.
            if (ToolList.isNotEmpty2(entryBean.messageEntryDetails)) {
                this.unReadNum = entryBean.messageEntryDetails.sumOf { it.unReadNum }
            }

        }
    }
}
