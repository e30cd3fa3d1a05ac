/*
 * Static helpers let a screen get an image from the album or the camera, and also gate a location
 * action behind a tip dialog. chooseImageSource and chooseImageSourceMvvm show a cancelable
 * two-item list dialog. Choosing the album launches a pick intent with SYSTEM_IMAGE. Choosing the
 * camera runs checkPermissionsOrTip, then a runtime CAMERA request, then asks the middleware for
 * an output file, exposes it through FileProvider and launches capture with CAMERA_IMAGE. Results
 * come back through the host activity's own onActivityResult, where getResultUri can read a picked
 * item.
 */
package app.ui.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.RequestPermissionTipViewParams;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.advert.AppStartupHelper;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst;

/**
 * 图片选择与拍照工具类。
 */
public class ImagePicker {

    /**
     * 检测权限，无权限弹出弹框
     *
     * @param view            H5View或NativeView
     * @param permissionsText 需要检测的权限
     */
    public static void checkPermissionsOrTip(IBaseView<?> view,
                                             Runnable runnable,
                                             RequestPermissionTipViewParams requestPermissionTipViewParams,
                                             String... permissionsText) {
        // Outside the isChinaOrHuawei environment no permission is checked here and the action
        // runs at once.
        if (!AppEnvUtil.isChinaOrHuawei()) {
            runnable.run();
            return;
        }

        // Each permission is checked against a fixed package name rather than the running
        // context's own. Any one that is not granted clears the flag, and an empty permission list
        // leaves it true, so the action runs.
        Context activityCtx = AppEnvUtil.getAppContext();
        PackageManager pkm = activityCtx.getPackageManager();
        boolean hasStoragePermission = true;
        for (String permission : permissionsText) {
            if (pkm.checkPermission(permission, "com.hungrypanda.waimai") != PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = false;
            }
        }
        // With a permission missing, the action is handed to the tip dialog and runs only if that
        // dialog returns result code 2052.
        if (!hasStoragePermission) {
            showPermissionTip(view, runnable, requestPermissionTipViewParams);
        } else {
            runnable.run();
        }
    }

    @NonNull
    private static Intent createCaptureIntent(String contentTypeParam) {
        Intent takePhotoIntent = new Intent();
        if (StringUtils.hasContent(contentTypeParam) && contentTypeParam.contains("video/")) {
            takePhotoIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            takePhotoIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return takePhotoIntent;
    }

    /**
     * The file is named from the current time in milliseconds with a ".jpg" suffix under the app's
     * external DCIM folder. An existing file of that name is returned as is. A failed or throwing
     * createNewFile yields null, which the camera helpers treat as "do not launch".
     */
    @Nullable
    public static File createImageFile(Context context) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + System.currentTimeMillis() + ".jpg");
        if (!file.exists()) {
            try {
                if (file.createNewFile()){
                    return  file;
                }
            } catch (IOException ignored) {}
        } else {
            return file;
        }

