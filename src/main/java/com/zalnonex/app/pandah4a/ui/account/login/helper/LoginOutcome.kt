/*
 * Lists the three ways a login attempt can end: a network error, success with login info, or a
 * business failure.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean

sealed interface LoginOutcome {
    data object NetworkError : LoginOutcome
    data class Success(val loginInfoBean: LoginInfoBean) : LoginOutcome
    data object BusinessFailure : LoginOutcome
}
