/*
 * Builds Tangram card and cell JSON objects and pushes changes into a TangramEngine's adapter.
 * Cards are described with type, optional style and an items array filled through consumers.
 * addItemViews2Card appends parsed cells to an existing card, and notifyCardData writes a
 * serialized object into a card's first cell, each followed by a targeted adapter notification.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import androidx.core.util.Consumer
import com.alibaba.fastjson.JSON
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.structure.BaseCell
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.function.BiConsumer

open class BaseTangramHelper {

    /**
     * @param cellArray         类似如下内容
     * <p>
     *                  <pre>
     *                         {
     *                           "type": "TopAutoBannerTangramView"
     *                         }
     *                  </pre>
     *                  某个组件数据的JSONArray
     */
    protected fun addItemViews2Card(
        engine: TangramEngine, card: Card, cellArray: JSONArray?
    ) {
        // A null or empty array returns before anything is parsed or notified.
        if (cellArray == null || cellArray.length() == 0) {
            return
        }

        engine.parseComponent(card, cellArray)

        val groupBasicAdapter = engine.groupBasicAdapter
        // The adapter data is rebuilt without notifying first, so the card range already includes
        // the new cells. The insertion is then announced as cellArray.length() items ending at the
        // range's upper bound.
        groupBasicAdapter.refreshWithoutNotify()
        val range = groupBasicAdapter.getCardRange(card)
        groupBasicAdapter.notifyItemRangeInserted(range.upper - cellArray.length(), cellArray.length())
    }

    /**
     * @param styleConsumer {
     *                            "bgColor" : "#ff9800"
     *                          }
     */
    protected fun createViewTypeJson(
        cardType: String, styleConsumer: Consumer<JSONObject>? = null
    ): JSONObject {
        // Result shape: {"type": cardType}, with a "style" object added only when a consumer is
        // given to fill it.
        val viewTypeObj = JSONObject()
        viewTypeObj.put("type", cardType)

        if (styleConsumer != null) {
            val cardStyleObj = JSONObject()
            styleConsumer.accept(cardStyleObj)
            viewTypeObj.put("style", cardStyleObj)
        }
        return viewTypeObj
    }

    protected fun addCellView(
        cardObj: JSONObject, cellType: String, cellConsumer: Consumer<JSONObject>? = null
    ) {
        // Overwrites any existing "items" with a one-element array; the consumer may add fields to
        // the cell after "type" is set.
        val cellsArr = JSONArray()
        val cellObj = JSONObject()
        cellObj.put("type", cellType)

        if (cellConsumer != null) {
            cellConsumer.accept(cellObj)
        }
        cellsArr.put(cellObj)
        cardObj.put("items", cellsArr)
    }

    protected fun <T> addCellViews(
        cardObj: JSONObject,
        cellType: String,
        dataCollection: MutableList<out T>,
        cellConsumer: BiConsumer<T, JSONObject>?
    ) {
        // Adds one cell per element in list order, each passed to the consumer with its element.
        // An empty list still writes an empty "items" array and replaces the previous one.
        val cellsArr = JSONArray()

        dataCollection.forEach {
            val cellObj = JSONObject()
            cellObj.put("type", cellType)

            if (cellConsumer != null) {
                cellConsumer.accept(it, cellObj)
            }
            cellsArr.put(cellObj)
        }
        cardObj.put("items", cellsArr)
    }

    /**
     * 同 addCellView(cardObj, ...)，以接收者 JSONObject 作为 card
     */
    @JvmName("addCellViewToCard")
    protected fun JSONObject.addCellView(cellType: String, cellConsumer: Consumer<JSONObject>? = null) {
        addCellView(this, cellType, cellConsumer)
    }

    /**
     * 同 addCellViews(cardObj, ...)，以接收者 JSONObject 作为 card
     */
    @JvmName("addCellViewsToCard")
    protected fun <T> JSONObject.addCellViews(
        cellType: String,
        dataCollection: List<T>,
        cellConsumer: BiConsumer<T, JSONObject>?
    ) {
        addCellViews(this, cellType, dataCollection.toMutableList(), cellConsumer)
    }

    /**
     * 根据 cardId 找到对应 Card，将数据写入其第一个 cell 并刷新
     */
    @Throws(JSONException::class)
    protected fun notifyCardData(engine: TangramEngine, dataObj: Any, cardId: String) {
        // An unknown cardId does nothing. The card must have at least one cell, because only
        // cells[0] receives the fastjson string under key_object_json. Only the adapter position
        // at the card's lower bound is notified as changed.
        val card = engine.getCardById(cardId) ?: return

        val baseCell = card.cells[0] as BaseCell
        baseCell.extras.put("key_object_json", JSON.toJSONString(dataObj))

        val groupBasicAdapter = engine.groupBasicAdapter
        val index = engine.groupBasicAdapter.getCardRange(card).lower
        groupBasicAdapter.notifyItemChanged(index)
    }
}
