/*
 * Declares the navigation a page can ask for: opening routes as pages, sending triggers, finishing
 * with results, popping back to a route, opening dialogs and building fragments. A small set of
 * abstract methods carries the behavior, and the many default methods are aliases that forward to
 * them with their arguments unchanged. Two defaults do more than forward: navigate checks whether
 * a route belongs to a dialog before choosing a page or a dialog, and closeView finishes a page
 * straight through ActivityStack.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import app.activityresult.ActivityResultHandler;
import app.flags.ActivityStack;
import callback.ConsumerCallback;
import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationApi {
    /**
     * In PageNavigator this goes to startPage with no params and no callback, so it only launches
     * while the view is active.
     */
    void openPage(@NonNull String path);

    void openPageWithParams(@NonNull String path, @NonNull BaseViewParams params);

    /**
     * All page-opening aliases end here; params and the Postcard callback may be null, and
     * PageNavigator passes both to ViewNavigator.launch.
     */
    void startPage(@NonNull String path, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Postcard> callback);

    /**
     * In PageNavigator the trigger is put into an Intent under KEY_VIEW_ACTION_TRIGGER, and the
     * page pops back to path using its own view code as the code.
     */
    void openWithTrigger(@NonNull String path, @NonNull AbsViewTrigger<? extends Parcelable> trigger);

    /**
     * In PageNavigator this finishes the page with the trigger and uses the page's own view code
     * as the result code.
     */
    void sendTrigger(@NonNull AbsViewTrigger<? extends Parcelable> trigger);

    /**
     * In PageNavigator the three finish methods chain down to finishWithIntent; finish uses the
     * page's view code as the result code and the others pass no Intent.
     */
    void finish();

    void finishWithCode(int resultCode);

    void finishWithIntent(int resultCode, @Nullable Intent intent);

    /**
     * In PageNavigator popTo and popToWithCode chain to popToWithResult, and their int becomes the
     * result code set on the page just above the target.
     */
    void popTo(@NonNull String path);

    void popToWithCode(@NonNull String path, int requestCode);

    void popToWithResult(@NonNull String path, int requestCode, @Nullable Intent intent);

    /**
     * In PageNavigator every open-dialog method shows with request code 1; the dialog is shown for
     * a result only when a result handler is given.
     */
    void openDialog(@NonNull String path, @NonNull BaseViewParams params);

    void openDialogWithDefaults(@NonNull String path);

    /**
     * callback receives the built dialog before it is shown, and resultCallback gets its result.
     */
    void openDialogWithCallback(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> callback,
                                @NonNull ActivityResultHandler resultCallback);

    void openDialogForResult(@NonNull String path, @NonNull BaseViewParams params, @NonNull ActivityResultHandler resultCallback);

    void openDialogForResultWithDefaults(@NonNull String path, @NonNull ActivityResultHandler resultCallback);

    /**
     * backWithTrigger is this method with a null Intent.
     */
    void backWithTriggerIntent(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode, @Nullable Intent intent);

    void backWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode);

    /**
     * PageNavigator builds this through createFragmentWithParams with null params.
     */
    @NonNull
    Fragment createFragment(@NonNull String path);

    @NonNull
    Fragment createFragmentWithParams(@NonNull String path, @Nullable BaseViewParams baseViewParams);

    /**
     * 同 {@link #openPage(String)}
     */
    default void go(@NonNull String path) {
        openPage(path);
    }

    /**
     * 同 {@link #openPageWithParams(String, BaseViewParams)}
     */
    default void go(@NonNull String path, @NonNull BaseViewParams params) {
        openPageWithParams(path, params);
    }

    /**
     * The only go overload whose params may be null; the callback gets the Postcard.
     */
    default void go(@NonNull String path, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Postcard> callback) {
        startPage(path, params, callback);
    }

    /**
     * 同 {@link #finish()}
     */
    default void back() {
        finish();
    }

    /**
     * Only sends the trigger; in PageNavigator that finishes the page.
     */
    default void goBackWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> trigger) {
        sendTrigger(trigger);
    }

    /**
     * 同 {@link #finish()}
     */
    default void goBackWithResult() {
        // Passes no result of its own: the code is whatever finish chooses, which is the page's
        // view code in PageNavigator.
        finish();
    }

    /**
     * 同 {@link #finishWithCode(int)}
     */
    default void goBackWithResult(int resultCode) {
        finishWithCode(resultCode);
    }

    /**
     * 同 {@link #finishWithIntent(int, Intent)}
     */
    default void goBackWithResult(int resultCode, @Nullable Intent intent) {
        finishWithIntent(resultCode, intent);
    }

    /**
     * Same forwarding as goBackWithResult(int, Intent), backWithResultData and backWithResult(int,
     * Intent).
     */
    default void finishWithResult(int resultCode, @Nullable Intent intent) {
        finishWithIntent(resultCode, intent);
    }

    /**
     * 同 {@link #finishWithCode(int)}
     */
    default void backWithResultCode(int resultCode) {
        finishWithCode(resultCode);
    }

    /**
     * 同 {@link #finishWithIntent(int, Intent)}
     */
    default void backWithResultData(int resultCode, @Nullable Intent intent) {
        finishWithIntent(resultCode, intent);
    }

    /**
     * 同 {@link #finishWithIntent(int, Intent)}
     */
    default void backWithResult(int resultCode, @Nullable Intent intent) {
        finishWithIntent(resultCode, intent);
    }

    /**
     * 同 {@link #popToWithCode(String, int)}
     */
    default void backToPage(@NonNull String path, int resultCode) {
        // The int is passed as popToWithCode's requestCode; in PageNavigator it ends up as the
        // result code on the page just above the target.
        popToWithCode(path, resultCode);
    }

    /**
     * 同 {@link #popToWithResult(String, int, Intent)}
     */
    default void backWithResult(@NonNull String path, int resultCode, @Nullable Intent intent) {
        popToWithResult(path, resultCode, intent);
    }

    /**
     * 同 {@link #popTo(String)}
     */
    default void goBackMoreWithResult(@NonNull String path) {
        // No result data is passed; in PageNavigator the code is the page's own view code.
        popTo(path);
    }

    /**
     * 同 {@link #popToWithCode(String, int)}
     */
    default void goBackMoreWithResult(@NonNull String path, int resultCode) {
        popToWithCode(path, resultCode);
    }

    /**
     * 同 {@link #popToWithResult(String, int, Intent)}
     */
    default void goBackMoreWithResult(@NonNull String path, int resultCode, @Nullable Intent intent) {
        popToWithResult(path, resultCode, intent);
    }

    /**
     * 同 {@link #openDialogWithDefaults(String)}
     */
    default void showDialog(@NonNull String path) {
        openDialogWithDefaults(path);
    }

    /**
     * 同 {@link #openDialog(String, BaseViewParams)}
     */
    default void showDialog(@NonNull String path, @NonNull BaseViewParams params) {
        openDialog(path, params);
    }

    /**
     * 同 {@link #openDialogForResult(String, BaseViewParams, ActivityResultHandler)}
     */
    default void showDialog(@NonNull String path, @NonNull BaseViewParams params, @NonNull ActivityResultHandler resultCallback) {
        openDialogForResult(path, params, resultCallback);
    }

    /**
     * beforeShow only configures the built dialog, which is still shown here, unlike the
     * three-argument showDialog, where the consumer has to show it.
     */
    default void showDialog(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> beforeShow,
                            @NonNull ActivityResultHandler resultCallback) {
        openDialogWithCallback(path, params, beforeShow, resultCallback);
    }

    /**
     * Builds the dialog for path (with params, the host's page and view code) without showing it:
     * show receives it and shows it itself, e.g. fragment.showForResult(fragmentManager, callback).
     */
    void showDialog(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> show);

    /**
     * No result handler is given, so in PageNavigator the dialog is shown plainly, not for a
     * result.
     */
    default void showDialogWithParams(@NonNull String path, @NonNull BaseViewParams params) {
        openDialog(path, params);
    }

    /**
     * 同 {@link #createFragment(String)}
     */
    @NonNull
    default Fragment buildFragment(@NonNull String path) {
        return createFragment(path);
    }

    /**
     * 同 {@link #createFragmentWithParams(String, BaseViewParams)}
     */
    @NonNull
    default Fragment buildFragment(@NonNull String path, @Nullable BaseViewParams params) {
        return createFragmentWithParams(path, params);
    }

    /**
     * 同 {@link #createFragment(String)}
     */
    @NonNull
    default Fragment findFragment(@NonNull String path) {
        // Nothing existing is searched; this goes to createFragment like buildFragment.
        return createFragment(path);
    }

    /**
     * 同 {@link #openPage(String)}; a dialog's route shows the dialog ({@link #openDialogWithDefaults(String)})
     */
    default void navigate(@NonNull String path) {
        if (ViewNavigator.isDialogRoute(path)) {
            openDialogWithDefaults(path);
        } else {
            openPage(path);
        }
    }

    /**
     * 同 {@link #openPageWithParams(String, BaseViewParams)}; a dialog's route shows the dialog
     * ({@link #openDialog(String, BaseViewParams)})
     */
    default void navigate(@NonNull String path, @NonNull BaseViewParams params) {
        if (ViewNavigator.isDialogRoute(path)) {
            openDialog(path, params);
        } else {
            openPageWithParams(path, params);
        }
    }

    /**
     * 同 {@link #startPage(String, BaseViewParams, ConsumerCallback)}
     */
    default void navigate(@NonNull String path, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Postcard> callback) {
        // Unlike the other navigate overloads, this one never checks for a dialog route.
        startPage(path, params, callback);
    }

    /**
     * 同 {@link #openPage(String)}
     */
    default void navigateTo(@NonNull String path) {
        openPage(path);
    }

    /**
     * 同 {@link #openPageWithParams(String, BaseViewParams)}
     */
    default void navigateTo(@NonNull String path, @NonNull BaseViewParams params) {
        openPageWithParams(path, params);
    }

    /**
     * 同 {@link #openPageWithParams(String, BaseViewParams)}
     */
    default void startActivity(@NonNull String path, @NonNull BaseViewParams params) {
        // Takes a route and params, not an Intent; it only goes to openPageWithParams.
        openPageWithParams(path, params);
    }

    /**
     * 同 {@link #openPageWithParams(String, BaseViewParams)}
     */
    default void navigateWithParams(@NonNull String path, @NonNull BaseViewParams params) {
        openPageWithParams(path, params);
    }

    /**
     * 同 {@link #openDialogForResultWithDefaults(String, ActivityResultHandler)}
     */
    default void navigateForResult(@NonNull String path, @NonNull ActivityResultHandler resultCallback) {
        // Opens the route as a dialog with DefaultViewParams, not as a page.
        openDialogForResultWithDefaults(path, resultCallback);
    }

    /**
     * 同 {@link #openDialogForResult(String, BaseViewParams, ActivityResultHandler)}
     */
    default void navigateForResult(@NonNull String path, @NonNull BaseViewParams params, @NonNull ActivityResultHandler resultCallback) {
        // Also opens a dialog, not a page, and it shows for a result only through the given
        // handler.
        openDialogForResult(path, params, resultCallback);
    }

    /**
     * 同 {@link #openDialogForResultWithDefaults(String, ActivityResultHandler)}
     */
    default void showDialogForResult(@NonNull String path, @NonNull ActivityResultHandler resultCallback) {
        openDialogForResultWithDefaults(path, resultCallback);
    }

    /**
     * 同 {@link #openDialogForResult(String, BaseViewParams, ActivityResultHandler)}
     */
    default void showDialogForResult(@NonNull String path, @NonNull BaseViewParams params, @NonNull ActivityResultHandler resultCallback) {
        openDialogForResult(path, params, resultCallback);
    }

    /**
     * 同 {@link #showDialog(String, BaseViewParams, Consumer)}: show receives the built dialog and shows it
     */
    default void showDialogForResult(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> show) {
        // No result handler is registered here; getting a result is left to the show consumer.
        showDialog(path, params, show);
    }

    /**
     * 同 {@link #openDialogForResult(String, BaseViewParams, ActivityResultHandler)}
     */
    default void navigateWithParamsForResult(@NonNull String path, @NonNull BaseViewParams params,
                                             @NonNull ActivityResultHandler resultCallback) {
        // Like navigateForResult, this opens a dialog, not a page.
        openDialogForResult(path, params, resultCallback);
    }

    /**
     * Finishes the nearest open page whose view code is viewCode (nothing when none is open).
     */
    default void closeView(int viewCode) {
        // Uses only ActivityStack, not the implementation's state, so it can close a page other
        // than the caller's; activities that aren't IBaseView never match.
        Activity activity = ActivityStack.getInstance().findActivity(
                page -> page instanceof IBaseView && ((IBaseView<?>) page).getViewCode() == viewCode);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 同 {@link #createFragmentWithParams(String, BaseViewParams)}
     */
    @NonNull
    default Fragment navigateForFragment(@NonNull String path, @Nullable BaseViewParams params) {
        // Opens nothing; it only builds and returns the fragment.
        return createFragmentWithParams(path, params);
    }

}
