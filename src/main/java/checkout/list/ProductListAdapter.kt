/*
 * Shows the checkout's products in a RecyclerView with no click handling. Each row is inflated
 * from product_item into a ProductViewHolder and filled with the product's image, title, unit
 * price and quantity. One currency symbol is used for every row.
 */
package checkout.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.checkout.model.CheckoutProduct
import checkout.R

class ProductListAdapter(val products: List<CheckoutProduct>, val currencySymbol: String) :
        RecyclerView.Adapter<ProductViewHolder>()
{
    override fun getItemCount(): Int
    {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int)
    {
        val product = products[position]
        Glide.with(holder.productImage.context)
            .load(product.imageUrl)
            .placeholder(R.drawable.ic_checkout_product_default)
            .into(holder.productImage)
        holder.productName.text = product.title
        // The symbol goes directly before the price's string form with no space, so "€" and a
        // price that prints as 9.99 give "€9.99". The count line below reads, for example, "x 3".
        holder.unitPrice.text = "$currencySymbol${product.unitPrice}"
        holder.count.text = "x ${product.count}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val productItemView = layoutInflater.inflate(R.layout.product_item, parent, false)

        return ProductViewHolder(productItemView)
    }
}
