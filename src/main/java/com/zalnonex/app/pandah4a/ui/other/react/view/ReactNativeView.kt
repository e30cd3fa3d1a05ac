/*
 * Embeds a React Native app, registered as "RnApp", inside a FrameLayout and starts it with an
 * authenticated URL passed in the launch bundle. If the shared React context does not exist yet, a
 * one-shot listener starts the app once the context is ready. The listener reads the view's
 * activity, back handler, pending listener and root view to decide whether it is still current and
 * whether it can resume the host. The host activity must forward its resume, pause, destroy and
 * activity-result calls here. Native handlers can be added to receive activity results, and events
 * can be sent to JavaScript through the device event emitter.
 */
package com.zalnonex.app.pandah4a.ui.other.react.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.react.handler.BaseNativeHandler
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder

/**
 * View显示RN需要操作的类
 **/
class ReactNativeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var rootView: ReactRootView? = null
    private var instanceManager: ReactInstanceManager? = null
    private var rnPath: String? = null
    private var activity: Activity? = null
    private var backBtnHandler: DefaultHardwareBackBtnHandler? = null
    /**
     * Set to true when the context finishes initializing while no activity and back handler are
     * known. Any later resume, pause or destroy clears it.
     */
    private var hostResumePending = false
    /**
     * Non-null only from the moment a load starts waiting for context creation until that listener
     * fires or is detached.
     */
    private var pendingListener: ReactInstanceEventListener? = null
    /**
     * Keyed by action code, so only one handler per code is kept.
     */
    private val serviceMap = mutableMapOf<String, BaseNativeHandler>()

    /**
     * Throws IllegalStateException if the application does not implement ReactApplication.
     */
    private fun startReactApp(url: String) {
        val myApplication = context.applicationContext as? ReactApplication
            ?: throw IllegalStateException("Application must implement ReactApplication")
        val oldRootView = rootView
        if (oldRootView != null) {
            oldRootView.unmountReactApplication()
        }
        removeAllViews()
        // At this point instanceManager still holds the previous load's manager, so a stale
        // listener is removed from the manager it was added to before the field is reassigned.
        pendingListener?.let { instanceManager?.removeReactInstanceEventListener(it) }
        pendingListener = null
        val rm = myApplication.reactNativeHost.reactInstanceManager
        instanceManager = rm
        val params = Bundle().apply { putString("url", url) }
        
        // Create a new ReactRootView for each load.
        val newRootView = ReactRootView(context).apply {
            id = View.NO_ID
            // The root view uses the Fabric renderer only when the global feature flag enables it.
            setIsFabric(ReactNativeFeatureFlags.enableFabricRenderer())
        }
        rootView = newRootView
        addView(newRootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // When a context already exists the app starts at once. Otherwise context creation is
        // started in the background and the listener finishes the start.
        if (rm.currentReactContext != null) {
            newRootView.startReactApplication(rm, "RnApp", params)
        } else {
            val listener = ReactContextListener(rm, this, newRootView, params)
            pendingListener = listener
            rm.addReactInstanceEventListener(listener)
            rm.createReactContextInBackground()
        }
    }

    /**
     * Stores the built URL rather than the input path. The !! throws a NullPointerException if the
     * builder returns null.
     */
    fun loadRnPath(rnPath: String) {
        val builder = WebViewUrlBuilder()
        val url = builder.buildAuthenticatedUrl(rnPath)
        this.rnPath = url
        startReactApp(url!!)
    }

    /**
     * Every registered handler receives every result, and no handler marks it as consumed.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (entry in serviceMap) {
            entry.value.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The pending listener is detached before instanceManager is cleared, because afterwards there
     * is no reference left to detach it from.
     */
    fun onHostDestroy(activity: Activity) {
        this.activity = null
        backBtnHandler = null
        hostResumePending = false
        rootView?.unmountReactApplication()
        rootView = null
        removeAllViews()
        serviceMap.clear()
        pendingListener?.let { instanceManager?.removeReactInstanceEventListener(it) }
        pendingListener = null
        instanceManager?.onHostDestroy(activity)
        instanceManager = null
    }

    /**
     * Clearing activity here means that a context which finishes initializing while paused will
     * not call onHostResume.
     */
    fun onHostPause(activity: Activity) {
        this.activity = null
        backBtnHandler = null
        hostResumePending = false
        instanceManager?.onHostPause(activity)
    }

    fun onHostResume(activity: Activity, backBtnHandler: DefaultHardwareBackBtnHandler) {
        this.activity = activity
        this.backBtnHandler = backBtnHandler
        hostResumePending = false
        instanceManager?.onHostResume(activity, backBtnHandler)
    }

    fun addService(service: BaseNativeHandler) {
        serviceMap[service.getActionCode()] = service
    }

    /**
     * Removal is by action code, so it removes whichever handler currently holds that code, even
     * if that is a different instance.
     */
    fun removeService(service: BaseNativeHandler) {
        serviceMap.remove(service.getActionCode())
    }

    /**
     * Does nothing if there is no manager or its context has not been created yet, so events sent
     * before initialization are lost.
     */
    @SuppressLint("VisibleForTests")
    fun sendEvent(eventName: String, map: WritableMap? = null) {
        val emitter = instanceManager?.currentReactContext
            ?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        emitter?.emit(eventName, map)
    }

    companion object {
        class ReactContextListener(
            private val manager: ReactInstanceManager, private val view: ReactNativeView,
            private val rootView: ReactRootView,
            private val bundle: Bundle
        ) : ReactInstanceEventListener {

            override fun onReactContextInitialized(context: ReactContext) {
                // Removed first so the listener fires only once, even when the early return below
                // is taken.
                manager.removeReactInstanceEventListener(this)
                // A newer load or a destroy has replaced the pending listener or root view, so
                // this stale callback must not start an app or resume the host.
                if (view.pendingListener !== this || view.rootView !== rootView) return
                view.pendingListener = null
                val activity = view.activity
                val handler = view.backBtnHandler
                // Both values are set only between onHostResume and onHostPause, so the host is
                // resumed only while the activity is in the foreground.
                if (activity != null && handler != null) {
                    manager.onHostResume(activity, handler)
                } else {
                    view.hostResumePending = true
                }
                rootView.startReactApplication(manager, "RnApp", bundle)
            }
        }
    }
}
