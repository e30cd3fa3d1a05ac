/*
 * Coordinates an animation between a broadcast position and the task center through tag-keyed
 * LiveDataCache channels. runWhenCenterReady requests the center position only when the request
 * tag has active observers, keeping the runnable to run later; otherwise the runnable runs at
 * once. A received center rect is stored and triggers a request for the broadcast position. The
 * broadcast rect then adds an animated view to the home container that moves toward the stored
 * center and removes itself when done. Both observers from init are bound to the fragment's
 * lifecycle.
 */
package app.home.helper

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import app.flags.LiveDataCache
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.widget.TaskBroadcastAnimView

class TaskBroadcastHelper(
    private val homeFragment: HomeFragment
) {
    private var broadcastRect: Rect? = null
    /**
     * Runnable from runWhenCenterReady, run once the center answer or the animation start makes
     * the caller's next step possible.
     */
    private var pendingAnimEnd: Runnable? = null

    init {
        LiveDataCache.getInstance()
            .getTypedLiveData("tag_task_center_rect", Rect::class.java)
            .observe(homeFragment) { rect -> onTaskCenterRect(rect) }

        LiveDataCache.getInstance()
            .getTypedLiveData("tag_task_broadcast_rect", Rect::class.java)
            .observe(homeFragment) { rect -> showBroadcastAnim(rect!!) }
    }

    /**
     * A null center rect runs the pending runnable directly, so the caller continues without any
     * animation.
     */
    private fun onTaskCenterRect(rect: Rect?) {
        if (rect == null) {
            pendingAnimEnd?.run()
            return
        }
        broadcastRect = rect
        LiveDataCache.getInstance()
            .getTypedLiveData("tag_get_task_broadcast_pos", Int::class.java)
            .postValue(0)
    }

    private fun showBroadcastAnim(rect: Rect) {
        val broadcastAnimView = TaskBroadcastAnimView(homeFragment.activityCtx)
        broadcastAnimView.setRect(rect)

        val clHomeContainer = homeFragment.view
            ?.findViewById<ConstraintLayout>(ViewIds.cl_home_container)
        clHomeContainer?.addView(broadcastAnimView)

        // The pending runnable runs right after the animation starts, not when it ends; the end
        // callback only removes the view.
        broadcastRect?.let { toRect ->
            broadcastAnimView.startAnimation(
                rect,
                toRect
            ) { removeBroadcastView(broadcastAnimView) }
            pendingAnimEnd?.run()
        }
    }

    private fun removeBroadcastView(broadcastAnimView: TaskBroadcastAnimView) {
        val clHomeContainer = homeFragment.view
            ?.findViewById<ConstraintLayout>(ViewIds.cl_home_container)
        clHomeContainer?.removeView(broadcastAnimView)
    }

    fun runWhenCenterReady(doRunnableBeginAnim: Runnable) {
        // The position request is answered through the rect tags observed in init.
        if (LiveDataCache.getInstance()
                .getTypedLiveData("tag_get_task_center_pos", Int::class.java)
                .hasActiveObservers()
        ) {
            pendingAnimEnd = doRunnableBeginAnim
            LiveDataCache.getInstance()
                .getTypedLiveData("tag_get_task_center_pos", Int::class.java)
                .postValue(0)
        } else {
            doRunnableBeginAnim.run()
        }
    }

    companion object
}
