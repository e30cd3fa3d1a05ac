/*
 * Stand-in for a member of the app's modified Easemob kit (EaseIMKit) that the served ease-im-kit 3.9.2
 * lacks: a user's own default avatar, a drawable resource. The user keeps it; while the user has no
 * avatar URL, it becomes the avatar in the served kit's form for a drawable avatar (the resource id
 * as the avatar text, which its avatar loader shows).
 */
package com.hyphenate.easeui.domain

import java.util.Collections
import java.util.WeakHashMap

private val defaultAvatars: MutableMap<EaseUser, Int> = Collections.synchronizedMap(WeakHashMap())

var EaseUser.defaultAvatarDrawableRes: Int
    get() = defaultAvatars[this] ?: 0
    set(value) {
        defaultAvatars[this] = value
        if (avatar.isNullOrEmpty() && value != 0) {
            avatar = value.toString()
        }
    }
