package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

/**
 * A store page that runs countdowns (the cart's seckill countdowns through CountDownManager) and
 * removes them when its view is destroyed.
 */
interface CountdownTimer
