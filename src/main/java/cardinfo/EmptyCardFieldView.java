/*
 * Placeholder row for the card form: it inflates an empty layout from the host's activity context,
 * validate always returns false and getValue returns null, so callers reading values must allow
 * for null.
 */
package cardinfo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;

import app.resources3.LayoutIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 空白视图
 */
public class EmptyCardFieldView extends BasePayCardInfoView {

    private final IBaseView<?> activityHost;

    public EmptyCardFieldView(IBaseView<?> host) {
        this.activityHost = host;
    }

    @Override
    public boolean validate(@Nullable ValidityCheck validityCheck) {
        return false;
    }

    @Override
    public View createView() {
        return LayoutInflater.from(activityHost.getActivityCtx()).inflate(LayoutIds.layout_card_info_empty_view, null);
    }

    @Override
    public String getValue() {
        return null;
    }
}
