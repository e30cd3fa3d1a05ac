/*
 * Hook run before loading starts; implementations report completion through the given Action.
 */
package com.zalnonex.app.pandah4a.ui.other.start.help

import com.zalnonex.app.pandah4a.base.tool.lamda.Action

interface LoadingAction {
    fun onBeforeLoading(actionFinishCallback: Action)
}
