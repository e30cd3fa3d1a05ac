package com.white.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Picks a photo from the album or takes one with the camera (after the CAMERA permission is
 * granted); onActivityResult hands the photo's Uri to the CallBack.
 */
public final class TakePhoneUtil {

    public static final int REQUEST_CHOOSE_PHOTO = 0x1201;
    public static final int REQUEST_TAKE_PHOTO = 0x1202;
    public static final int REQUEST_CAMERA_PERMISSION = 0x1203;

    private static Uri photoUri;

    private TakePhoneUtil() {
    }

    /** Receives the picked or taken photo. */
    public interface CallBack {
        void back(Uri uri);
    }

    public static void choosePhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(activity, intent, REQUEST_CHOOSE_PHOTO);
    }

    public static void takePhoto(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // The camera writes into a new MediaStore entry, so no file provider is needed.
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        start(activity, intent, REQUEST_TAKE_PHOTO);
    }

    /** Takes the photo once the camera permission is granted. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto(activity);
        }
    }

    /** Hands the photo of a successful pick or capture to [callBack]; other results are ignored. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, CallBack callBack) {
        if (resultCode != Activity.RESULT_OK || callBack == null) {
            if (requestCode == REQUEST_TAKE_PHOTO && resultCode != Activity.RESULT_OK) {
                deletePhotoUri(activity);
            }
            return;
        }
        if (requestCode == REQUEST_CHOOSE_PHOTO && data != null && data.getData() != null) {
            callBack.back(data.getData());
        } else if (requestCode == REQUEST_TAKE_PHOTO && photoUri != null) {
            callBack.back(photoUri);
            photoUri = null;
        }
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
            // No album or camera app: the empty camera entry, if any, is removed.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                deletePhotoUri(activity);
            }
        }
    }

    private static void deletePhotoUri(Activity activity) {
        if (photoUri != null) {
            activity.getContentResolver().delete(photoUri, null, null);
            photoUri = null;
        }
    }
}
