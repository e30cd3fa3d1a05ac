package com.mapbox.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.startup.Initializer

/**
 * Initializes [MapboxSDKCommon].
 */
class MapboxSDKCommonInitializer : Initializer<MapboxSDKCommon> {

    /**
     * Reference to the bound system info service.
     */
    private var systemInfoService: SystemInfoService? = null

    /**
     * System Info Service connection callback.
     */
    private val systemInfoServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as? SystemInfoService.Binder)?.let { systemInfoService = it.service }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Cleared on disconnect so a reference to a service that is gone is not kept.
            systemInfoService = null
        }
    }

    /**
     * @return a list of Initializer objects that this Initializer depends on. This is used
     * to establish the order of initialization.
     */
    override fun dependencies() = arrayListOf<Class<out Initializer<*>>>(
        CoreInitializer::class.java
    ).apply {
        try {
            // Loaded by name so this initializer has no compile-time link to the tile store class.
            // When that class is absent, the exception is swallowed and only CoreInitializer
            // remains a dependency.
            add(Class.forName("com.mapbox.common.tilestore.TileStoreServiceInitializer") as Class<out Initializer<*>>)
        } catch (exception: Exception) {
            // no tilestore initializer found
        }
    }

    /**
     * Initializes MapboxSDKCommon.
     * @param context application context
     */
    override fun create(context: Context): MapboxSDKCommon {
        // Binding is asynchronous. systemInfoService stays null until onServiceConnected runs, so
        // create returns before the service is available.
        context.bindService(
            Intent(context, SystemInfoService::class.java),
            systemInfoServiceConnection,
            Context.BIND_AUTO_CREATE
        )

        return MapboxSDKCommon
    }

    companion object {
        /**
         * Creates system information for Java
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun createSystemInformation() = CoreInitializer.createSystemInformation()
    }
}
