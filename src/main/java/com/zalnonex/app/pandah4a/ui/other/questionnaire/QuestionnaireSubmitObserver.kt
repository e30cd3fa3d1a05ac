/*
 * Subscribes to the questionnaire save-record request, adding nothing beyond SimpleObserver's base
 * handling.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver

class QuestionnaireSubmitObserver internal constructor() : SimpleObserver<BooleanRemoteBean>()
