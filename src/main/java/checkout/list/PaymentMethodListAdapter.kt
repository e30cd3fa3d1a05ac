/*
 * Shows a list of payment methods in a RecyclerView, one row per item, with the brand logo and
 * name, an optional extra brand logo and a checkmark on the row at selectedIndex.
 * onCreateViewHolder inflates payment_method_item into a PaymentMethodViewHolder. onBindViewHolder
 * passes each position to bindPaymentMethod, which fills the row and sends clicks on it to
 * itemClickHandler with that row's item. Both the list and selectedIndex are vals, so showing a
 * different selection needs a new adapter.
 */
package checkout.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.checkout.ItemClickHandler
import app.checkout.model.PaymentMethodItem
import checkout.R

class PaymentMethodListAdapter(val paymentMethods: List<PaymentMethodItem>,
                            val selectedIndex: Int,
                            val itemClickHandler: ItemClickHandler) :
    RecyclerView.Adapter<PaymentMethodViewHolder>()
{
    override fun getItemCount(): Int
    {
        return paymentMethods.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int)
    {
        bindPaymentMethod(holder, position)
    }

    private fun onItemClick(adapter: PaymentMethodListAdapter, item: PaymentMethodItem, view: View)
    {
        adapter.itemClickHandler(item)
    }

    fun bindPaymentMethod(holder: PaymentMethodViewHolder, position: Int)
    {
        // RecyclerView passes positions from 0 until getItemCount, so this index stays within the
        // list.
        val paymentMethod = paymentMethods[position]
        Glide.with(holder.brandLogo.context)
            .load(paymentMethod.brand.logoUrl)
            .placeholder(R.drawable.ic_pm_logo_placeholder)
            .into(holder.brandLogo)
        holder.brandName.text = paymentMethod.brand.name

        // Only the first associated brand whose id equals this literal is used, and any later
        // matches are ignored.
        val extraBrand = paymentMethod.associatedBrands.firstOrNull { brand -> brand.id == "alipayplus" }
        // Both branches set visibility because holders are recycled: without the else, a row
        // reused from one that had an extra brand would keep showing the old logo. INVISIBLE keeps
        // the logo's space in the layout, so rows stay aligned.
        if (extraBrand != null)
        {
            holder.extraBrandLogo.visibility = View.VISIBLE
            Glide.with(holder.brandLogo.context)
                .load(extraBrand.logoUrl)
                .into(holder.extraBrandLogo)
        }
        else
        {
            holder.extraBrandLogo.visibility = View.INVISIBLE
        }

        // Selected
        holder.checkmark.visibility =
            if (position == selectedIndex)
            {
                // A row shows the checkmark only when its position equals selectedIndex, so a
                // selectedIndex of -1 leaves every row unchecked.
                View.VISIBLE
            }
            else
            {
                View.INVISIBLE
            }

        // The listener is replaced on every bind, so a recycled row reports the item it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener { v -> onItemClick(this, paymentMethod, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the list itself. The parent
        // is still passed so the row gets its layout params.
        val paymentMethodsItemView = layoutInflater.inflate(R.layout.payment_method_item, parent, false)

        return PaymentMethodViewHolder(paymentMethodsItemView)
    }
}
