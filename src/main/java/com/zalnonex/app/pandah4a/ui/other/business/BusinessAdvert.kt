/*
 * Decides which launch advert to show and keeps a local copy of the advert settings and image
 * files in step with the server. requestGuideAd loads the saved settings from CacheDaoManager and
 * asks the server only for changes since the newest updateTime. checkAdData merges the reply into
 * the saved list and prunes it, loadImg copies each image into the "image" folder, and the merged
 * settings are saved back. getShowAdData4Local later filters that saved list by schedule, file
 * presence, enable flag and language, then rotates through the ads that pass. The saved settings
 * under "key_guide_advertise_config" and the image folder are the state these methods share.
 */
package com.zalnonex.app.pandah4a.ui.other.business

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.CacheDaoManager
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdDataBean
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdItemBean
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdTimeBean
import com.ixrotix.panda.android.lib.tool.ToolFile
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import java.io.File
import java.io.FileInputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BusinessAdvert {
    companion object {
        @JvmStatic
        fun requestGuideAd() {
            if (ToolText.isNullOrEmpty2(UserConfig.getInstance().currentCity)) {
                //城市没有城市配置，直接返回
                //当前广告的配置跟地址是绑定的，所以没地址时不请求
                return
            }
            // The old settings are merged in place by checkAdData, so this same object is what
            // gets saved after the reply.
            val oldAdBean = loadLocalGuideAd() ?: GuideAdDataBean()
            val lastUpdateTime = getLastUpdateTime(oldAdBean)
            Http.postBody(ICommonApi.pullLaunchAd(lastUpdateTime))
                .subscribe(object : NoToastNetObserver<GuideAdDataBean>() {
                    override fun onSuccess(newAdBean: GuideAdDataBean) {
                        checkAdData(oldAdBean, newAdBean)
                        //循环下载图片
                        oldAdBean.launchAdList.forEach { item ->
                            loadImg(item.imgUrl)
                        }
                        // This save does not wait for loadImg, which copies images in the
                        // background, so the saved list can name images that are not yet on disk;
                        // checkImageCanUse filters those out at show time.
                        CacheDaoManager.getInstance().saveValue("key_guide_advertise_config", JSON.toJSONString(oldAdBean))
                    }
                })
        }

        @JvmStatic
        fun getShowAdData4Local(): GuideAdItemBean? {
            val adDataBean = loadLocalGuideAd() ?: return null
            val adList = adDataBean.launchAdList.filter { item ->
                checkTimeCanUse(item)
                        && checkImageCanUse(item.imgUrl)
                        && item.enable == 1
                        && item.languageCode == LanguageManager.getInstance().appLanguage4Server
            }
            //计算当前展示的下标
            var index = UserConfig.getInstance().guideAdShowPreIndex
            // The stored index is the one shown last time; this steps to the next ad and wraps to
            // 0 at the end. For example, with 3 usable ads a stored 1 gives 2 and a stored 2 gives
            // 0. If the list has shrunk below the stored index, or is empty, the index resets to
            // 0.
            if (ToolList.getSize(adList) - 1 > index) {
                index += 1
            } else {
                index = 0
            }
            // The index is committed even when no ad can be shown; it is then 0.
            UserConfig.getInstance().setGuideAdShowIndex(index).commit()
            return if (ToolList.getSize(adList) > 0) adList[index] else null
        }

        fun getImageFileName(imgUrl: String): String {
            // 提取文件名
            val fileName = imgUrl.substring(imgUrl.lastIndexOf(File.separator))
            // 使用文件名部分，去掉可能存在的参数部分
            return fileName.split("?")[0]
        }

        @JvmStatic
        fun clearLocalAdData() {
            //删除本地图片
            loadLocalGuideAd()?.launchAdList?.forEach { item ->
                removeFile4UnUse(item.imgUrl)
            }
            //删除本地配置信息
            CacheDaoManager.getInstance().delete("key_guide_advertise_config")
        }

        @JvmStatic
        fun checkData4AddressChanged(city: String?) {
            val addressBean = BusinessCommon.parseObject(UserConfig.getInstance().homeAddressJson, AddressBean::class.java)
            // A missing saved home address counts as a city change, so the local ads are cleared
            // then too.
            if (addressBean == null || addressBean.addCity != city) {
                //删除本地数据
                clearLocalAdData()
            }
        }

        internal fun checkAdData(localAdDataBean: GuideAdDataBean, netAdDataBean: GuideAdDataBean) {
            val netList = netAdDataBean.launchAdList ?: return
            val adList: MutableList<GuideAdItemBean> = localAdDataBean.launchAdList ?: arrayListOf()
            /**
             * 更新数据
             * 新增数据:新增
             * 已有数据:更新
             * 已有数据:禁用或者删除,删除
             */
            netList.forEach { netItemBean ->
                val checkBean = adList.firstOrNull { it.laId == netItemBean.laId }
                if (checkBean != null) {
                    adList.remove(checkBean)
                    // An enable value of 2, or a changed image URL, makes the old image file
                    // useless, so it is deleted here.
                    if (netItemBean.enable == 2 || checkBean.imgUrl != netItemBean.imgUrl) {
                        //当前数据不可用 或者 图片在后台做了更换时，删除图片
                        removeFile4UnUse(checkBean.imgUrl)
                    }
                }
                // Only items with enable == 1 are added back, so a disabled item drops out of the
                // list. Local items that the reply does not mention stay as they are.
                if (netItemBean.enable == 1) {
                    //将启用的加入
                    adList.add(netItemBean)
                }
            }
            //图片有使用周期，过期的删除
            clearExpiredAd(adList)
            localAdDataBean.launchAdList = adList
        }

        private fun clearExpiredAd(adList: MutableList<GuideAdItemBean>) {
            // An item whose endDate is null or cannot be parsed gets an end time of 0 in
            // checkTime4Expired, so it counts as expired.
            val deleteList = adList.filter { checkTime4Expired(it) }
            //删除过期的广告
            deleteList.forEach { removeFile4UnUse(it.imgUrl) }
            adList.removeAll(deleteList)
        }

        private fun getLastUpdateTime(adDataBean: GuideAdDataBean): Long {
            return if (ToolList.isNullOrEmpty(adDataBean.launchAdList)) {
                // The newest updateTime becomes the request's starting point, and 0 asks for
                // everything. For example, updateTimes of 5 and 9 send 9.
                0
            } else adDataBean.launchAdList!!.maxByOrNull { it.updateTime }?.updateTime ?: 0
        }

        private fun loadLocalGuideAd(): GuideAdDataBean? {
            return CacheDaoManager.getInstance().getEntity4Json(
                "key_guide_advertise_config", GuideAdDataBean::class.java
            )
        }

        internal fun loadImg(imgUrl: String) {
            val fileName = getImageFileName(imgUrl)
            val imgFile = File(ToolSdCardFile.createRootFile("image"), fileName)
            // An image that is already saved is not downloaded again. Its file name comes only
            // from the URL, so a changed URL is the only way to get a new file.
            if (imgFile.exists()) {
                return
            }
            // downloadOnly gets Glide to fetch the file into its own cache. The listener then
            // copies it to imgFile.
            Glide.with(ToolAppExt.getAppContext()).downloadOnly().load(imgUrl)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal handling. A failed
                        // download leaves no file, so checkImageCanUse rejects that ad until a
                        // later request downloads it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val inputStream = FileInputStream(resource.absolutePath)
                        ToolFile.writeFile(inputStream, imgFile.absolutePath)
                        return false
                    }
                })
                .submit()
        }

        private fun removeFile4UnUse(imgUrl: String) {
            ToolFile.forceDelete(File(ToolSdCardFile.createRootFile("image"), getImageFileName(imgUrl)))
        }

        private fun checkImageCanUse(imgUrl: String): Boolean {
            val fileName = getImageFileName(imgUrl)
            // 防止路径遍历攻击
            val sanitizedFileName = sanitizeFileName(fileName)
            if (!isValidFileName(sanitizedFileName)) {
                return false
            }
            // The file it looks for uses the unchanged fileName, the same name that loadImg and
            // removeFile4UnUse build.
            val imgFile = File(ToolSdCardFile.createRootFile("image"), fileName)
            return ToolFile.isFileExists(imgFile)
        }

        //防止后端加载的文件中包含 ../ 序列，实现目录遍历
        private fun sanitizeFileName(fileName: String): String {
            return fileName.replace(Regex("[./\\\\]"), "_")
        }

        private fun isValidFileName(fileName: String): Boolean {
            if (fileName.contains("..") || fileName.contains("/") || fileName.contains("\\")) {
                return false
            }
            //长度限制（防止极端情况）
            if (fileName.length > 255) {
                return false
            }
            if (fileName.trim().isEmpty()) {
                return false
            }
            // 检查危险字符
            val dangerousChars = charArrayOf('<', '>', ':', '"', '|', '?', '*')
            if (dangerousChars.any { fileName.contains(it) }) {
                return false
            }
            return true
        }

        private fun checkTimeCanUse(adItemBean: GuideAdItemBean): Boolean {
            // startDate and endDate must both parse, and now must lie between them, ends included.
            // After that, limitType 1 adds a weekday check and a time-of-day check.
            val startDate = parseLimitDate(adItemBean.startDate) ?: return false
            if (!compareDate(startDate, parseLimitDate(adItemBean.endDate))) {
                return false
            }
            if (adItemBean.limitType == 1) {
                if (!checkDayInCycle(adItemBean.dayLimit)) {
                    return false
                }
                return checkTimeInPeriod(adItemBean.timeLimitList)
            }
            return true
        }

        private fun checkTime4Expired(adItemBean: GuideAdItemBean): Boolean {
            val now = System.currentTimeMillis()
            val expiredTime = parseLimitDate(adItemBean.endDate)?.time ?: 0
            return now > expiredTime
        }

        /**
         * This is a plain text search for the weekday number. For example, if weeklyDayNum is 3,
         * then "1,3,5" passes.
         */
        private fun checkDayInCycle(cycleTime: String?): Boolean {
            return cycleTime?.contains(weeklyDayNum.toString()) ?: false
        }

        private fun checkTimeInPeriod(periodTimeList: List<GuideAdTimeBean>?): Boolean {
            if (ToolList.isNullOrEmpty(periodTimeList)) {
                return true
            }
            // An empty or null list of periods puts no limit on the time of day. Otherwise one
            // matching period is enough.
            return periodTimeList?.firstOrNull { compareTime(it.startTime, it.endTime) } != null
        }

        /**
         * 判断当前时间是否在指定日期区间内
         */
        private fun compareDate(startDate: Date?, endDate: Date?): Boolean {
            val curTime = System.currentTimeMillis()
            val startTime = startDate?.time ?: 0
            // A missing date becomes 0. A missing end therefore fails every check, while a missing
            // start puts no limit on the start.
            val endTime = endDate?.time ?: 0
            if (curTime >= startTime && curTime <= endTime) {
                return true
            }
            return false
        }

        /**
         * 判断当前时间是否在指定时间区间内
         */
        private fun compareTime(startTime: String?, endTime: String?): Boolean {
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                return true
            }
            val calendar = Calendar.getInstance()
            // The current time is turned into minutes since midnight and compared inclusively. For
            // example, 09:30 is 570, which falls inside "09:00"–"10:00" (540–600).
            val curTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            if (curTime >= getTotalMinute4Time(startTime) && curTime <= getTotalMinute4Time(endTime)) {
                return true
            }
            return false
        }

        private fun getTotalMinute4Time(time: String?): Int {
            //时间格式 "00:00"
            val timeSplit: Array<String> = ToolText.split(time, ":") ?: return 0
            // A value without a colon gives 0, which is midnight.
            if (timeSplit.size < 2) {
                return 0
            }
            return ToolNumber.toInt(timeSplit[0]) * 60 + ToolNumber.toInt(timeSplit[1])
        }

        private val limitDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        }

        private fun parseLimitDate(date: String?): Date? {
            if (date == null) {
                return null
            }
            return try {
                limitDateFormat.parse(date)
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * 获取当前星期索引：星期一为 1 … 星期日为 7，与每周首日无关
         */
        private val weeklyDayNum: Int
            get() {
                val calendar = Calendar.getInstance()
                val curDay = calendar[Calendar.DAY_OF_WEEK]
                // Monday's DAY_OF_WEEK of 2 becomes 1, and Sunday's 1 becomes 7, on every locale.
                return if (curDay == Calendar.SUNDAY) 7 else curDay - 1
            }

        fun goToAd(baseView: IBaseView<*>, adOpenScene: Int, deepLinkOrHttpUrl: String?, interceptAdUrl: String?) {
            //adOpenScene 为 1 且为 http 链接时用系统浏览器打开，否则按 deeplink 处理
            if (adOpenScene == 1 && isHttpUrlAd(deepLinkOrHttpUrl)) {
                // Links starting with "https" also pass isHttpUrlAd.
                ToolIntent.jumpToSystemBrowser(baseView.getActivityCtx(), deepLinkOrHttpUrl)
            } else {
                // Every other link is treated as a deep link, and interceptAdUrl is passed along
                // under "key_intercept_ad_url".
                ToolDeepLinkExt.processDeepLink(baseView, deepLinkOrHttpUrl, mapOf("key_intercept_ad_url" to interceptAdUrl))
            }
        }

        fun isHttpUrlAd(url: String?): Boolean {
            return url?.startsWith("http") ?: false
        }
    }
}
