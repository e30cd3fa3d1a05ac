// Stand-in for Tangram (com.alibaba.android:tangram, served only built on android.support): BaseCell, one item of a
// card: its type, id, position, the card it sits in, its JSON data (extras) and the engine's services.
package com.tmall.wireless.tangram.structure;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseCell<V extends View> implements View.OnClickListener {

    /** The cell's type as given in the data. */
    public String stringType;
    public String id;
    public String parentId;
    /** Null until the cell is put in a card. */
    public Card parent;
    /** Position of the cell in the whole list. */
    public int pos;
    /** Position of the cell in its card. */
    public int position;
    @NonNull
    public JSONObject extras = new JSONObject();
    @Nullable
    public Style style;
    @Nullable
    public ServiceManager serviceManager;

    /** Values the views keep on the cell under view-tag ids (its position, its bean, its type, ...). */
    private final SparseArray<Object> tags = new SparseArray<>();

    public BaseCell() {
    }

    public BaseCell(String stringType) {
        this.stringType = stringType;
    }

    /** Reads the cell's own fields from its data; subclasses add theirs. */
    public void parseWith(@NonNull JSONObject data) {
    }

    /** Called before a view is bound to this cell. */
    public void bindView(@NonNull V view) {
    }

    public void postBindView(@NonNull V view) {
    }

    public void unbindView(@NonNull V view) {
    }

    public boolean isValid() {
        return true;
    }

    public boolean hasParam(String key) {
        return extras.has(key);
    }

    public String optStringParam(String key) {
        return extras.has(key) && !extras.isNull(key) ? extras.optString(key) : "";
    }

    public int optIntParam(String key) {
        return extras.optInt(key);
    }

    public long optLongParam(String key) {
        return extras.optLong(key);
    }

    public double optDoubleParam(String key) {
        return extras.optDouble(key);
    }

    public boolean optBoolParam(String key) {
        return extras.optBoolean(key);
    }

    @Nullable
    public JSONObject optJsonObjectParam(String key) {
        return extras.optJSONObject(key);
    }

    @Nullable
    public Object optParam(String key) {
        return extras.opt(key);
    }

    @Nullable
    public Object getTag(int key) {
        return tags.get(key);
    }

    public void setTag(int key, @Nullable Object value) {
        tags.put(key, value);
    }

    /** setTag, under the names the home screens call it by. */
    public void setTagValue(int key, @Nullable Object value) {
        setTag(key, value);
    }

    public void C(int key, @Nullable Object value) {
        setTag(key, value);
    }

    public String getCellId() {
        return id;
    }

    /** The id of the card the cell sits in. */
    public String getCardId() {
        return parentId;
    }

    /** The card the cell sits in (the name HomeFragment reads). */
    @Nullable
    public Card getE() {
        return parent;
    }

    /** The cell's position in its card (the name BaseStoreView reads). */
    public int getG() {
        return position;
    }

    @Nullable
    public ServiceManager getServices() {
        return serviceManager;
    }

    /** The cell's JSON data; what is put here is read back by the param getters. */
    @NonNull
    public JSONObject getData() {
        return extras;
    }

    /** optStringParam, under the names the views call it by. */
    public String getStringParam(String key) {
        return optStringParam(key);
    }

    public String getString(String key) {
        return optStringParam(key);
    }

    public String getStr(String key) {
        return optStringParam(key);
    }

    public String getParam(String key) {
        return optStringParam(key);
    }

    public String w(String key) {
        return optStringParam(key);
    }

    /** optIntParam and optBoolParam, under the names the views call them by. */
    public int getInt(String key) {
        return optIntParam(key);
    }

    public int getIntParam(String key) {
        return optIntParam(key);
    }

    public boolean getBoolean(String key) {
        return optBoolParam(key);
    }

    @Nullable
    public JSONArray optJsonArrayParam(String key) {
        return extras.optJSONArray(key);
    }

    /** The cell's JSON data (the name the fresh cells read). */
    @NonNull
    public JSONObject getParams() {
        return extras;
    }

    public String getCellType() {
        return stringType;
    }

    public String getId_2() {
        return id;
    }

    /** The cell's position in its card. */
    public int getIndex() {
        return position;
    }

    /**
     * The key the views' exposure tracking joins to their tag, so that a reused view tells its cells apart: the
     * cell's position in the list (the names the views read it by).
     */
    public int getTrackInfo() {
        return pos;
    }

    public int getTrackParams() {
        return pos;
    }

    public int getExposureData() {
        return pos;
    }

    /** The card the cell sits in. */
    public Card getCard() {
        return parent;
    }

    /** The engine's services, under the names the views read them by. */
    @Nullable
    public ServiceManager getContext() {
        return serviceManager;
    }

    @Nullable
    public ServiceManager getCellServices() {
        return serviceManager;
    }

    public void putTag(int key, @Nullable Object value) {
        setTag(key, value);
    }

    /** Taps go to the SimpleClickSupport registered with the engine. */
    @Override
    public void onClick(View v) {
        if (serviceManager == null) {
            return;
        }
        SimpleClickSupport clickSupport = serviceManager.getService(SimpleClickSupport.class);
        if (clickSupport != null) {
            clickSupport.onClick(v, this, 0);
        }
    }
}
