/*
 * Bottom sheet that lists the user's delivery addresses, fetched page by page from the address
 * service. onCreateView inflates the layout and requests page 1. Each successful response goes
 * through initRvAdapter: on the first call it builds the adapter and a list sized to six rows, and
 * on later calls it passes the new page to the existing adapter. Load-more moves curPage forward,
 * and a failed request moves it back. Tapping a row reports the address to the OnBtnClickListenr
 * and closes the sheet. Edit opens the address editor. Delete sends an edit request and removes
 * the row once that request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseDialogFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.address.param.AddressParam;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.adapter.AddressListDialogRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AddressListDialog extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout addr_empty;
    private RecyclerView mRv;
    private AddressListDialogRvAdapter mAdapter;
    private List<DeliveryAddress> mData;
    private OnBtnClickListenr onBtnClickListenr;

    /**
     * Last page requested. It starts at 1 because onCreateView loads page 1, and onLoadMore raises
     * it before each further request.
     */
    private int curPage = 1;

    /**
     * The listener must be set through setOnBtnClickListenr before any tap, or taps are not
     * reported, since every callback checks it for null.
     */
    public static AddressListDialog getInstance() {
        AddressListDialog dialog = new AddressListDialog();
        return dialog;
    }

    /**
     * The adapter and its listeners are created only on the first successful page, so they are
     * attached once. Later pages go to the existing adapter through notifyData.
     */
    private void initRvAdapter(List<DeliveryAddress> data) {
        if (mAdapter == null) {
            mAdapter = new AddressListDialogRvAdapter(data);
            // 默认展示6条数据的高度
            mRv.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                    // Once rows exist, the list height is fixed at six times the first row's
                    // measured height, for example 6 × 90px = 540px, whatever the number of
                    // addresses. Before any row is laid out, the default measuring applies.
                    if (getChildCount() > 0) {
                        //获取第一个item
                        View childView = mRv.getChildAt(0);
                        //设置recyclerView宽高，宽为当前设置的宽，高为6个item的高度之和
                        setMeasuredDimension(View.MeasureSpec.getSize(wSpec),
                                childView.getMeasuredHeight() * 6);
                    } else {
                        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
                    }
                }
            });
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new AddressListDialogRvAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(DeliveryAddress data) {
                    if (onBtnClickListenr != null) {
                        onBtnClickListenr.onItemClick(data);
                    }
                    // The listener is notified before dismissing, so it gets the chosen address
                    // even though the dialog closes right away.
                    dismiss();
                }

                @Override
                public void onModify(DeliveryAddress data) {
                    ActivityJumpUtils.actNewAddressOfModify(getActivity(), data.getAddressId());
                    dismiss();
                }

                @Override
                public void onClickDelete(AddressListDialogRvAdapter adapter, DeliveryAddress data,
                        int position) {
                    // The row is removed only in the success callback, so a failed delete leaves
                    // the list as it was. The position used is the one captured when delete was
                    // tapped.
                    requestDelete(data, new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.remove(position);
                        }
                    });
                }
            });
        } else {
            mAdapter.notifyData(data, false);
        }

    }

    /**
     * 编辑地址接口
     */
    private void requestAddEdit(PagingParam param, AddressParam addressParam, final Runnable run) {
        // run is executed only on success. Failures are handled by DefaultServiceListener and
        // never run it.
        App.getService().getAddressService().addressEdit(param, addressParam, new DefaultServiceListener() {
            @Override
            public void onSuccess(int what, JsonElement result) {
                super.onSuccess(what, result);
                if (run != null) {
                    run.run();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 获取地址列表接口
     */
    private void requestData(int currentPage) {
        PagingParam param = new PagingParam();
        param.setCurrentPage(currentPage);
        App.getService().getAddressService().deliveryAddress(param, new DefaultServiceListener() {

            @Override
            public void onSuccess(int what, JsonElement result) {
                super.onSuccess(what, result);
                // A null or empty page still reaches initRvAdapter, so the adapter is created even
                // when there are no addresses.
                List<DeliveryAddress> data  = JsonUtils.getList(result, DeliveryAddress.class);
                initRvAdapter(data);
                // The empty view is hidden only when the list has at least one address.
                if (data != null && !data.isEmpty()) {
                    addr_empty.setVisibility(View.GONE);
                }
                RefreshLayoutUtils.finish(mRefreshLayout);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // This undoes the increment made by onLoadMore so the failed page is requested
                // again. For example, if page 3 fails, curPage goes back to 2 and the next
                // load-more asks for 3 again. Page 1 has nothing to undo.
                if (currentPage > 1) {
                    curPage = currentPage - 1;
                }
                // Success and failure both stop the refresh/load-more animation.
                RefreshLayoutUtils.finish(mRefreshLayout);
            }

        });
    }

    /**
     * The deletion is sent as an address edit that carries only the address id and type 3. Every
     * text field is blank, gender is 0 and the coordinates are empty. run fires only if the
     * request succeeds.
     */
    private void requestDelete(DeliveryAddress data, final Runnable run) {
        AddressParam addressParam = new AddressParam();
        addressParam.setAddressId(data.getAddressId());
        addressParam.setType(3);
        addressParam.setContacts("");
        addressParam.setGender(0);
        addressParam.setTelephone("");
        addressParam.setAddress("");
        addressParam.setHouseNum("");
        addressParam.setPostcode("");
        PagingParam param = new PagingParam();
        param.setLongitude("");
        param.setLatitude("");
        requestAddEdit(param, addressParam, run);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_address_list_layout, container, false);
        mRv = (RecyclerView) getView(v, R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) getView(v, R.id.refreshLayout);
        addr_empty = (LinearLayout) getView(v, R.id.ll_empty_addr);
        // The empty view stays visible until a page arrives with a non-empty list.
        addr_empty.setVisibility(View.VISIBLE);
        // Page 1 is requested as soon as the view exists.
        requestData(1);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        //点击空布局重新加载
        addr_empty.setOnClickListener(this);
        getView(v, R.id.add_layout_bottom).setOnClickListener(this);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.ListDialogAnim;  //添加动画
        return v;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The add button hands control to the host's add flow and then closes the sheet. Tapping
        // the empty view requests page 1 again.
        switch (v.getId()) {
            case R.id.add_layout_bottom:
                if (onBtnClickListenr != null) {
                    onBtnClickListenr.onAddClick();
                }
                dismiss();
                break;
            case R.id.ll_empty_addr:
                requestData(1);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //1.得到对话框窗口
        Window dialogWindow = getDialog().getWindow();
        // A fully transparent window background means only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //2.得到设置面板参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //3.设置面板参数
        lp.gravity = Gravity.BOTTOM; // 底部
        // Bottom gravity, full width and wrapped height make the window a bottom sheet whose
        // height follows the RecyclerView's six-row measurement.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度 填满
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度 自适应
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // curPage is raised before the request, and onUnSuccessFinish lowers it again if that page
        // fails.
        curPage = curPage + 1;
        requestData(curPage);
    }

    public void setOnBtnClickListenr(OnBtnClickListenr onBtnClickListenr) {
        this.onBtnClickListenr = onBtnClickListenr;
    }

    /**
     * Callbacks to the host: either an address was chosen or a new one should be added. The dialog
     * dismisses itself after each one.
     */
    public interface OnBtnClickListenr {
        /**
         * click item.
         *
         * @param data
         */
        void onItemClick(DeliveryAddress data);

        /**
         * click add.
         */
        void onAddClick();
    }

}
