/*
 * Shows an advert image in an ImageView and drives a slide animation for it. loadAdvert downloads
 * the picture to a file with Glide, sets a LiveData flag to true once the file arrives, and hands
 * the file to ComponentLocator's loader for display. A null bean or a failed download hides the
 * view. The other public methods act only while that flag is true, and they forward to a
 * SlideHintHandler built on first use.
 */
package app.advert2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import lazyinit.LazyFactory
import app.provider.ComponentLocator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdvertBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.io.File

class AdvertImageController(val view: ImageView) {


    /**
     * Starts false and is set to true only in onResourceReady, so hideIfVisible, scheduleSlide,
     * stopAndReset and stopSlide do nothing until an image has arrived.
     */
    private val visibleState = LazyFactory.create { createVisibleState() }
    private val handlerLazy = LazyFactory.create { createHandler() }

    private fun createHandler(): SlideHintHandler {
        return SlideHintHandler(view)
    }

    private fun getHandler(): SlideHintHandler {
        return handlerLazy.value
    }

    private fun createVisibleState(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }

    fun getVisibleState(): MutableLiveData<Boolean> {
        return visibleState.value
    }

    fun hideIfVisible() {
        val visibility = getVisibleState().value == true

        if (visibility) {
            ViewUtils.setViewsGone(view)
        }
    }

    fun loadAdvert(bean: AdvertBean?) {
        // The bean is kept as the view's tag so that a late callback from an earlier load can tell
        // it has been replaced.
        view.tag = bean

        if (bean == null) {
            ViewUtils.setViewsGone(view)
            return
        }

        Glide.with(view).asFile()
            .load(bean.pic)
            .into(object : CustomTarget<File>() {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // If loadAdvert was called with bean B after bean A, A's file arriving late
                    // fails this identity check and is dropped.
                    if (view.tag !== bean) return
                    // postValue delivers the change on the main thread later, so a read of the
                    // flag right after this may still see false.
                    getVisibleState().postValue(true)
                    ComponentLocator.getInstance().with(view).load(resource).build().into(view)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ViewUtils.setViewsGone(view)
                }
            })
    }

    fun scheduleSlide() {
        val visibility = getVisibleState().value == true

        if (visibility) {
            getHandler().scheduleSlideOut()
        }
    }

    fun stopAndReset() {
        val visibility = getVisibleState().value == true

        if (visibility) {
            getHandler().resetPosition()
            ViewUtils.setViewsVisible(view)
        }
    }

    fun stopSlide() {
        val visibility = getVisibleState().value == true

        if (visibility) {
            getHandler().slideBackNow()
        }
    }
}
