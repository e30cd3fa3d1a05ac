/*
 * Adapter for a country list that mixes first-letter heading rows with country rows, choosing each
 * row's type from the item's title flag. Country rows show the name in the app's server language
 * and the dial code prefixed by an optional emoji.
 */
package com.zalnonex.app.pandah4a.ui.other.select.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class SelectCountryAdapter extends BaseDelegateMultiAdapter<CountryModel, BaseViewHolder> {

    public SelectCountryAdapter() {
        // Item type 1 is a first-letter title row, item type 2 is a country row
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CountryModel>() {

            @Override
            public int getItemType(@NotNull List<? extends CountryModel> data, int position) {
                if (data.get(position).isTitleRow()) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        // Layouts are registered only if the delegate set above is present. Types 1 and 2 must
        // match the values getItemType returns.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(1, LayoutIds.item_recycler_select_country_title)
                    .addItemType(2, LayoutIds.item_recycler_select_country);
        }
    }

    /**
     * Maps the server language code to the matching name field; any other code falls back to the
     * Chinese name, the same as "CN".
     */
    private String getDisplayName(@NonNull CountryModel item) {
        switch (LanguageManager.getInstance().getAppLanguage4Server()) {
            case "CN":
                return item.getChineseName();
            case "EN":
                return item.getEnglishName();
            case "KR":
                return item.getKoreanName();
            case "JP":
                return item.getJapanName();
            default:
                return item.getChineseName();
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CountryModel item) {
        if (holder.getItemViewType() == 1) {
            TextView firstLetterTv = holder.getView(ViewIds.tv_country_first_letter);
            firstLetterTv.setText(item.getFirstLetter());
        } else if (holder.getItemViewType() == 2) {
            TextView nameTv = holder.getView(ViewIds.tv_country_name);
            TextView areaCodeTv = holder.getView(ViewIds.tv_area_code);
            String displayName = getDisplayName(item);
            nameTv.setText(displayName);
            // A null emoji becomes empty, so with no emoji and phone code "44" the text is "+44"
            // rather than "null+44".
            String emoji = item.getTextEmoji() == null ? "" : item.getTextEmoji();
            areaCodeTv.setText(String.format("%s%s%s", emoji, "+", item.getPhoneCode()));
        }
    }
}