        return null;
    }

    /**
     * On API 33 and above, with maxSize over 1, the system photo picker is used and its limit is
     * capped at 100, so 9 stays 9 and 250 becomes 100. Otherwise a single-item ACTION_PICK over
     * external images is built. EXTRA_LOCAL_ONLY is added in both cases.
     */
    @NonNull
    private static Intent createPickIntent(String contentTypeParam, int maxSize) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && maxSize > 1) {
            intent.setAction(MediaStore.ACTION_PICK_IMAGES);
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, Math.min(maxSize, 100));
            intent.setType(contentTypeParam);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentTypeParam);
        }
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return intent;
    }

    /**
     * Prefers the intent's data URI and falls back to a Uri stored under the "data" extra. It
     * returns null when neither is present.
     */
    public static Uri getResultUri(Intent data) {
        Uri fileUri = data.getData();
        if (fileUri == null && data.getExtras() != null) {
            fileUri = (Uri) data.getExtras().get("data");
        }
        return fileUri;
    }

    /**
     * getUriForFile throws IllegalArgumentException when the file lies outside the paths
     * configured for this provider authority, so createImageFile's DCIM folder must be among them.
     */
    public static Uri getFileUri(Context context, File file) {
        // 通过 FileProvider 暴露相机输出文件
        return FileProvider.getUriForFile(context, "com.hungrypanda.waimai.fileProvider", file);
    }

    /**
     * The RxPermissions request is auto-disposed at ON_DESTROY, so a late grant cannot start the
     * camera from a destroyed activity. A denial does nothing. A null file from middleware also
     * ends the flow silently. The capture intent follows contentTypeParam, so video capture is
     * possible here.
     */
    private static void requestCameraCaptureForActivity(@NonNull AppCompatActivity activity, String contentTypeParam, Function<Context, File> middleware) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        File file = middleware.apply(activity);
                        if (file != null) {
                            Intent captureIntent = createCaptureIntent(contentTypeParam);
                            // The camera writes into the middleware's file through this content
                            // URI; the caller matches the result by CAMERA_IMAGE.
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, file));
                            activity.startActivityForResult(captureIntent, RequestCodeConst.CAMERA_IMAGE);
                        }
                    }
                });
    }

    /**
     * Same permission and file flow as requestCameraCaptureForActivity, but it always launches
     * still-image capture, whatever content type the caller has.
     */
    private static void requestCameraCapture(@NonNull BaseMvvmActivity<?, ?> activity, Function<Context, File> middleware) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        File file = middleware.apply(activity);
                        if (file != null) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, file));
                            activity.startActivityForResult(intent, RequestCodeConst.CAMERA_IMAGE);
                        }
                    }
                });
    }

    /**
     * insertImage copies the file into MediaStore with its file name as title and an empty
     * description. The scan broadcast then reaches only receivers holding the permission built
     * from the application id plus ".permission.MEDIA_SCANNER". Any exception, including one from
     * parsing the returned string, is printed and swallowed.
     */
    public static void addImageToGallery(Context context, File file) {
        try {
            String fileName = file.getName();
            String imgUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, "");
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(imgUrl)), AppEnvUtil.getAppConfig().getApplicationId() + ".permission.MEDIA_SCANNER");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Outside isChinaOrHuawei, or once location permission is held, the allow action runs at once.
     * Otherwise the location tip dialog decides: result 2114 runs allow, 2115 runs cancel, and any
     * other result runs neither.
     */
    public static void checkLocationService(IBaseView<?> view,
                                            Runnable allowRunnable,
                                            Runnable cancelRunnable) {
        if (!AppEnvUtil.isChinaOrHuawei() || AppStartupHelper.hasLocationPermission(view.getActivityCtx())) {
            allowRunnable.run();
            return;
        }

        view.getNavi().navigateForResult("/app/ui/other/dialog/RequestLocationTipDialogFragment", (requestCode, resultCode, data) -> {
            if (resultCode == 2114) {
                allowRunnable.run();
            } else if (resultCode == 2115) {
                cancelRunnable.run();
            }
        });
    }

    /**
     * Only result code 2052 runs the action; any other result from the tip dialog drops it without
     * calling anything.
     */
    private static void showPermissionTip(IBaseView<?> view,
                                          Runnable runnable,
                                          RequestPermissionTipViewParams requestPermissionTipViewParams) {
        view.getNavi().navigateWithParamsForResult("/app/ui/other/dialog/RequestPermissionTipDialogFragment", requestPermissionTipViewParams, (requestCode, resultCode, data) -> {
            if (resultCode == 2052) {
                runnable.run();
            }
        });
    }

    /**
     * 选择图片来源并执行后续动作。
     *
     * <p>1) 相册：打开系统图片选择；<br>
     * 2) 相机：申请 CAMERA 权限后拉起相机，输出文件通过 FileProvider 提供。</p>
     */
    public static void chooseImageSource(@NonNull AppCompatActivity activity, String contentTypeParam, int maxSize, Function<Context, File> middleware) {
        // Camera gets id 1 and album id 0, and the switch below dispatches on these ids, not on
        // position. The raw List is what CanCancelListViewParams receives.
        List dataList = new ArrayList<>(2);
        dataList.add(new CanCancelListModel(1, activity.getString(StringIds.user_msg_take_photo)));
        dataList.add(new CanCancelListModel(0, activity.getString(StringIds.user_msg_select_album)));
        CanCancelListViewParams canCancelListViewParams = new CanCancelListViewParams(dataList);
        // The dialog needs IBaseView navigation; an activity that does not implement it gets no
        // dialog and no action.
        if (activity instanceof IBaseView) {
            ((IBaseView) activity)
                    .getNavi()
                    .navigateWithParamsForResult("/app/ui/other/dialog/list/CanCancelListDialogFragment", canCancelListViewParams, (requestCode, resultCode, data) -> {
                        // A selection arrives as result code 2052 with the chosen
                        // CanCancelListModel under "key_select_value"; anything else is treated as
                        // cancel.
                        if (resultCode != 2052 || data == null) {
                            return;
                        }
                        CanCancelListModel model = data.getParcelableExtra("key_select_value");
                        if (model == null) {
                            return;
                        }
                        switch (model.getId()) {
                            case 0:
                                // 相册：打开系统图片选择
                                Intent pickImageIntent = createPickIntent(contentTypeParam, maxSize);
                                // The pick intent is started only if some activity can handle it;
                                // otherwise the choice does nothing.
                                final boolean OK = PhoneUtils.isIntentAvailable(activity, pickImageIntent);
                                if (OK) {
                                    activity.startActivityForResult(pickImageIntent, RequestCodeConst.SYSTEM_IMAGE);
                                }

                                break;
                            case 1:
                                // 相机：先提示并检测相机权限
                                RequestPermissionTipViewParams requestPermissionTipViewParams = new RequestPermissionTipViewParams(
                                                activity.getString(StringIds.request_camera_tip_title),
                                                activity.getString(StringIds.request_camera_tip_value, activity.getString(StringIds.app_name)),
                                                activity.getString(StringIds.request_camera_btn_value)
                                        );
                                // Camera flow order: an optional tip dialog first, then the
                                // runtime request inside requestCameraCaptureForActivity, so the
                                // tip always comes before the system prompt.
                                checkPermissionsOrTip((IBaseView) activity,
                                        () -> requestCameraCaptureForActivity(activity, contentTypeParam, middleware),
                                        requestPermissionTipViewParams,
                                        Manifest.permission.CAMERA);

                                break;
                            default:
                                break;
                        }
                    });
        }

    }

    /**
     * MVVM 页面选择图片来源并执行后续动作。
     */
    public static void chooseImageSourceMvvm(@NonNull BaseMvvmActivity<?,?> activity,  Function<Context, File> middleware) {
        // Same two entries and ids as chooseImageSource, matched by the switch below.
        List dataList = new ArrayList<>(2);
        dataList.add(new CanCancelListModel(1, activity.getString(StringIds.user_msg_take_photo)));
        dataList.add(new CanCancelListModel(0, activity.getString(StringIds.user_msg_select_album)));
        CanCancelListViewParams canCancelListViewParams = new CanCancelListViewParams(dataList);
        activity.getNavi().navigateWithParamsForResult("/app/ui/other/dialog/list/CanCancelListDialogFragment", canCancelListViewParams, (requestCode, resultCode, data) -> {
            if (resultCode != 2052 || data == null) {
                return;
            }
            CanCancelListModel model = data.getParcelableExtra("key_select_value");
            if (model == null) {
                return;
            }
            switch (model.getId()) {
                case 0:
                    // 相册
                    PhoneUtils.openAlbum(activity, RequestCodeConst.SYSTEM_IMAGE);
                    break;
                case 1:
                    // 相机：先提示并检测相机权限
                    RequestPermissionTipViewParams requestPermissionTipViewParams = new RequestPermissionTipViewParams(
                            activity.getString(StringIds.request_camera_tip_title),
                            activity.getString(StringIds.request_camera_tip_value, activity.getString(StringIds.app_name)),
                            activity.getString(StringIds.request_camera_btn_value)
                    );
                    // Uses requestCameraCapture, which takes no content type, so this path only
                    // captures still images.
                    checkPermissionsOrTip(activity,
                            () -> requestCameraCapture(activity, middleware),
                            requestPermissionTipViewParams,
                            Manifest.permission.CAMERA);

                    break;
                default:
                    break;
            }
        });
    }
}
