// Stand-in for Tangram (served only on android.support): Style, a card's or cell's style block (background image and
// colour, margins, paddings and the raw JSON).
package com.tmall.wireless.tangram.dataparser.concrete;

import android.graphics.Color;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class Style {

    public String bgImgUrl = "";
    public int bgColor = Color.TRANSPARENT;
    /** top, right, bottom, left, in pixels. */
    public int[] margin = new int[4];
    public int[] padding = new int[4];
    public float aspectRatio = Float.NaN;
    @Nullable
    public JSONObject extras;

    public static Style parse(@Nullable JSONObject data) {
        Style style = new Style();
        if (data == null) {
            return style;
        }
        style.extras = data;
        style.bgImgUrl = data.optString("bgImgUrl", data.optString("bgImage", ""));
        String bgColor = data.optString("bgColor", data.optString("background-color", ""));
        if (!bgColor.isEmpty()) {
            try {
                style.bgColor = Color.parseColor(bgColor);
            } catch (IllegalArgumentException ignored) {
                // keeps the default
            }
        }
        readBox(data.optJSONArray("margin"), style.margin);
        readBox(data.optJSONArray("padding"), style.padding);
        if (data.has("aspectRatio")) {
            style.aspectRatio = (float) data.optDouble("aspectRatio");
        }
        return style;
    }

    private static void readBox(@Nullable JSONArray array, int[] out) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < Math.min(array.length(), 4); i++) {
            out[i] = array.optInt(i);
        }
    }
}
