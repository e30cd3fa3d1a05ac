package createlifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;

/**
 * The fragment pages' creation steps, in the order BaseActivityPresenter runs them for activities: the view comes from
 * createContentView(), else from getContentViewResId() (its @BindView fields bound); init runs variables, view, title bar, listeners, adapters, then
 * data (and initOnNoNet when offline).
 */
public class DefaultCreateLifecycle implements CreateLifecycle {

    @Nullable
    private Unbinder unbinder;

    @Nullable
    @Override
    public View createView(@NonNull IBaseView<?> baseView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        View contentView = baseView.createContentView();
        if (contentView == null && baseView.getContentViewResId() != 0) {
            contentView = inflater.inflate(baseView.getContentViewResId(), container, false);
        }
        if (contentView != null) {
            // Older pages hold their views in @BindView fields.
            unbinder = ButterKnife.bind(baseView, contentView);
        }
        return contentView;
    }

    @Override
    public void initialize(@NonNull IBaseView<?> baseView, @Nullable Bundle savedInstanceState, @NonNull Bundle arguments) {
        baseView.initVariable(arguments);
        baseView.initView(arguments);
        baseView.showTitleBar(arguments);
        baseView.initListener(arguments);
        baseView.initAdapter(arguments);
        baseView.bindData(arguments);
        if (!NetworkUtilsKt.isNetworkConnected(baseView.getActivityCtx())) {
            baseView.initOnNoNet(arguments);
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
