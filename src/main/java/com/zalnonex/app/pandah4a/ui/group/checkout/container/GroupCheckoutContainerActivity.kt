/*
 * Hosts the group checkout steps as a stack of fragments inside a MotionLayout panel that slides
 * in on open, and closes the page once the panel slides back out. bindData puts the default
 * fragment in as the first back-stack entry, and showFragmentWithDefaults pushes further ones.
 * Each entry is named with its page title, and after every stack change updateToolbar reads the
 * top entry's name for the title. onHandleBackPressed pops one entry or, at the last entry, slides
 * the panel to its start state, where the transition listener calls processBack. Activity results
 * either close the page, reset the stack to a result fragment, or are forwarded to every fragment.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.container

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.FragmentManager
import com.zalnonex.app.pandah4a.ui.group.checkout.container.holder as binding
import app.resources3.AnimRes
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.group.checkout.container.entity.GroupCheckoutContainerViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.result.entity.GroupCheckoutResultViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hyphenate.easeui.R

@StabilityInferred(parameters = 1)
@Route(
    path = GroupCheckoutContainerActivity.PATH,
    extras = 1
)
class GroupCheckoutContainerActivity : BaseFrontOfPaymentActivity<GroupCheckoutContainerViewParams, GroupCheckoutContainerViewModel>() {
    override fun getScreenName(): String = "团购线下买单弹窗容器页面"

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
    }

    override fun bindData(argsBundle: Bundle) {
        // Posted so the slide-in is queued after bindData returns instead of starting while the
        // fragment is still being set up.
        binding.flGroupCheckoutContainer.post {
            animateToEnd()
        }
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = navi.buildFragment(viewParams.defaultViewPath, viewParams.defaultViewParams)
        // replace leaves the default page as the only fragment in the container.
        transaction.replace(ViewIds.fl_group_checkout_container, fragment)
        // The back-stack entry name doubles as the toolbar title that updateToolbar reads. A
        // fragment that isn't IGroupCheckoutChild stores null, which clears the title.
        transaction.addToBackStack((fragment as? IGroupCheckoutChild)?.getPageTitle())
        transaction.commit()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivBack, binding.ivClose)
        // Fires after each committed stack change, including the first entry added in bindData, so
        // the title is set without a direct call.
        supportFragmentManager.addOnBackStackChangedListener { updateToolbar() }
        binding.mlCheckoutContainer.setTransitionListener(object : TransitionAdapter() {
            // Both close and back at the last entry end here through transitionToStart; reaching
            // the end state after the slide-in is ignored.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // The container has slid back out, so the page closes
                if (currentId == ViewIds.start) {
                    goBack()
                }
            }
        })
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(GroupCheckoutContainerActivity::class.java, v)
        when (v?.id) {
            ViewIds.iv_back -> onBackPressedDispatcher.onBackPressed()
            ViewIds.iv_close -> binding.mlCheckoutContainer.transitionToStart()
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // One code closes the page, two rebuild the stack as a success or failure result page, and
        // any other result goes to the base class and then to each fragment.
        when {
            resultModel.isResultCode(2130) ->
                goBack()
            resultModel.isResultCode(2012) -> {
                val viewParams = GroupCheckoutResultViewParams()
                viewParams.orderSn = resultModel.resultIntent?.getStringExtra("key_order_sn")
                viewParams.isSucceed = true
                showFragmentWithDefaults("/app/ui/group/checkout/result/GroupCheckoutResultFragment", viewParams)
            }
            resultModel.isResultCode(2131) -> {
                val viewParams = GroupCheckoutResultViewParams()
                viewParams.orderSn = resultModel.resultIntent?.getStringExtra("key_order_sn")
                viewParams.isSucceed = false
                // getIntExtra gives 0 when the extra is absent, and the elvis gives 0 when there
                // is no result intent.
                viewParams.failedCode = resultModel.resultIntent?.getIntExtra("key_error_code", 0) ?: 0
                viewParams.failedReason = resultModel.resultIntent?.getStringExtra("key_error_reason")
                showFragmentWithDefaults("/app/ui/group/checkout/result/GroupCheckoutResultFragment", viewParams)
            }
            else -> {
                super.onActivityResultInner(resultModel)
                // Hidden fragments are included, since showFragmentWithDefaults hides earlier
                // pages instead of removing them.
                supportFragmentManager.fragments.forEach {
                    it.onActivityResult(resultModel.requestCode, resultModel.resultCode, resultModel.resultIntent)
                }
            }
        }
    }

    private fun animateToEnd() {
        binding.mlCheckoutContainer.transitionToEnd()
    }

    private fun goBack() {
        processBack()
    }

    private fun updateToolbar() {
        // Example: default page plus one pushed page gives a count of 2, so back is shown; popping
        // back to 1 hides it, leaving close as the way out.
        ViewUtils.setViewsVisibleIf(supportFragmentManager.backStackEntryCount > 1, binding.ivBack)
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The entry name is the title given to addToBackStack, which may be null.
            binding.tvGroupCheckoutTitle.text =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
        } else {
            // A count of 0 occurs, for example, between the result path's full pop and its new
            // entry, and clears the title.
            binding.tvGroupCheckoutTitle.text = null
        }
    }

    override fun onHandleBackPressed() {
        // At one entry the panel slides out instead, because popping that entry would undo the
        // replace and leave the container empty.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            binding.mlCheckoutContainer.transitionToStart()
        }
    }

    /**
     * Pushes a new page on top of the stack; a passed fragment is hidden in the same transaction
     * so it keeps its state and the pop reshows it.
     */
    fun showFragmentWithDefaults(viewPath: String, viewParams: BaseViewParams, fragment: BaseFragment? = null) {
        // The result page replaces the whole checkout flow
        if (viewPath == "/app/ui/group/checkout/result/GroupCheckoutResultFragment") {
            // Pops every entry, including the first; pops and commits run in the order queued, so
            // the result page is added after the stack is cleared.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val newFragment = navi.buildFragment(viewPath, viewParams)
        val transaction = supportFragmentManager.beginTransaction()
        // Enter, exit, pop-enter and pop-exit animations, so going back slides the opposite way.
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_left,
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
        if (fragment != null) {
            transaction.hide(fragment)
        }
        transaction.add(ViewIds.fl_group_checkout_container, newFragment)
        transaction.show(newFragment)
        transaction.addToBackStack((newFragment as? IGroupCheckoutChild)?.getPageTitle())
        transaction.commit()
    }

    override fun createContentView(): View = binding.root

    override fun getViewModelClass(): Class<GroupCheckoutContainerViewModel> = GroupCheckoutContainerViewModel::class.java

    override fun onCreateFirstCall(bundle: Bundle?) {
        // From API 34 overrideActivityTransition sets the open animation; older versions use the
        // deprecated overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                AnimRes.fade_in,
                AnimRes.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
        }
    }

    override fun finish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Set before super.finish so the fade applies to this close.
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                AnimRes.fade_in,
                AnimRes.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
        }
        super.finish()
    }

    override fun getViewCode(): Int = 20124

    override fun isNeedTrackView(): Boolean = false

    companion object {
        const val PATH = "/app/ui/group/checkout/container/GroupCheckoutContainerActivity"
    }
}
