/*
 * Routes the app to the login screen and holds small login helpers. redirectToLogin reads the top
 * activity from the activity stack and checks it is live, not already the login screen, and an
 * IBaseView. It then hands it to navigateToLogin, which navigates by route with a reorder-to-front
 * flag. The other methods stand alone: a shared-axis transition setup, an agreement flag read from
 * loaded properties, a logout request and an anchored popup for an unticked agreement.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;

import com.google.android.material.transition.platform.MaterialSharedAxis;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.api2.UserApi;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.config2.PropertiesConfig;
import app.flags.ActivityStack;
import net.jalvovia.RequestHelper;
import app.resources3.LayoutIds;

public class LoginHelper {

    public static void redirectToLogin() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Stops when there is no top activity, when it is finishing, or when it is already the
        // login screen, so a second login page is not stacked on top of the first.
        if (!canRedirectToLogin(activity)) {
            return;
        }
        // Only IBaseView activities expose the navigator that navigateToLogin needs, so other
        // activities are left alone.
        if (!(activity instanceof IBaseView)) {
            return;
        }
        IBaseView<?> baseView = (IBaseView<?>) activity;
        navigateToLogin(baseView);
    }

    public static void navigateToLogin(@NonNull IBaseView<?> baseView) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing login activity in the task to the
        // front instead of starting another instance.
        baseView.getNavi().navigate(
                "/app/ui/account/login/main/LoginActivity",
                new LoginViewParams(),
                builder -> builder.withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public static void applyAxisTransition(MaterialSharedAxis materialSharedAxis) {
        materialSharedAxis.setInterpolator(new AccelerateInterpolator());
        materialSharedAxis.setDuration(500);
    }

    private static boolean canRedirectToLogin(@Nullable Activity activity) {
        return null != activity && !activity.isFinishing() && isNotLoginScreen(activity);
    }

    /**
     * Compares simple class names ignoring case, so an activity class named LoginActivity in any
     * package also counts as the login screen.
     */
    private static boolean isNotLoginScreen(@NonNull Activity activity) {
        return !StringUtilsKt.equalsIgnoreCase(
                activity.getClass().getSimpleName(),
                LoginActivity.class.getSimpleName()
        );
    }

    public static boolean isUserAgreementAccepted() {
        // Null properties give false rather than throwing.
        return PropertiesConfig.getProperties() != null && PropertiesConfig.getProperties().isUserAgreementCombine();
    }

    public static void logout() {
        // Sends the logout request; no local state is changed here.
        RequestHelper.request(UserApi.logout()).subscribe(new SimpleObserver<StringRemoteBean>() {
            @Override
            protected void onSuccess(@NonNull StringRemoteBean data) {

            }
        });
    }

    public static PopupWindow showUnselectedAgreementPopup(Context context, ImageView anchorView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(LayoutIds.layout_login_un_sel_agreement_pop, null, false);
        // The last argument makes the popup non-focusable, so it does not take input focus from
        // the screen behind it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Negating the conversion of -6 dp gives a positive x offset, which shifts the popup
        // right. The negated 50 dp moves it up from the anchor's bottom edge, so it sits above the
        // anchor rather than below it.
        int leftDx = -DimenUtilsKt.dpToPx(-6.0F);
        int leftDy = -DimenUtilsKt.dpToPx(50.0F);
        PopupWindowCompat.showAsDropDown(popupWindow, anchorView, leftDx, leftDy, Gravity.NO_GRAVITY);
        return popupWindow;
    }
}
