/*
 * Stand-in for two members of the app's modified Easemob kit (EaseIMKit) that the served ease-im-kit 3.9.2
 * lacks on its chat item style: the sender bubble's corner arrow and the "read" tick icon. The style
 * keeps what it is given; the served kit's chat rows draw neither.
 */
package com.hyphenate.easeui.modules.chat.model

import android.graphics.drawable.Drawable
import java.util.Collections
import java.util.WeakHashMap

private val senderBgAngles: MutableMap<EaseChatSetStyle, Drawable?> = Collections.synchronizedMap(WeakHashMap())
private val readIcons: MutableMap<EaseChatSetStyle, Drawable?> = Collections.synchronizedMap(WeakHashMap())

var EaseChatSetStyle.senderBgDrawableAngle: Drawable?
    get() = senderBgAngles[this]
    set(value) {
        senderBgAngles[this] = value
    }

var EaseChatSetStyle.imReadIconDrawable: Drawable?
    get() = readIcons[this]
    set(value) {
        readIcons[this] = value
    }
