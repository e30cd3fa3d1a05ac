/*
 * Base for a member-benefit card. The constructor takes the host's activity context, inflates the
 * given layout, lets the subclass bind its views and then appends the card to the container, so a
 * holder is visible as soon as it is built. Subclasses share the expanded flag, the arrow and
 * label update, and click tracking through one helper.
 */
package member.benefit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.DisplayUtils;

import app.resources3.DrawableIds;
import app.resources3.StringIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitHelper;

public abstract class BaseBenefitHolder<T> {
    private final MemberBenefitHelper tracker;
    protected final Context context;
    protected final IBaseView<?> host;
    protected View rootView;
    private final LinearLayout container;
    protected boolean expanded;
    protected T data;

    public BaseBenefitHolder(@NonNull IBaseView<?> host, @NonNull LinearLayout container, @NonNull T data,
                             @LayoutRes int layoutRes) {
        this.context = host.getActivityCtx();
        this.host = host;
        this.container = container;
        this.data = data;
        this.tracker = new MemberBenefitHelper();
        // This runs last because bindViews reads context and data and addToContainer needs the
        // container. It also runs before any subclass constructor body, so a subclass field with
        // an initializer would be reset after binding.
        inflateLayout(layoutRes);
    }

    private void addToContainer() {
        // Full width and wrap-content height with an 8dp top margin. The parameters are supplied
        // here because the view was inflated without a parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, DisplayUtils.dpToPx(8), 0, 0);
        container.addView(rootView, layoutParams);
    }

    private void inflateLayout(@LayoutRes int layoutRes) {
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        bindViews();
        addToContainer();
    }

    protected abstract void bindViews();

    protected T getDataBean() {
        return data;
    }

    protected void updateArrow(ImageView iv, TextView tv) {
        // When expanded is true, this shows the up arrow and the collapse text; otherwise it shows
        // the down arrow and the expand text.
        iv.setImageResource(expanded ? DrawableIds.ic_arrow_up : DrawableIds.ic_member_benefit_arrow_down);
        tv.setText(context.getString(expanded ? StringIds.collapse_all : StringIds.expand_all));
    }

    public void trackClick(String str) {
        tracker.trackClick(host, str);
    }
}
