/*
 * Keeps a local set of launch ads and picks which one to show at startup. fetchAdConfig reads the
 * cached config from KeyValueCache and asks the server for changes newer than the cached ads'
 * latest updateTime. AdConfigFetchCallback merges the reply into that same cached object, starts
 * image downloads into external storage and writes the config back as JSON. getCurrentAd filters
 * the stored ads by dates, weekday, time slots, a cached image, the enable flag and app language,
 * then rotates through them using an index kept in AppPreferences. clearAdConfig deletes the
 * images and the cache entry, and onCityChanged and refresh both go through it.
 */
package app.advert

import api2.UserApi
import app.cache.KeyValueCache
import app.qualalix.AppPreferences
import app.flags.LanguageManager
import app.util3.AppEnvUtil
import app.util3.ExternalStorageUtil
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdDataBean
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdItemBean
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdTimeBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.FileUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GuideAd {
    companion object helper {
        /**
         * One formatter is built on first use and shared by every startDate and endDate parse.
         */
        private val dateFormatter: Lazy<SimpleDateFormat> = lazy { createDateFormat() }

        private fun createDateFormat(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        }

        private fun toSafeFileName(fileName: String): String {
            // Swaps dots, slashes and backslashes for underscores, so "//cdn/a.png" becomes
            // "__cdn_a_png"; the result is only used for the name check in isImageCached.
            val regex = Regex("[./\\\\]")
            return fileName.replace(regex, "_")
        }

        /**
         * Mutates cached in place. A fetched ad replaces the cached ad with the same laId, and it
         * is kept only when enable is 1. The old image is deleted when the new ad has enable 2 or
         * a different imgUrl. Example: cached A(laId 5, url x), fetched A'(laId 5, url y, enable
         * 1) leaves [A'] with x deleted. A null fetched list returns at once, so no expired ads
         * are pruned either.
         */
        private fun mergeLaunchAds(cached: GuideAdDataBean, fetched: GuideAdDataBean) {
            val fetchedAds = fetched.launchAdList ?: return
            val mergedAds: MutableList<GuideAdItemBean> = cached.launchAdList ?: mutableListOf()

            for (newAd in fetchedAds) {
                val existingAd = mergedAds.find { it.laId == newAd.laId }
                existingAd?.let {
                    mergedAds.remove(it)
                    if (newAd.enable == 2 || it.imgUrl != newAd.imgUrl) deleteImage(it.imgUrl)
                }
                if (newAd.enable == 1) mergedAds.add(newAd)
            }
            removeExpiredAds(mergedAds)
            cached.launchAdList = mergedAds
        }

        /**
         * The ads are kept only when the stored home address parses and its city equals newCity; a
         * missing address also clears them.
         */
        fun onCityChanged(newCity: String?) {
            val previousCity = AppStartupHelper.jsonToObject(AppPreferences.getInstance().getHomeAddress(), AddressBean::class.java)
            if (previousCity != null && previousCity.addCity == newCity) return
            clearAdConfig()
        }

        /**
         * Plain substring match on weekday digits, so dayLimit "1,3,5" matches on Wednesday, where
         * getTodayIndex gives 3.
         */
        private fun isDayLimitMatched(dayLimit: String?): Boolean = dayLimit?.contains(getTodayIndex().toString()) == true

        private fun isImageCached(imgUrl: String): Boolean {
            val fileName = getImageFileName(imgUrl)
            if (!isValidFileName(toSafeFileName(fileName))) return false
            val imgFile = getImageFile(imgUrl) ?: return false
            return FileUtils.exists(imgFile)
        }

        private fun isExpired(ad: GuideAdItemBean): Boolean {
            val currentTime = System.currentTimeMillis()
            // An end date that parses to null counts as epoch 0, so the ad is treated as expired.
            val endDateValue = getDateFormat().parse(ad.endDate)?.time ?: 0L
            return currentTime > endDateValue
        }

        private fun isAdActive(ad: GuideAdItemBean): Boolean {
            val startDate = getDateFormat().parse(ad.startDate)
            val endDate = getDateFormat().parse(ad.endDate)
            if (!isBetweenDates(startDate, endDate)) return false
            // Only limitType 1 adds the weekday and time-slot checks; every other type needs just
            // the date range.
            return if (ad.limitType == 1) {
                isDayLimitMatched(ad.dayLimit) && isWithinTimeSlots(ad.timeLimitList)
            } else true
        }

        private fun isWithinTimeSlots(timeSlots: List<GuideAdTimeBean>?): Boolean {
            // A null or empty slot list means no time restriction; otherwise one matching slot is
            // enough.
            if (CollectionUtils.isEmpty(timeSlots)) return true
            return timeSlots?.any { isInTimeWindow(it.startTime, it.endTime) } ?: false
        }

        private fun removeExpiredAds(ads: MutableList<GuideAdItemBean>) {
            val expiredAds = ads.filter { isExpired(it) }
            // Image files are deleted before the ads leave the list, since the list is their only
            // record.
            expiredAds.forEach { deleteImage(it.imgUrl) }
            ads.removeAll(expiredAds)
        }

        /**
         * After a language change: the cached launch ads and their images are dropped and the config
         * is fetched again, since the server sends the ads of the app language.
         */
        fun refresh() {
            clearAdConfig()
            fetchAdConfig()
        }

        fun clearAdConfig() {
            val config = loadAdConfig()
            config?.launchAdList?.forEach { deleteImage(it.imgUrl) }
            KeyValueCache.getInstance().remove("key_guide_advertise_config")
        }

        private fun isBetweenDates(start: Date?, end: Date?): Boolean {
            val currentTime = System.currentTimeMillis()
            // Both bounds are inclusive; a null end becomes 0, so the ad is never active.
            return currentTime >= (start?.time ?: 0L) && currentTime <= (end?.time ?: 0L)
        }

        private fun isInTimeWindow(startTime: String?, endTime: String?): Boolean {
            // A missing bound disables the check. Bounds are inclusive minutes of the day, for
            // example "09:30" to "18:00" gives 570..1080.
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return true
            val calendar = Calendar.getInstance()
            val currentMinutes = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
            return currentMinutes in parseMinutes(startTime)..parseMinutes(endTime)
        }

        fun getImageFileName(imgUrl: String): String {
            val fileName = imgUrl.substring(imgUrl.indexOf(File.separator))
            return fileName.split("?").getOrElse(0) { fileName }
        }

        private fun getLatestUpdateTime(dataBean: GuideAdDataBean): Long {
            // Returns 0 when nothing is cached, so the server sends the full list.
            if (CollectionUtils.isEmpty(dataBean.launchAdList)) return 0
            return dataBean.launchAdList?.maxByOrNull { it.updateTime }?.updateTime ?: 0
        }

        private fun getDateFormat(): SimpleDateFormat = dateFormatter.value

        private fun parseMinutes(timeStr: String): Int = StringUtils.split(timeStr, ":")?.let {
            // A string without two colon-separated parts gives 0, which is midnight.
            if (it.size < 2) return 0
            NumberUtils.toInt(it[0]) * 60 + NumberUtils.toInt(it[1])
        } ?: 0

        private fun getTodayIndex(): Int {
            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // Gives Monday 1 to Sunday 7 whichever day the locale starts its weeks on.
            return if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
        }

        fun handleAdClick(baseView: BaseView<*>, actionType: Int, url: String?, prototypeUrl: String?) {
            // A type 1 ad with an http(s) URL opens outside the app through PhoneUtils. Every
            // other case goes to WebProtocolUtils, with prototypeUrl passed under the intercept
            // key.
            if (actionType == 1 && isHttpUrl(url)) {
                PhoneUtils.openUrl(baseView.activityCtx, url)
                return
            }
            val extras = mapOf("key_intercept_ad_url" to prototypeUrl)
            WebProtocolUtils.callPageWithParams(baseView, url, extras)
        }

        fun isHttpUrl(url: String?): Boolean = url?.startsWith("http") == true

        private fun isValidFileName(fileName: String): Boolean {
            // Rejects path parts, names over 255 characters, blank names and characters that some
            // filesystems refuse.
            if (fileName.contains("..") || fileName.contains("/") || fileName.contains("\\")) return false
            if (fileName.length > 255) return false
            if (fileName.trim().isEmpty()) return false
            val invalidChars = charArrayOf('<', '>', ':', '\"', '|', '?', '*')
            return invalidChars.none { fileName.contains(it) }
        }

        private fun getImageFile(imgUrl: String): File? {
            val baseDir = ExternalStorageUtil.getExternalDir("image")
            val imgFile = File(baseDir, getImageFileName(imgUrl))
            return try {
                val basePath = File(baseDir, "").canonicalPath
                // The canonical path must stay under the image directory; a path that resolves
                // outside it, or an IOException, gives null, and callers then skip the file.
                if (imgFile.canonicalPath.startsWith(basePath + File.separator)) imgFile else null
            } catch (e: IOException) {
                null
            }
        }

        private fun cacheImage(imgUrl: String) {
            val imgFile = getImageFile(imgUrl) ?: return
            // An existing file is kept as it is and is not downloaded again.
            if (imgFile.exists()) return
            Glide.with(AppEnvUtil.getAppContext()).downloadOnly()
                    .load(imgUrl).addListener(ImageDownloadListener(imgFile)).submit()
        }

        private fun loadAdConfig(): GuideAdDataBean? =
                KeyValueCache.getInstance().getObject("key_guide_advertise_config", GuideAdDataBean::class.java)

        private fun deleteImage(imgUrl: String) {
            val imgFile = getImageFile(imgUrl) ?: return
            FileUtils.delete(imgFile)
        }

        fun getCurrentAd(): GuideAdItemBean? {
            val config = loadAdConfig() ?: return null
            // An ad is shown only when it is active now, its image file exists, enable is 1 and it
            // matches the current app language.
            val validAds = config.launchAdList.filter { ad ->
                isAdActive(ad) && isImageCached(ad.imgUrl) && ad.enable == 1 &&
                ad.languageCode == LanguageManager.getInstance().appLanguageCode
            }

            // Rotate through the valid ads, one step per call
            val currentIndex = AppPreferences.getInstance().getShowGuideAdIndex()
            // With 3 valid ads, a stored index of 1 gives 2 and a stored index of 2 gives 0. A
            // stored 0 returns the second ad, and an index beyond a shrunken list resets to 0.
            val nextIndex = if (CollectionUtils.size(validAds) - 1 > currentIndex) currentIndex + 1 else 0
            // The index is saved even when no ad is valid, in which case it becomes 0.
            AppPreferences.getInstance().setShowGuideAdIndex(nextIndex).commit()
            return if (CollectionUtils.size(validAds) > 0) validAds[nextIndex] else null
        }

        fun fetchAdConfig() {
            // Without a current city nothing is requested.
            if (StringUtils.isEmpty(AppPreferences.getInstance().getCurrentCity())) return
            val dataBean = loadAdConfig() ?: GuideAdDataBean()
            val time = getLatestUpdateTime(dataBean)
            val request = RequestHelper.requestWithHeaders(UserApi.getLaunchAd(time))
            // The callback receives the cached object itself, so the merge writes into it before
            // it is saved.
            request.subscribe(AdConfigFetchCallback(dataBean))
        }

        class ImageDownloadListener(private val file: File) : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean = false

            override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Copies the file Glide downloaded to the target path; returning false lets Glide
                // finish its own handling.
                FileUtils.writeToFile(FileInputStream(resource.absolutePath), file.absolutePath)
                return false
            }
        }

        class AdConfigFetchCallback(private val cachedBean: GuideAdDataBean) : SimpleObserver<GuideAdDataBean>() {
            override fun onSuccess(fetchedBean: GuideAdDataBean) {
                mergeLaunchAds(cachedBean, fetchedBean)
                // Downloads images only for the ads that survived the merge, and then persists the
                // merged config.
                cachedBean.launchAdList.forEach { cacheImage(it.imgUrl) }
                KeyValueCache.getInstance().put("key_guide_advertise_config", JSON.toJSONString(cachedBean))
            }
        }
    }
}
