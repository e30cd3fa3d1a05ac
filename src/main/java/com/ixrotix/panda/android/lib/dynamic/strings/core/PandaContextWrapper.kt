/*
 * Wraps a context so that its resources and layout inflater are replaced by the library's
 * PandaResources and PandaLayoutInflater. Each replacement is created on first use and then reused
 * for the life of the wrapper. Instances come only from wrapContext, which returns this wrapper
 * only when debugMode is on and the crash-version check does not match; otherwise it returns a
 * plain ContextWrapper that changes nothing.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater

import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

import app.dynamic.string.DynamicStringManager
import androidx.appcompat.R.style as StyleIds

import com.ixrotix.panda.android.lib.dynamic.strings.core.factories.PandaLayoutInflater as InflaterWrapper

/**
 * Custom Context wrapper that intercepts system services and resources.
 */
internal class PandaContextWrapper private constructor(
    base: Context?,
    @StyleRes february_dialog_style: Int
) : ContextThemeWrapper(base, february_dialog_style) {

    /**
     * Both caches are kept per wrapper, so each wrapper's resources follow its own configuration
     * and its views inflate with its own context and theme.
     */
    private var cachedResources: Resources? = null

    /**
     * Built on the first request for the layout inflater service and returned for every later
     * request.
     */
    private var cachedInflater: InflaterWrapper? = null

    override fun getResources(): Resources? {
        if (cachedResources == null) {
            val appContext = super.getResources()
            val baseContext = baseContext
            // Wraps the parent's resources together with the application context; later calls
            // return this same object.
            cachedResources = PandaResources(baseContext.applicationContext, appContext)
        }
        return cachedResources
    }

    override fun getSystemService(name: String): Any? {
        if (Context.LAYOUT_INFLATER_SERVICE == name) {
            // Only the layout inflater service is intercepted. The wrapper is built from the base
            // context's inflater and is given this wrapper as its context.
            if (cachedInflater == null) {
                cachedInflater =
                    InflaterWrapper(LayoutInflater.from(baseContext), this, false)
            }
            return cachedInflater
        }

        // All other services come from the normal ContextThemeWrapper lookup.
        return super.getSystemService(name)
    }

    companion object {
        fun wrapContext(context: Context?): ContextWrapper {
            val dynamicStringManager = DynamicStringManager
            val wrapContext: ContextWrapper
            // Either a matched crash version or debug mode being off falls back to the plain
            // wrapper, so interception happens only when both checks allow it.
            if (dynamicStringManager.isCrashVersionMatched() ||
                !dynamicStringManager.debugMode
            ) {
                wrapContext = ContextWrapper(context)
            } else {
                wrapContext =
                    PandaContextWrapper(context, StyleIds.Theme_AppCompat_Empty)
            }
            return wrapContext
        }
    }
}
