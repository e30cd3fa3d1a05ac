/*
 * Declares a callback that receives a position and a string item.
 */
package map.callbacks

interface ItemCallback {
    fun onItem(pos: Int, item: String)
}
