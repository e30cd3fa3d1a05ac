/*
 * Holds the four views of one payment-method row. They are looked up by id once, when the holder
 * is created, so bindPaymentMethod can set them on every bind without searching the layout again.
 * The container is passed to TrackInstrument.trackViewOnClick before the lookups.
 */
package checkout.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import checkout.R

class PaymentMethodViewHolder(container: View) : RecyclerView.ViewHolder(container)
{
    val brandLogo: ImageView
    val brandName: TextView
    val extraBrandLogo: ImageView
    val checkmark: ImageView

    init
    {
        TrackInstrument.trackViewOnClick(PaymentMethodViewHolder::class.java, container)
        brandLogo = container.findViewById(R.id.paymentMethodBrandLogo)
        brandName = container.findViewById(R.id.paymentMethodBrandName)
        extraBrandLogo = container.findViewById(R.id.paymentMethodExtraBrandLogoRight)
        checkmark = container.findViewById(R.id.paymentMethodItemCheckmark)
    }
}
