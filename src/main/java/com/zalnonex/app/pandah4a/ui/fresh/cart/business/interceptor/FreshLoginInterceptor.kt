/*
 * Lets an add-to-cart action continue down the chain only when the user manager holds a token;
 * otherwise it opens the login route and the chain does not continue.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain

class FreshLoginInterceptor : Interceptor {
    override fun process(chain: InterceptorChain) {
        if (UserManager.getInstance().hasToken()) {
            chain.process(chain)
        } else {
            chain.view.getNavi().go("/app/ui/account/login/main/LoginActivity", LoginViewParams())
        }
    }
}
