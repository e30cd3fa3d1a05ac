/*
 * Starts a new thread running the given Runnable and returns it.
 */
@file:JvmName("ThreadUtilsKt")

package com.ixrotix.panda.android.lib.tool

import kotlin.concurrent.thread

fun startThread(block: Runnable): Thread {
    return thread(start = true) { block.run() }
}
