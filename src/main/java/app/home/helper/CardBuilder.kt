/*
 * Builds the JSON that Tangram cards and cells are parsed from, and pushes new cells into a live
 * engine. The helpers set a card object's "items" array to one or more cell objects, each tagged
 * with a "type" and then filled by a caller-supplied callback. createViewTypeJson produces a
 * standalone type object with an optional "style" block. insertCells appends an already-built cell
 * array to an existing card and then tells the group adapter how many rows were added. The class
 * is open and its helpers are protected, so subclasses call them while assembling their cards.
 */
package app.home.helper

import androidx.core.util.Consumer
import com.tmall.wireless.tangram.dataparser.concrete.Card
import java.util.function.BiConsumer
import org.json.JSONArray
import org.json.JSONObject
import com.tmall.wireless.tangram.TangramEngine as PageEngine

/**
 * 卡片构建器：构建 Tangram 卡片及单元的 JSON
 */
open class CardBuilder {

    /**
     * Replaces any existing "items" with a one-element array; the setter runs after "type" is
     * written, so it can add fields or overwrite the type.
     */
    protected fun addCellView(cardObj: JSONObject, cellType: String, setter: Consumer<JSONObject>? = null) {
        val cellsArr = JSONArray()
        val viewObj = JSONObject()
        viewObj.put("type", cellType)
        setter?.accept(viewObj)
        cellsArr.put(viewObj)
        cardObj.put("items", cellsArr)
    }

    /**
     * Produces one cell per list element, in list order. An empty list still writes an empty
     * "items" array, and a null mapper leaves each cell with only its type.
     */
    protected fun <T> addCellViews(
        cardObj: JSONObject,
        cellType: String,
        dataCollection: List<T>,
        fieldMapper: BiConsumer<T, JSONObject>?
    ) {
        val cellsArr = JSONArray()
        for (data in dataCollection) {
            val viewObj = JSONObject()
            viewObj.put("type", cellType)
            fieldMapper?.accept(data, viewObj)
            cellsArr.put(viewObj)
        }
        cardObj.put("items", cellsArr)
    }

    protected fun insertCells(engine: PageEngine, card: Card, array: JSONArray?) {
        // A null or empty array returns without touching the engine or the adapter.
        if (array != null && array.length() != 0) {
            engine.appendCells(card, array)
            val adapter = engine.getGroupAdapter()
            adapter.H()
            // 以卡片范围的上界作为起点，通知新插入的条目
            val upper = adapter.s(card).upper
            adapter.notifyItemRangeInserted(upper, array.length())
        }
    }

    protected fun createViewTypeJson(
        style: String,
        setter: Consumer<JSONObject>? = null
    ): JSONObject {
        val styleObj = JSONObject()
        styleObj.put("type", style)
        // "style" is added only when a setter is given, and then even if the setter puts nothing
        // into it.
        setter?.let {
            val params = JSONObject()
            it.accept(params)
            styleObj.put("style", params)
        }
        return styleObj
    }
}
