/*
 * Shows a notification banner with a title, content text and an icon, filled from a message item,
 * a chat message or a plain tip string. A timer queued at construction, a click or an upward drag
 * all lead to dismiss, which plays a slide-out animation once and then calls removeSelf after the
 * animation's duration. removeSelf cancels the timer, runs removeAction and detaches the view from
 * its parent. onStateChanged calls it directly on ON_STOP, without the animation, once a caller
 * adds this view as a lifecycle observer.
 */
package com.zalnonex.app.pandah4a.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import app.chat.notify.ImManager
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageItemBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hyphenate.chat.EMMessage
import app.advert.AppStartupHelper as DefaultImages
import app.image.ImageLoader
import kotlin.math.abs
import app.resources3.AnimRes
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import scheduler.TaskScheduler

class MessageNotifyTipView : ConstraintLayout, View.OnClickListener, LifecycleEventObserver {

    companion object

    private lateinit var tvContent: TextView

    private lateinit var ivIcon: ImageView

    private lateinit var tvName: TextView

    /**
     * Upward drag in pixels summed over the current gesture; 200 or more leads to dismiss.
     */
    private var slideDistance = 0

    /**
     * Set on ACTION_DOWN both when intercepting and in onTouchEvent, so either path gives the drag
     * a baseline.
     */
    private var touchDownY = 0

    /**
     * Makes dismiss start the animation and the delayed removal only once.
     */
    private var dismissing = false

    /**
     * Kept in a field so removeSelf can cancel the same Runnable that initView posted.
     */
    private val dismissRunnable = Runnable { dismiss() }

    var clickAction: ActionCallback? = null

    var removeAction: ActionCallback? = null


    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        initView()
    }


    override fun onClick(v: View?) {

        // Runs before dismiss, so the action happens while the banner is still attached and before
        // removeAction.
        clickAction?.run()
        dismiss()

    }


    /**
     * Takes the gesture away from child views once a move goes above the down point, so the rest
     * of the upward drag reaches onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y.toInt()
                return super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // Downward or level moves fall through to the default, leaving taps to the
                // children.
                if (ev.y.toInt() < touchDownY) {
                    return true
                }
            }

            else -> {}
        }

        return super.onInterceptTouchEvent(ev)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored; stopping the host removes the banner at once, skipping the
        // animation.
        if (Lifecycle.Event.ON_STOP == event) {
            removeSelf()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {
                slideDistance = 0
                touchDownY = ev.y.toInt()
                return super.onTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {

                // Checked before this move is added, so dismissal fires on the first move after
                // the total reaches 200.
                if (slideDistance >= 200) {
                    dismiss()
                    return super.onTouchEvent(ev)
                }

                val moveY = ev.y.toInt()
                if (moveY < touchDownY) {
                    // Adds the full offset from the down point on each move, not the change since
                    // the last one: after a down at 100, moves at 90, 80 and 70 add 10, 20 and 30
                    // for a total of 60.
                    slideDistance += abs(touchDownY - ev.y.toInt())
                }
            }

            else -> {}
        }

        return super.onTouchEvent(ev)
    }


    fun bindItem(messageItemBean: CommonMessageItemBean) {

        tvName.text = messageItemBean.msgTitle
        tvContent.text = messageItemBean.msgContent

        ImageLoader.loadPlaceholder(context,
            ivIcon,
            messageItemBean.logoUrl,
            DefaultImages.getPlaceholderRes(1),
            2)

    }


    fun bindMessage(message: EMMessage, imInfo: IMUserInfoParamsModel?) {
        tvContent.text = ImManager.getMessageSummary(context,
            message.body)

        // Without user info only the content changes; name and icon keep whatever an earlier bind
        // set.
        if (imInfo != null) {
            tvName.text = imInfo.nickName

            // Group chats get a fixed default drawable; other chat types load the user's icon URL
            // with a merchant default.
            if (EMMessage.ChatType.GroupChat == message.chatType) {
                ivIcon.setImageResource(DrawableIds.ic_chat_default_delivery)
            } else {
                ImageLoader.loadPlaceholder(context,
                    ivIcon,
                    imInfo.iconUrl,
                    DrawableIds.ic_chat_default_merchant,
                    2)
            }
        }
    }


    fun showTip(tipValue: String) {
        tvContent.text = tipValue
        // Hides the name and icon for a text-only tip.
        ViewUtils.setViewsVisibleIf(false, tvName, ivIcon)

    }


    private fun initView() {
        // Must come before the findViewById calls below, and all bind methods need those lateinit
        // fields set.
        View.inflate(context, LayoutIds.layout_message_notify_tip, this)
        setBackgroundResource(DrawableIds.bg_message_notify_tip_view)

        // Makes the whole banner clickable, which also lets it receive touches for the swipe
        // handling.
        setOnClickListener(this)

        // The 5.5 s timer is queued at construction and counts from when the view is attached.
        postDelayed(dismissRunnable, 5500L)

        tvName = findViewById(ViewIds.tv_name)
        tvContent = findViewById(ViewIds.tv_content)
        ivIcon = findViewById(ViewIds.iv_icon)
    }


    private fun removeSelf() {
        // Cancels the auto-dismiss timer so it cannot fire after removal.
        removeCallbacks(dismissRunnable)

        removeAction?.run()
        (parent as? ViewGroup)?.removeView(this)
    }


    private fun dismiss() {

        if (dismissing) return
        dismissing = true

        val animation = AnimationUtils.loadAnimation(context, AnimRes.top_out_translate)
        startAnimation(animation)
        // Deferred by the animation's duration so the slide-out finishes before the view leaves
        // the hierarchy.
        postDelayed({ removeSelf() }, animation.duration)
    }
}
