// Stand-in for the Dalnenor payment SDK's card picture (the SDK is not served): a front and a back
// face, the brand icon with its background on the front and the brand background on the back. The
// brand views fade in when a known brand is set and out when the brand becomes unknown (the SDK's
// animators in app.animation). It only draws; it takes no card data and pays nothing.
package jp.alverex.androidapp.dalnenor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.BrandFadeInAnimator
import app.animation.BrandFadeOutAnimator
import card.brand.CardIssuer
import card.brand.UnknownBrand

class MockCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The face with the number, the expiry date and the brand icon. */
    val front = FrameLayout(context)

    /** The face with the CVC; hidden until the card is turned. */
    val back = FrameLayout(context)

    val brandIconView = ImageView(context)

    val brandBgView = View(context)

    val backBrandBgView = View(context)

    /** Length of a flip or a brand fade, in milliseconds. */
    var animationDuration: Long = 400L

    /** Set while the front faces the user after a flip back (FlipLockListener), cleared by the flip to the back. */
    var flipLocked = false

    private var brand: CardIssuer = UnknownBrand.INSTANCE

    init {
        front.addView(brandBgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        front.addView(brandIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        back.addView(backBrandBgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        back.visibility = View.INVISIBLE
        brandIconView.visibility = View.INVISIBLE
        brandBgView.visibility = View.INVISIBLE
        backBrandBgView.visibility = View.INVISIBLE
        addView(back, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(front, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the brand views for a known brand and hides them for the unknown one. */
    fun setBrand(brand: CardIssuer) {
        if (this.brand === brand) {
            return
        }
        val wasUnknown = this.brand is UnknownBrand
        this.brand = brand
        when {
            brand is UnknownBrand -> BrandFadeOutAnimator(this)().start()
            wasUnknown -> BrandFadeInAnimator(this)().start()
        }
    }
}
