/*
 * Turns a view-binding factory into a view creator. createView calls the supplied lambda with the
 * inflater and container and returns the binding's root. The base view and saved state are not
 * used, and the binding object is not kept.
 */
package binding.creator

import createlifecycle.DefaultCreateLifecycle as ActivityBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class ViewBindingViewCreator<T : ViewBinding>(
    private val viewBindingCreator: (inflater: LayoutInflater, container: ViewGroup?) -> T

) : ActivityBindings() {
    override fun createView(
        baseView: BaseView<*>,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBindingCreator(inflater, container).root
    }
}
