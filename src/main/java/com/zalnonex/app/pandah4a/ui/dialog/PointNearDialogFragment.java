/*
 * Shows a full-screen, non-cancelable dialog about a fixed pickup point. In bindData it fills in
 * the point's name, a formatted distance and a row of images, all read from PointNearViewParams.
 * Tapping the close icon dismisses the dialog. Tapping the navigation icon opens a one-item list
 * dialog through the navigator; when that list reports result 2052 with non-null data,
 * MapNavigationHelper starts navigation to the point's latitude and longitude. The base class
 * drives the lifecycle, calling initView, initListener and bindData and routing clicks on
 * registered ids to onViewClick.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;
import com.zalnonex.app.pandah4a.ui.dialog.list.entity.CanCancelListViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.point.near.PointNearImageAdapter;
import com.zalnonex.app.pandah4a.ui.dialog.point.near.PointNearViewModel;
import com.zalnonex.app.pandah4a.ui.dialog.point.near.entity.PointNearViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.MapNavigationHelper;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * 定点附近
 */
@Route(path = "/app/ui/dialog/PointNearDialogFragment")
public class PointNearDialogFragment extends BaseMvvmDialogFragment<PointNearViewParams, PointNearViewModel> {

    /**
     * title
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * distance
     */
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * 美食图片集合
     */
    @BindView(R.id.rv_point_near_image)
    RecyclerView rvPointNearImage;

    public PointNearDialogFragment() {
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // Width and height are both MATCH_PARENT, so the window covers the whole screen; gravity
        // is set to bottom as well.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_point_near;
    }

    @Override
    protected Class<PointNearViewModel> getViewModelClass() {
        return PointNearViewModel.class;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Back presses and outside taps cannot dismiss this dialog, so the close icon handled in
        // onViewClick is the way out shown here.
        setCancelable(false);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Registers both icons with the base view helper so that their clicks arrive in
        // onViewClick.
        getViews().setOnClickListener(R.id.iv_close, R.id.iv_nav);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        tvTitle.setText(getViewParams().getFixPointName());
        // The distance line comes from a format string resource, with the already formatted
        // distance from the view params as its argument.
        tvDistance.setText(getActivityCtx().getString(R.string.fix_point_get_food_distance, getViewParams().getDistanceShow()));
        rvPointNearImage.setAdapter(new PointNearImageAdapter(getViewParams().getFixPointImageListShow()));
    }

    private void showMapChoice(String dlat, String dlng) {

        // The list holds a single option, id 1, labelled with the Google Maps string, so a
        // capacity of 1 fits exactly.
        List<CanCancelListModel> canCancelListModelList = new ArrayList<>(1);
        canCancelListModelList.add(new CanCancelListModel(1, getString(R.string.fix_point_google_map)));

        // The callback ignores requestCode and which item was picked; only the result code and a
        // non-null data argument decide whether navigation starts.
        getNavi().openDialogForResult("/app/ui/dialog/list/CanCancelListDialogFragment", new CanCancelListViewParams(canCancelListModelList)
                , (requestCode, resultCode, data) -> {
                            // 2052: the list dialog returned a selection
                            if (2052 == resultCode && null != data) {
                                MapNavigationHelper.navigate(this, dlat, dlng, "");
                            }
                        });
    }

    @Override
    public void onViewClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_close) {
            // dismissAllowingStateLoss avoids the exception that a plain dismiss raises once the
            // fragment's state has been saved.
            dismissAllowingStateLoss();
        } else if (vId == R.id.iv_nav) {
            // The coordinates are read from the view params at tap time and passed to the map
            // choice as strings.
            showMapChoice(getViewParams().getLat(), getViewParams().getLng());
        }
    }
}
