/*
 * Sends messages to Android's Log at each level, tagged with the caller's file name and prefixed
 * with its method and line, only while logging is switched on; it starts off.
 */
package com.pellavo.pppay.util

import android.util.Log

object PPLog {
    /**
     * Reads open on every access, so a change through setLogOpen or open takes effect on the next
     * call.
     */
    private val isOpen get() = open

    var open = false

    fun setLogOpen(isOpen:Boolean){
        open = isOpen
    }
    /**
     * These three hold the frame from the most recent logging call and are overwritten on each
     * one.
     */
    var methodName: String? = null
    var className: String? = null
    var lineNumber = 0

    private fun getMethodNames(sElements: Array<StackTraceElement>) {
        // Index 0 is the PPLog method that built the Throwable, so index 1 is the code that called
        // it.
        className = sElements[1].fileName
        methodName = sElements[1].methodName
        lineNumber = sElements[1].lineNumber
    }

    private fun createLog(log: String): String {
        return "$methodName($className:$lineNumber)$log"
    }

    fun v(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.v(className, createLog(message))
    }

    fun d(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.d(className, createLog(message))
    }

    fun i(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.i(className, createLog(message))
    }

    fun e(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.e(className, createLog(message))
    }

    fun w(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.w(className, createLog(message))
    }

    fun wtf(message: String) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.wtf(className, createLog(message))
    }

    fun e(message: String, tr: Throwable) {
        if (!isOpen) return
        getMethodNames(Throwable().stackTrace)
        Log.e(className, createLog(message),tr)
    }
}
