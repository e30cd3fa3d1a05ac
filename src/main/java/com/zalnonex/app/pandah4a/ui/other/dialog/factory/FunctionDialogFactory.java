/*
 * Shows shared dialogs for location permission and for photo and file picking, then starts the
 * camera or gallery activity they lead to. The picker flows list two options in
 * CanCancelListDialogFragment: take a photo (id 1) and pick from the album (id 0). An album pick
 * starts a picker with request code 1006. A photo pick first goes through checkPermissionStatus,
 * which may show a tip dialog; openCamera then asks for the runtime camera permission, creates the
 * output file and starts capture with request code 1005. getImageUri can extract the URI from such
 * a result, and getUriForFile, createImgFile and saveImageToExternalStorage help callers with the
 * files.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.factory;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.RequestPermissionTipViewParams;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams;
import com.ixrotix.panda.android.lib.tool.ToolIntent;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FunctionDialogFactory {

    /**
     * 自定义弹窗
     *
     * @param view              view
     * @param requestLocation   请求定位权限
     * @param editAddress       添加地址
     */
    public static void showRequestLocationTipDialog(IBaseView<?> view, Runnable requestLocation,
                                                    Runnable editAddress) {
        // The tip dialog appears only when the ToolAppExt market check passes and location
        // permission is missing. Every path that skips the dialog runs the location request at
        // once.
        if (ToolAppExt.isPublishChineseMarket4HungryPanda() && !BusinessCommon.hasLocationPermission(view.getActivityCtx())) {
            view.getNavi().showDialogForResult("/app/ui/other/dialog/RequestLocationTipDialogFragment", (requestCode, responseCode, data) -> {
                // Code 2114 runs the location request and 2115 runs the address editor; any other
                // response code runs neither callback.
                if (responseCode == 2114) {
                    requestLocation.run();
                } else if (responseCode == 2115) {
                    editAddress.run();
                }
            });
        } else {
            requestLocation.run();
        }
    }




    /**
     * 拍照弹窗
     *
     * @param view              view
     * @param takePhoto         拍照回调
     */
    public  static void showTakePhotoDialog(BaseMvvmActivity<?, ?> view, Function<Context, File> takePhoto) {

        // The ids 1 and 0 are what the inner switch below matches on, so changing them here means
        // changing those cases too.
        List<CanCancelListModel> list = new ArrayList<>(2);
        list.add(new CanCancelListModel(1, view.getString(R.string.user_msg_take_photo)));
        list.add(new CanCancelListModel(0, view.getString(R.string.user_msg_select_album)));


        view.getNavi().showDialog("/app/ui/other/dialog/list/CanCancelListDialogFragment", new CanCancelListViewParams(list), (requestCode, responseCode, data) -> {
            switch (responseCode) {
                // Only 2052 carries a choice, with the selected model under key_select_value; a
                // missing Intent or model ends the callback with nothing started.
                case 2052:
                    if (data == null) {
                        return;
                    }
                    CanCancelListModel model = data.getParcelableExtra("key_select_value");
                    if (model == null) {
                        return;
                    }
                    switch (model.getId()) {
                        case 0:
                            //相册
                            ToolIntent.jumpToPhotoAlbum(view, RequestCodeConst.SYSTEM_IMAGE);
                            return;
                        case 1:
                            //照相
                            RequestPermissionTipViewParams requestPermissionTipViewParams = new RequestPermissionTipViewParams(
                                    view.getString(R.string.request_camera_tip_title),
                                    view.getString(R.string.request_camera_tip_value, view.getString(R.string.app_name)),
                                    view.getString(R.string.request_camera_btn_value)
                            );
                            //请求照相权限
                            checkPermissionStatus(view, () -> {
                                // Runs only once the tip step is passed; openCamera still asks for
                                // the runtime camera permission itself.
                                openCamera(view, takePhoto);
                            }, requestPermissionTipViewParams, Manifest.permission.CAMERA);
                            return;
                        default:
                            break;

                    }
                default:
                    break;

            }
        });

    }


    /**
     * 拍照弹窗
     *
     * @param view              view
     * @param type              文件类型
     * @param maxCount          最多可选数量
     * @param takePhoto         拍照回调
     */
    public  static void showTakeMultiFileDialog(BaseMvvmActivity<?, ?> view, String type, int maxCount,Function<Context, File> takePhoto) {

        // Same two options and ids as showTakePhotoDialog; this variant uses type and maxCount for
        // the album picker and type for the capture action.
        List<CanCancelListModel> list = new ArrayList<>(2);
        list.add(new CanCancelListModel(1, view.getString(R.string.user_msg_take_photo)));
        list.add(new CanCancelListModel(0, view.getString(R.string.user_msg_select_album)));


        view.getNavi().showDialog("/app/ui/other/dialog/list/CanCancelListDialogFragment", new CanCancelListViewParams(list), (requestCode, responseCode, data) -> {
            switch (responseCode) {
                case 2052:
                    if (data == null) {
                        return;
                    }
                    CanCancelListModel model = data.getParcelableExtra("key_select_value");
                    if (model == null) {
                        return;
                    }
                    switch (model.getId()) {
                        case 0:
                            //相册
                            Intent intent = createMultiPhotoIntent(type, maxCount);
                            // When ToolIntent.hasActivityByIntent reports false, the choice is
                            // dropped and nothing is started.
                            if (!ToolIntent.hasActivityByIntent(view, intent)) {
                                return;
                            }
                            view.startActivityForResult(intent, RequestCodeConst.SYSTEM_IMAGE);
                            return;

                        case 1:
                            //照相
                            RequestPermissionTipViewParams requestPermissionTipViewParams = new RequestPermissionTipViewParams(
                                    view.getString(R.string.request_camera_tip_title),
                                    view.getString(R.string.request_camera_tip_value, view.getString(R.string.app_name)),
                                    view.getString(R.string.request_camera_btn_value)
                            );
                            //请求照相权限
                            checkPermissionStatus(view, () -> openCamera(view,type ,takePhoto), requestPermissionTipViewParams, Manifest.permission.CAMERA);
                            return;
                        default:
                            break;

                    }
                default:
                    break;

            }
        });

    }



    /**
     * Builds the album picker intent. On TIRAMISU and later with maxCount above 1, it uses
     * ACTION_PICK_IMAGES with a cap of min(maxCount, 100), so maxCount 9 gives 9 and 150 gives
     * 100. Otherwise, including maxCount 1 on any version, it falls back to ACTION_PICK over
     * external images filtered by type.
     */
    private static Intent createMultiPhotoIntent(String type, int maxCount){
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && maxCount > 1) {
            intent.setAction(MediaStore.ACTION_PICK_IMAGES);
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, Math.min(maxCount, 100));
            intent.setType(type);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);
        }

        // Set on both branches to ask only for items already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return intent;
    }

    /**
     * 校验权限
     *
     * @param view                     view
     * @param runnable                 校验通过后的回调
     * @param requestPermissionTipInfo 权限请求文本
     * @param permissionNames          权限名称数组
     */
    public static void checkPermissionStatus(IBaseView<?> view, Runnable runnable,
                                             RequestPermissionTipViewParams requestPermissionTipInfo,
                                             String... permissionNames) {

        // When the market check fails, the tip step is skipped entirely and the callback runs
        // straight away.
        if (!ToolAppExt.isPublishChineseMarket4HungryPanda()) {
            runnable.run();
            return;
        }
        PackageManager packageManager = ToolAppExt.getAppContext().getPackageManager();
        boolean hasPermission = true;
        // Each name is checked with PackageManager.checkPermission for the package named here. The
        // loop does not stop early, but a single permission that isn't granted is enough to route
        // through the tip dialog.
        for (String permissionName : permissionNames) {
            int permission = packageManager.checkPermission(permissionName, "com.hungrypanda.waimai");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        }
        if (!hasPermission) {
            showRequestPermissionTipDialog(view, runnable, requestPermissionTipInfo);
        } else {
            runnable.run();
        }
    }

    /**
     * 请求权限提醒
     *
     * @param view                     view
     * @param runnable                 校验通过后的回调
     * @param requestPermissionTipInfo 权限请求文本
     */
    private static void showRequestPermissionTipDialog(IBaseView<?> view, Runnable runnable,
                                                       RequestPermissionTipViewParams requestPermissionTipInfo) {
        // The callback runs only on response 2052; any other response leaves it unrun, so no
        // camera flow starts.
        view.getNavi().showDialog("/app/ui/other/dialog/RequestPermissionTipDialogFragment", requestPermissionTipInfo,
                (requestCode, responseCode, data) -> {
                    switch (responseCode) {
                        case 2052:
                            runnable.run();
                    }
                });
    }

    /**
     * 打开相机
     *
     * @param view      BaseActivity
     * @param createFile file
     */
    private static void openCamera(BaseMvvmActivity<?, ?> view, Function<Context, File> createFile) {
        // RxPermissions performs the runtime CAMERA request, and AutoDispose ties the subscription
        // to ON_DESTROY so the callback cannot fire on a destroyed activity.
        RxPermissions permissions = new RxPermissions(view);
        permissions.request(Manifest.permission.CAMERA)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(granted -> {
                    if (granted) {
                        File file = createFile.apply(view);
                        // createFile may return null, as createImgFile does when the file can't be
                        // made; capture is then skipped because EXTRA_OUTPUT needs a target.
                        if (file == null) {
                            return;
                        }
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera app writes into this FileProvider URI, so the caller must
                        // keep hold of the file to read the photo when request code 1005 returns.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(view, file));
                        view.startActivityForResult(intent, RequestCodeConst.CAMERA_IMAGE);
                    }
                });
    }

    /**
     * 打开相机
     *
     * @param view       BaseActivity
     * @param type       文件类型
     * @param createFile file
     */
    private static void openCamera(BaseMvvmActivity<?, ?> view,String type, Function<Context, File> createFile) {
        RxPermissions permissions = new RxPermissions(view);
        permissions.request(Manifest.permission.CAMERA)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(granted -> {
                    if (granted) {
                        File file = createFile.apply(view);
                        if (file == null) {
                            return;
                        }
                        // Unlike the other overload, the capture action here depends on type.
                        Intent intent = createCameraIntent(type);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(view, file));
                        view.startActivityForResult(intent, RequestCodeConst.CAMERA_IMAGE);
                    }
                });
    }

    private static Intent createCameraIntent(String type){
        Intent intent = new Intent();
        if(ToolText.isNotEmpty2(type) && type.contains("video/")){
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        }else{
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return intent;
    }


    /**
     * 兼容获取图片uri
     *
     * @param data data
     * @return uri
     */
    public static Uri getImageUri(Intent data) {
        // Picker results carry the URI in getData; when that is null, the URI is looked up under
        // the data extra instead.
        Uri imgUrl = data.getData();
        if (imgUrl == null && data.getExtras() != null) {
            imgUrl = (Uri) data.getExtras().get("data");
        }
        return imgUrl;
    }

    /**
     * 兼容
     *
     * @param context context
     * @param file    file
     * @return uri
     */
    public static Uri getUriForFile(Context context, File file) {
        // The authority must match a FileProvider declared for the app and the file must sit in a
        // path that provider exposes, or FileProvider.getUriForFile throws
        // IllegalArgumentException.
        String authority = "com.hungrypanda.waimai.fileProvider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToExternalStorage(Context ctx, File file) {
        // Any exception from the insert, the parse or the broadcast is caught and printed, so
        // callers get no signal of failure.
        try {
            String fileName = file.getName();
            // Insert the new entry into the MediaStore.
            //noinspection deprecation
            String storePath = MediaStore.Images.Media.insertImage(
                    ctx.getContentResolver(),
                    file.getAbsolutePath(),
                    fileName, "");
            // Update the MediaScanner so we see the image in the Gallery.
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse(storePath));
            // The broadcast reaches only receivers holding the MEDIA_SCANNER permission built from
            // the applicationId.
            String applicationId = ToolAppExt.getAppConfig().getApplicationId();
            ctx.sendBroadcast(mediaScanIntent, applicationId + ".permission.MEDIA_SCANNER");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建图片文件
     */
    public static File createImgFile(Context ctx) {
        // The name is the current time in milliseconds, such as 123456.jpg under the app's
        // external DCIM directory, so two calls in the same millisecond produce the same path.
        File image = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + System.currentTimeMillis() + ".jpg");
        // An existing file is returned as is. A new file is returned only if createNewFile
        // succeeds; a false result or an IOException yields null.
        if (!image.exists()) {
            try {
                if (image.createNewFile()) {
                    return image;
                }
            } catch (IOException e) {
                return null;
            }
            return null;
        } else {
            return image;
        }
    }

}
