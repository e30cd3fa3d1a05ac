/*
 * Keeps the image, name, unit price and count views of one product row. They are found by id once,
 * when the holder is created, so ProductListAdapter can fill them on each bind. The container is
 * first handed to TrackInstrument.trackViewOnClick.
 */
package checkout.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import checkout.R

class ProductViewHolder(container: View) : RecyclerView.ViewHolder(container)
{
    val productImage: ImageView
    val productName: TextView
    val unitPrice: TextView
    val count: TextView

    init
    {
        TrackInstrument.trackViewOnClick(ProductViewHolder::class.java, container)
        productImage = container.findViewById(R.id.productItemImage)
        productName = container.findViewById(R.id.productItemName)
        unitPrice = container.findViewById(R.id.productItemUnitPrice)
        count = container.findViewById(R.id.productItemCount)
    }
}
