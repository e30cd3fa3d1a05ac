/*
 * Renders a list of delivery addresses as rows inside a sliding-delete container, and one shared
 * flag decides whether each row shows a modify icon or a delete label. bindBodyData fills each row
 * and wires its taps to a single OnItemClickListener. For delete taps, the listener also receives
 * this adapter and the row position, so it can change the list itself. setShowDelete changes the
 * flag and rebinds every row, because the flag is read only while binding.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;

import java.util.List;

public class AddressRvAdapter extends BaseListRvAdapter<DeliveryAddress> {
    private OnItemClickListener onItemClickListener;
     /**
      * Read only while a row binds, so change it through setShowDelete; assigning it directly
      * leaves rows that are already bound unchanged.
      */
     boolean isShowDelete;

    public AddressRvAdapter(List<DeliveryAddress> lsData) {
        super(lsData);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_address;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int bodyPos, DeliveryAddress itemData) {
        View lineView = holder.get(R.id.item_view_line);

        // The delete label and the modify icon are toggled as a pair, so in any row exactly one of
        // them is visible.
        holder.visibility(R.id.item_tv_delete,isShowDelete);
        holder.visibility(R.id.item_iv_modify,!isShowDelete);

        // Only a value of 1 marks the default address; any other value hides the badge, which also
        // hides a badge left over from a recycled row.
        if (itemData.getIsDefult()==1){
            holder.visibility(R.id.default_address, true);
            holder.get(R.id.default_address).setSelected(true);

        }else {
            holder.visibility(R.id.default_address, false);
        }

        // Contact name and phone go through the split_address format resource rather than plain
        // concatenation, so the layout of the combined text lives in resources.
        String  phome = StringUtils.stringFormat(R.string.split_address,
                itemData.getAddConnect(),
                itemData.getAddConnTel());

        holder.text(R.id.item_tv_address, itemData.getAddLocation());
        holder.text(R.id.item_tv_name, phome);

        // 如果是最后一个，隐藏分割线
        boolean isLast = bodyPos == getItemCount() - 1;
        lineView.setVisibility(isLast ? View.GONE : View.VISIBLE);


        // Listeners are reassigned on every bind so a recycled row reports the address it now
        // shows; while no listener is set, each tap does nothing.
        holder.get(R.id.item_layout_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onClickItem(itemData);
                }
            }
        });
        holder.get(R.id.item_iv_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onModify(itemData);
                }
            }
        });
        // Delete taps come from the sliding area and pass this adapter and the body position
        // captured at bind time, leaving removal and refresh to the listener.
        holder.get(R.id.lay_sliding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onClickDelete(AddressRvAdapter.this,itemData,bodyPos);
                }
            }
        });

    }

    @Override
    public void customBindView(AutoViewHolder holder, int position) {
        super.customBindView(holder, position);
        // Runs for every row after the base binding; the row content is sized to the full screen
        // width inside the sliding container, which is then enabled.
        holder.get(R.id.item_layout_address).getLayoutParams().width= ScreenUtils.getScreenWidth(getContext());
        holder.get(R.id.slidingDeleteView).setEnabled(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Every row depends on the flag, so the whole list is rebound; passing true hides all modify
     * icons and shows all delete labels.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClickItem(DeliveryAddress itemData);
        void onModify(DeliveryAddress itemData);

        void onClickDelete(AddressRvAdapter adapter, DeliveryAddress data, int pos);
    }
}
