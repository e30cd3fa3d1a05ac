@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job: a membership's product coupon card (a thumbnail and its price on the left of a divider, the title and threshold
 * on the right).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
class SybeZaItemConstraintLayoutLambdaTest {

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theCardsPriceShowsLeftOfTheTitle() {
        val coupon = OpenVipCouponDetail().apply {
            currency = "£"
            redPacketPrice = 500.0
            redPacketName = "Free dumplings"
            thresholdDesc = "Orders over £10"
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = ComposeView(activity)
        // 180dp wide and as tall as its content, as the benefits list lays the card out
        card.setContent {
            ConstraintLayout(Modifier.wrapContentHeight(unbounded = true).width(180.dp)) {
                SybeZaItemConstraintLayoutLambda(remember { mutableStateOf(Unit) }, this, {}, coupon,
                    BuyMemberCouponBenefitProvider()).invoke(currentComposer, 0)
            }
        }
        activity.setContentView(card, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        shadowOf(Looper.getMainLooper()).idle()
        (card.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()

        val root = (card.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val price = node(root, "£5")!!.boundsInRoot
        val title = node(root, "Free dumplings")!!.boundsInRoot
        assertTrue("price $price, title $title", price.width > 0 && price.right <= title.left)
    }

    private fun node(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(text) } == true) return node
        return node.children.firstNotNullOfOrNull { node(it, text) }
    }
}
