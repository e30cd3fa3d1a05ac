package com.zalnonex.app.pandah4a.ui.other.udesk.entity

/**
 * Posted under the "CustomServiceWindowEvent" key when the human customer service window should be
 * kept (open true) or cleared (open false).
 */
data class CustomServiceWindowEvent(val open: Boolean)
