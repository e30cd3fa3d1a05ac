package com.zalnonex.app.pandah4a.ui.sale.home.main.view

private const val MAX_RED_COUNT = 2

/**
 * 1000 ms, i.e. one second.
 */
private const val COUNT_DOWN_INTERVAL = 1000L
