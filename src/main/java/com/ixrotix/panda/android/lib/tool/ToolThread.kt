@file:JvmName("ToolThread")

package com.ixrotix.panda.android.lib.tool

import kotlin.concurrent.thread

/** 使用独立线程来进行操作 */
inline fun startWithThread(block: Runnable) = thread { block.run() }
