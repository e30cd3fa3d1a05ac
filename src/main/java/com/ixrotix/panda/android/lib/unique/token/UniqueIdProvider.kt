/*
 * Collects device identifiers and a hardware description, stores each identifier through a helper
 * under a fixed key, and hands results to callbacks. The application context that init stores is
 * read by every getter; without it, getId falls back to the helper's cached value or reports
 * "context_is_null". Each public id getter goes through getId, which returns a stored id or runs a
 * per-key fetch task and saves its result. The unique id is built from the Android id and, when
 * that is empty, from an md5 of the hardware description plus a DRM id. Advertising id lookups run
 * on a worker thread and answer on the main looper.
 */
package com.ixrotix.panda.android.lib.unique.token

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.ixrotix.panda.android.lib.unique.token.helper.UniqueIdHelper
import com.ixrotix.panda.android.lib.unique.token.utils.md5
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import kotlin.concurrent.thread

class UniqueIdProvider private constructor() {

  private val helper: UniqueIdHelper by lazy {
    UniqueIdHelper()
  }

  /**
   * Null until init runs.
   */
  private var appContext: Context? = null

  /**
   * Writes "key=value,", so the fields come out comma-joined with a trailing comma; a null value
   * appears as "null".
   */
  private fun appendField(sb: StringBuilder, key: String, value: Any?) {
    sb.append(key)
    sb.append("=")
    sb.append(value)
    sb.append(",")
  }

  /**
   * Builds the whole string on the calling thread; with no context, or if any step throws, the
   * callback gets a fixed marker string instead, which getUniqueId and getHardwareId compare
   * against.
   */
  fun getHardwareInfo(hardwareInfoCallback: (String) -> Unit) {
    val context = appContext
    if (context == null) {
      hardwareInfoCallback("getHardwareInfo_context_is_null")
      return
    }
    runCatching {
      StringBuilder().apply {
        appendField(this, "systemName", DeviceUtils.getOsName())
        appendField(this, "systemVersion", DeviceUtils.getOsVersion())
        appendField(this, "device", DeviceUtils.normalizeProperty { Build.DEVICE })
        appendField(this, "buildId", DeviceUtils.normalizeProperty { Build.ID })
        appendField(this, "manufacturer", DeviceUtils.normalizeProperty { Build.MANUFACTURER })
        appendField(this, "brand", DeviceUtils.normalizeProperty { Build.BRAND })
        appendField(this, "model", DeviceUtils.normalizeProperty { Build.MODEL })
        appendField(this, "product", DeviceUtils.normalizeProperty { Build.PRODUCT })
        appendField(this, "bootloader", DeviceUtils.normalizeProperty { Build.BOOTLOADER })
        appendField(this, "hardware", DeviceUtils.normalizeProperty { Build.HARDWARE })
        appendField(this, "cpuCores", DeviceUtils.getCpuCoreCount())
        appendField(this, "cpuAbi", DeviceUtils.getCpuAbi())
        appendField(this, "display", DeviceUtils.normalizeProperty { Build.DISPLAY })
        val screenSize = DeviceUtils.getScreenSize(context)
        // Written only when both width and height are present.
        if (screenSize.size >= 2) {
          appendField(this, "screen", "${screenSize[0]}x${screenSize[1]}")
        }
        val density = DeviceUtils.getDisplayDensity(context)
        // Omitted entirely when no density is available.
        density?.let {
          appendField(this, "metrics", "${it.first}-${it.second}-${it.third}")
        }
        appendField(this, "Ram", DeviceUtils.getTotalMemoryGb(context))
        appendField(this, "Rom", "${DeviceUtils.getDataStorageGb()}")
      }.toString()
    }.onSuccess(hardwareInfoCallback).onFailure {
      it.printStackTrace()
      hardwareInfoCallback("hardware_info_exception")
    }
  }

  private fun logInitTime(name: String, startTime: Long) {
    Log.v(
      "LIB_UNIQUE_ID",
      "init $name success. use time:${System.currentTimeMillis() - startTime}"
    )
  }

