/*
 * Groups the third-party bind items for one activity and drives them together. The item list is
 * built lazily on first use: the subclass adds its items through populateItems, and a Facebook
 * item is then appended outside China/Huawei and preview environments. bindThirdViews and
 * addThirdViews fill containers with rows or icons. onItemClick, onClick and onActivityResult pass
 * clicks and results on to the items. Login and unbind outcomes reach the caller only through the
 * two consumers.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.util.Consumer
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.LazyFactory
import java.lang.ref.WeakReference

/**
 * 三方登录集中管理类
 *
 * @param doLoginConsumer 起到接收返回数据作用 具体实现处理
 * @param unbindConsumer 起到接收返回数据作用 具体实现处理
 */
abstract class ThirdLoginBindManager(
    private val activity: BaseAnalyticsActivity<*, *>,
    private val doLoginConsumer: Consumer<ThirdLoginRequestParams>,
    private val unbindConsumer: Consumer<String?>?
) {

    companion object

    // 活动上下文
    private val activityRef: Lazy<WeakReference<BaseAnalyticsActivity<*, *>>> = LazyFactory.create {
        // A single weak reference, handed to items through getActivityRef, so the items do not
        // keep the activity alive.
        WeakReference(
            activity
        )
    }
    /**
     * Icons are 40dp squares with 16dp side margins, e.g. two icons take 2 × (40 + 32) = 144dp of
     * row width.
     */
    private val iconParams: Lazy<LinearLayout.LayoutParams> = LazyFactory.create {
        LinearLayout.LayoutParams(
            40.0f.dpToPx(),
            40.0f.dpToPx()
        ).also {
            it.leftMargin = 16.0f.dpToPx()
            it.rightMargin = 16.0f.dpToPx()
        }
    }
    private val containerParams: Lazy<LinearLayout.LayoutParams> = LazyFactory.create {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // 三方绑定item
    private val items: Lazy<MutableList<AbstractThirdLoginBindItem>> = LazyFactory.create {
        // populateItems runs inside this lazy block, so a subclass's own fields are already
        // initialised when it adds items; the Facebook item is added after the subclass's items.
        mutableListOf<AbstractThirdLoginBindItem>().also {
            // 让子类添加需要显示的item
            populateItems(it)
            // fb的单独处理
            if (!AppEnvUtil.isChinaOrHuawei() && !AppEnvUtil.isPreviewEnv()) {
                it.add(FacebookBindItem(getActivityRef(), doLoginConsumer, unbindConsumer))
            }
        }
    }

    /**
     * 子类添加需要显示的item
     */
    abstract fun populateItems(items: MutableList<AbstractThirdLoginBindItem>)

    /**
     * 绑定三方登录id
     */
    fun bindThirdViews(llContainer: LinearLayout, userInfoBean: UserInfoDataBean) {
        // Clearing the container first lets this be called again after the profile changes without
        // duplicating rows.
        llContainer.removeAllViews()
        items.value.forEach {
            val thirdId = getThirdId(it.getThirdType(), userInfoBean)
            // A null view, e.g. when the weak activity is gone, is skipped.
            val itemView = it.createItemView(thirdId)
            if (itemView != null) {
                llContainer.addView(itemView, containerParams.value)
            }
        }
    }

    /**
     * 添加第三方登录布局
     */
    fun addThirdViews(llContainer: LinearLayout) {
        // Unlike bindThirdViews, this does not clear the container, so each call appends another
        // set of icons.
        items.value.forEach {
            val view = it.createIconView()
            if (view != null) {
                llContainer.addView(view, iconParams.value)
            }
        }
    }

    fun getDoLoginConsumer(): Consumer<ThirdLoginRequestParams> {
        return doLoginConsumer
    }

    fun getUnbindConsumer(): Consumer<String?>? {
        return unbindConsumer
    }

    protected fun getActivityRef(): WeakReference<BaseAnalyticsActivity<*, *>> {
        return activityRef.value
    }

    /**
     * 将回调往下分发
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        items.value.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onItemClick(clickView: View) {
        TrackInstrument.trackViewOnClick(javaClass, clickView)
        // Matches the tag set in buildItemView; an untagged view or an unknown type finds no item,
        // and the click is ignored.
        val item = items.value.find {
            it.getThirdType() == (clickView.getTag(ViewIds.v_tag_object) as? String)
        }
        item?.performAction()
    }

    fun onClick(clickView: View) {
        TrackInstrument.trackViewOnClick(javaClass, clickView)
        // Every item sees the click and decides by view id, e.g. FacebookBindItem reacts only to
        // iv_fb_login.
        items.value.forEach {
            it.onViewClick(clickView)
        }
    }

    private fun getThirdId(thirdType: String, userInfoBean: UserInfoDataBean): String? {
        // Types without a case get null, so their rows show as unbound and a click on them starts
        // a login.
        return when (thirdType) {
            "facebook" -> userInfoBean.facebookId
            "huawei" -> userInfoBean.huaweiId
            "google" -> userInfoBean.googleId
            else -> null
        }
    }
}
