package com.zalnonex.app.pandah4a.ui.other.tip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hungrypanda.waimai.R;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.zalnonex.app.pandah4a.ui.other.tip.entity.CountryTipForUnOpenModel;

import java.util.List;

/**
 * The countries the app is open in, one name a cell: a click hands the cell (its country model in
 * the v_tag_object tag) to the page's click listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

    private final List<CountryTipForUnOpenModel> countryList;
    private final Context context;
    private final View.OnClickListener clickListener;

    public CountryAdapter(List<CountryTipForUnOpenModel> countryList, Context context, View.OnClickListener clickListener) {
        this.countryList = countryList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setId(R.id.tv_item_city_un_open_tip_country);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14f);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(context, 40f)));
        textView.setOnClickListener(clickListener);
        return new CountryHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, int position) {
        CountryTipForUnOpenModel model = countryList.get(position);
        holder.textView.setText(model.getCountryName());
        holder.textView.setTag(R.id.v_tag_object, model);
    }

    @Override
    public int getItemCount() {
        return countryList == null ? 0 : countryList.size();
    }

    static class CountryHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        CountryHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