  /**
   * The context is stored before the worker starts, so the lookups on that thread can see it. Each
   * enabled id is fetched in turn, and each logged time is measured from the start of init; the
   * advertising id answers later through the main looper, so its time includes that lookup.
   */
  fun init(context: Context, idConfig: IdConfig) {
    val startTime = System.currentTimeMillis()
    appContext = context.applicationContext
    thread {
      if (idConfig.isUniqueIdEnabled()) {
        getUniqueId { logInitTime("unique id", startTime) }
      }
      if (idConfig.isHardwareIdEnabled()) {
        getHardwareId { logInitTime("hardware id", startTime) }
      }
      if (idConfig.isGoogleAdIdEnabled()) {
        getAdId { logInitTime("google id", startTime) }
      }
    }
  }

  /**
   * With a context, a saved non-empty id wins; an empty one runs taskIdCallback, and its result is
   * saved under idKey before it is passed on. Without a context, only the cached value is read and
   * nothing is saved.
   */
  private fun getId(
    context: Context?, idKey: String,
    idCallback: (String) -> Unit,
    taskIdCallback: (Context, (String) -> Unit) -> Unit,
  ) {
    context?.let {
      val id = helper.getId(it, idKey)
      if (TextUtils.isEmpty(id)) {
        // 新获取一次
        taskIdCallback(it) { newId ->
          helper.saveId(it.applicationContext, idKey, newId)
          idCallback(newId)
        }
      } else {
        idCallback(id)
      }
    } ?: run {
      val id = helper.getCachedId(idKey)
      if (TextUtils.isEmpty(id)) {
        idCallback("context_is_null")
      } else {
        idCallback(id)
      }
    }
  }

  fun getUniqueId(idCallback: (String) -> Unit) {
    getId(
      appContext,
      "unique_Id",
      idCallback
    ) { _, taskIdCallback ->
      getAndroidId {
        // An empty Android id falls back to an md5 of the hardware info plus the DRM id. If
        // hardware collection failed, that hash is returned but not stored, so the next call tries
        // again.
        if (it.isEmpty()) {
          getHardwareInfo { info ->
            val str = info + DeviceUtils.getDrmDeviceId()
            if (info == "hardware_info_exception") idCallback(str.md5()) else taskIdCallback(str.md5())
          }
        } else {
          taskIdCallback(it)
        }
      }
    }
  }

  fun getAndroidId(idCallback: (String) -> Unit) {
    getId(
      appContext,
      "android_Id",
      idCallback
    ) { ctx, taskIdCallback ->
      taskIdCallback(DeviceUtils.getAndroidId(ctx.applicationContext))
    }
  }

  fun getAdId(idCallback: (String) -> Unit) {
    getId(
      appContext,
      "advertising_id",
      idCallback,
    ) { ctx, taskIdCallback ->
      getGoogleAdId(ctx) {
        // A failed lookup is returned but not stored, so a later call looks it up again.
        if (it == "get_google_adid_exception") idCallback(it) else taskIdCallback(it)
      }
    }
  }

  /**
   * A random UUID is made only when nothing is stored under this key, so later calls get the saved
   * one.
   */
  fun getGlobalId(idCallback: (String) -> Unit) {
    getId(
      appContext,
      "global_id",
      idCallback
    ) { _, taskIdCallback ->
      taskIdCallback(UUID.randomUUID().toString())
    }
  }

  fun getHardwareId(idCallback: (String) -> Unit) {
    getId(appContext, "hardware_id", idCallback) { _, taskIdCallback ->
      getHardwareInfo {
        // A failed collection is returned but not stored, so a later call collects again.
        if (it == "hardware_info_exception") idCallback(it.md5()) else taskIdCallback(it.md5())
      }
    }
  }

  private fun getGoogleAdId(context: Context, adIdCallback: (String) -> Unit) {
    // The advertising id call blocks, so it runs on a new thread, and a null id becomes an empty
    // string.
    thread {
      runCatching {
        // 在连接上，您必须调用后台方法。
        // 阻止后台线程等待
        AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)?.id ?: ""
      }.onSuccess {
        // Both outcomes are delivered on the main thread.
        Handler(Looper.getMainLooper()).post {
          adIdCallback(it)
        }
      }.onFailure {
        it.printStackTrace()
        Handler(Looper.getMainLooper()).post {
          adIdCallback("get_google_adid_exception")
        }
      }
    }
  }

  companion object {
    /**
     * Created on first access; the private constructor makes this the only way to get an instance.
     */
    val factory: UniqueIdProvider by lazy { UniqueIdProvider() }
  }
}
