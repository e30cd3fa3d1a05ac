/*
 * Lets the goods operation continue only for a logged-in user. Otherwise it opens the login screen
 * route and stops the chain there, and nothing here resumes it after login.
 */
package app.intercept

import operator.GoodsOperator
import operator.GoodsOperatorInterceptor
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams

class LoginInterceptor : GoodsOperatorInterceptor {
    override fun intercept(chain: GoodsOperator) {
        if (LoginManager.getInstance().isLoggedIn) {
            chain.proceed(chain)
            return
        }

        chain.host.navi.navigate("/app/ui/account/login/main/LoginActivity", LoginViewParams())
    }
}
