/*
 * Loads a floating advert image into an ImageView and controls its visibility and sliding.
 * loadAdvert fetches the picture, and once it arrives hasAdvertLive turns true. Only after that do
 * the show, hide, reset and translate calls act. The reset and translate calls hand timed slides
 * to FloatAdvertViewHandler.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.floats

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdvertBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolView
import java.io.File

class FloatAdvertHelper(val view: ImageView) {

    /**
     * Starts false and is set true through postValue, so a read made right after onResourceReady
     * may still see false.
     */
    val hasAdvertLive by lazy { MutableLiveData(false) }

    private val floatAdvertViewHandler by lazy { FloatAdvertViewHandler(view) }

    fun loadAdvert(advertBean: AdvertBean?) {
        // Stored before the null check, so a null bean also replaces the previous tag.
        view.tag = advertBean

        if (null == advertBean) {
            hasAdvertLive.postValue(false)
            ToolView.hideView(view)
            return
        }

        // Glide first fetches the picture as a File, then ImageLoader shows that file
        // center-cropped. A failed fetch hides the view, and clearing does nothing.
        Glide.with(view)
            .asFile()
            .load(advertBean.pic)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    hasAdvertLive.postValue(true)
                    ImageLoader.getIns().with(view).load(resource).centerCrop().into(view)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hasAdvertLive.postValue(false)
                    ToolView.hideView(view)
                }
            })
    }

    /**
     * Cancels any pending slide and puts the view back at offset 0 before making it visible.
     */
    fun showFloatView() {
        if (hasAdvertLive.value == true) {
            floatAdvertViewHandler.resetView()
            ToolView.showView(view)
        }
    }

    fun hideFloatView() {
        if (hasAdvertLive.value == true) {
            ToolView.hideView(view)
        }
    }

    /**
     * Slides the view back in after the handler's delay, while translateFloatView slides it out at
     * once.
     */
    fun resetFloatView() {
        if (hasAdvertLive.value == true) {
            floatAdvertViewHandler.showView()
        }
    }

    fun translateFloatView() {
        if (hasAdvertLive.value == true) {
            floatAdvertViewHandler.hideView()
        }
    }
}
