/*
 * Runs the image flow for an Activity or Fragment: take a photo or pick one from the gallery,
 * optionally crop it, then hand a file path to a PhotoPickerCallBack. All state is static. That
 * covers the callback, the pending output path, the crop flag, the crop size and weak references
 * to the host, so each entry point overwrites what the last one stored and only one flow can be
 * tracked at a time. The host must forward its onActivityResult, and for the Activity entry points
 * its onRequestPermissionsResult, to this class. onActivityResult routes by request code, starts
 * the crop step after a camera or gallery result when cropping was requested, and ends by calling
 * callBack with a path or calling onCancel.
 */
package com.brivevel.life001.commonutils.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brivevel.life001.commonutils.util.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker {

    /**
     * The host is stored only when cropping is requested, and setting one reference nulls the
     * other. onActivityResult then crops through whichever host is still reachable; the weak
     * reference keeps this static field from holding the host alive.
     */
    private static WeakReference<Fragment> fragmentWeakReference;
    private static WeakReference<Activity> activityWeakReference;
    private static PhotoPickerCallBack pickerCallBack;
    /**
     * Written with the camera target, with the crop output file, or with the path looked up for a
     * gallery pick; this value is what reaches callBack.
     */
    private static String photoFilePath;
    private static boolean isCrop;
    /**
     * Both zero means no size was set, and the crop intent falls back to a 1:1 aspect.
     */
    private static int cropOutPutSizeX,cropOutPutSizeY;

    /**
     * The permission codes come back through onRequestPermissionsResult and the other codes
     * through onActivityResult, so none of them may clash with the host's own request codes.
     */
    private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1005;
    private static final int REQUEST_FILE_PERMISSIONS = 1006;
    private static final int REQUEST_PHOTO_FROM_CAMERA = 1000;
    private static final int REQUEST_PHOTO_FROM_GALLERY = 1001;
    private static final int REQUEST_PHOTO_FROM_CROP = 1002;


    public static void takePhoto(Activity activity,boolean isCrop,PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        PhotoPicker.isCrop = isCrop;
        if (isCrop){
            activityWeakReference = new WeakReference<>(activity);
            fragmentWeakReference = null;
        }
        // The check is asynchronous, and the lambda runs later with the granted flag; it returns
        // null because the callback's function type expects a value.
        PermissionUtils.Companion.checkCameraImagesAccessPermission(activity, true,
                granted -> {
                    if (granted) {
                        File file;
                        try {
                            file = createPhotoFile(activity);
                            photoFilePath = file.getAbsolutePath();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            String applicationId = activity.getApplication().getPackageName();
                            // The authority is the package name plus ".provider", which must match
                            // a FileProvider declared for this app whose paths cover both the
                            // Pictures folder and the cache fallback, or getUriForFile throws.
                            Uri imageUri = FileProvider.getUriForFile(activity, applicationId + ".provider", file);
                            // Lets the camera app write the capture into this content Uri.
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            activity.startActivityForResult(intent,REQUEST_PHOTO_FROM_CAMERA);
                        } catch (IOException e) {
                            Toast.makeText(activity, "图片创建失败！", Toast.LENGTH_SHORT).show();
                            pickerCallBack.onCancel();
                        }
                    } else {
                        pickerCallBack.onCancel();
                    }
                    return null;
                });
    }

    /**
     * Needs an attached fragment, since getContext() supplies the file location and the provider
     * authority; camera permission must already be held.
     */
    public static void takePhotoNoPermissionCheck(Fragment fragment, boolean isCrop,PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        PhotoPicker.isCrop = isCrop;
        if (isCrop){
            fragmentWeakReference = new WeakReference<>(fragment);
            activityWeakReference = null;
        }
        File file;
        try {
            file = createPhotoFile(fragment.getContext());
            photoFilePath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String applicationId = fragment.getContext().getPackageName();
            Uri imageUri = FileProvider.getUriForFile(fragment.getContext(), applicationId + ".provider", file);
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            fragment.startActivityForResult(intent,REQUEST_PHOTO_FROM_CAMERA);
        } catch (IOException e) {
            Toast.makeText(fragment.getContext(), "图片创建失败！", Toast.LENGTH_SHORT).show();
            pickerCallBack.onCancel();
        }
    }

    public static void pickPhoto(Activity activity,boolean isCrop,PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        PhotoPicker.isCrop = isCrop;
        if (isCrop){
            activityWeakReference = new WeakReference<>(activity);
            fragmentWeakReference = null;
        }
        // When permission is missing the request is started and onCancel fires at once. If the
        // host later forwards a granted result, onRequestPermissionsResult calls pickPhoto again
        // with the saved flag and callback.
        boolean hasPermissionFile = requestPickPhotoPermission(activity);
        if (hasPermissionFile) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
            activity.startActivityForResult(intent,REQUEST_PHOTO_FROM_GALLERY);
        } else {
            pickerCallBack.onCancel();
        }
    }

    public static void pickPhotoNoPermissionCheck(Fragment fragment, boolean isCrop,final PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        PhotoPicker.isCrop = isCrop;
        if (isCrop){
            fragmentWeakReference = new WeakReference<>(fragment);
            activityWeakReference = null;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        fragment.startActivityForResult(intent,REQUEST_PHOTO_FROM_GALLERY);
    }

    public static void cropPhoto(Activity activity,Uri uri,PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        // A null intent means the output file could not be created, and then neither crop nor
        // callback happens.
        Intent intent = getPhotoCropIntent(activity,uri);
        if (intent != null) {
            activity.startActivityForResult(intent,REQUEST_PHOTO_FROM_CROP);
        }
    }

    public static void cropPhoto(Fragment fragment,Uri uri,PhotoPickerCallBack callBack) {
        pickerCallBack = callBack;
        Intent intent = getPhotoCropIntent(fragment.getContext(),uri);
        if (intent != null) {
            fragment.startActivityForResult(intent,REQUEST_PHOTO_FROM_CROP);
        }
        // Resets the size after starting, so the next crop defaults to 1:1 unless
        // setPhotoCropOutPut is called again. The Activity overload keeps the size.
        cropOutPutSizeX = cropOutPutSizeY = 0;
    }

    /**
     * Must be called before cropPhoto. The pair serves as both aspect ratio and output pixels, so
     * 300, 200 sends aspect 300:200 and output 300x200; only 0, 0 selects the 1:1 default.
     */
    public static void setPhotoCropOutPut(int targetWidth,int targetHeight) {
        cropOutPutSizeX = targetWidth;
        cropOutPutSizeY = targetHeight;
    }

    private static Intent getPhotoCropIntent(Context context, Uri uri) {
        try {
            // Overwrites photoFilePath with the new output file, so the crop result reports the
            // cropped image, not the source.
            File file = createPhotoFile(context);
            photoFilePath = file.getAbsolutePath();
            Uri origin = Uri.fromFile(file);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            if (cropOutPutSizeX == 0 && cropOutPutSizeY == 0) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            } else {
                intent.putExtra("aspectX", cropOutPutSizeX);
                intent.putExtra("aspectY", cropOutPutSizeY);
                intent.putExtra("outputX", cropOutPutSizeX);
                intent.putExtra("outputY", cropOutPutSizeY);
            }
            // Grants the crop app read access to the source Uri and write access for its output.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, origin);
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any denied entry shows a toast, calls onCancel and stops. Otherwise the action is retried
     * with the saved crop flag and callback, which also happens when grantResults is empty. Other
     * request codes are ignored.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO_PERMISSIONS:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, "没有拍照权限或sdcard写入权限！", Toast.LENGTH_SHORT).show();
                        pickerCallBack.onCancel();
                        return;
                    }
                }
                takePhoto(activity,isCrop,pickerCallBack);
                break;
            case REQUEST_FILE_PERMISSIONS:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(activity, "没有sdcard读取权限！", Toast.LENGTH_SHORT).show();
                        pickerCallBack.onCancel();
                        return;
                    }
                }
                pickPhoto(activity,isCrop,pickerCallBack);
                break;
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PHOTO_FROM_CAMERA:
                    if (isCrop){
                        // Cleared first so a later camera or gallery result is not sent to
                        // cropping again.
                        isCrop = false;
                        // Because the entry points null the other reference and cleared references
                        // return null, at most one of these two branches runs.
                        if (activityWeakReference != null && activityWeakReference.get() != null){
                            // getPhotoFileUri is evaluated before cropPhoto runs, so it still
                            // points at the captured photo; the crop intent then replaces
                            // photoFilePath with its own output file.
                            cropPhoto(activityWeakReference.get(),getPhotoFileUri(activityWeakReference.get()),pickerCallBack);
                            activityWeakReference.clear();
                        }
                        if (fragmentWeakReference != null && fragmentWeakReference.get() != null){
                            cropPhoto(fragmentWeakReference.get(),getPhotoFileUri(fragmentWeakReference.get().getContext()),pickerCallBack);
                            fragmentWeakReference.clear();
                        }
                    }else {
                        pickerCallBack.callBack(photoFilePath);
                    }
                    break;
                case REQUEST_PHOTO_FROM_GALLERY:
                    // ACTION_PICK returns the chosen image as a content Uri in the result data.
                    Uri selectedImage = data.getData();
                    if (isCrop){
                        isCrop = false;
                        if (activityWeakReference != null && activityWeakReference.get() != null){
                            cropPhoto(activityWeakReference.get(),selectedImage,pickerCallBack);
                            activityWeakReference.clear();
                        }
                        if (fragmentWeakReference != null && fragmentWeakReference.get() != null){
                            cropPhoto(fragmentWeakReference.get(),selectedImage,pickerCallBack);
                            fragmentWeakReference.clear();
                        }
                    }else {
                        Cursor actualimagecursor = null;
                        try {
                            // 查询相册图片的实际文件路径，失败时退回 Uri 的路径
                            String[] proj = {MediaStore.Images.Media.DATA};
                            // Any failure here falls back to the Uri's own path: a null cursor, an
                            // empty result where moveToFirst fails, or a missing DATA column with
                            // index -1.
                            actualimagecursor = Utils.getContext().getContentResolver().query(
                                    data.getData(), proj,
                                    null, null, null);
                            actualimagecursor.moveToFirst();
                            int actual_image_column_index = actualimagecursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA);
                            photoFilePath = actualimagecursor.getString(actual_image_column_index);
                        } catch (Exception e) {
                            photoFilePath = data.getData().getPath();
                        } finally {
                            if (actualimagecursor != null) {
                                actualimagecursor.close();
                            }
                        }
                        pickerCallBack.callBack(photoFilePath);
                    }
                    break;
                case REQUEST_PHOTO_FROM_CROP:
                    // photoFilePath is the output file created by getPhotoCropIntent.
                    pickerCallBack.callBack(photoFilePath);
                    break;
            }
        } else {
            // Only this class's request codes trigger onCancel, so unrelated results the host
            // forwards are left alone.
            if (requestCode == REQUEST_PHOTO_FROM_CAMERA || requestCode == REQUEST_PHOTO_FROM_GALLERY || requestCode == REQUEST_PHOTO_FROM_CROP){
                pickerCallBack.onCancel();
            }
        }
    }

    /**
     * Returns true only when read permission is already held; otherwise it starts the system
     * request and returns false.
     */
    private static boolean requestPickPhotoPermission(Activity activity) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            activity.getWindow().setWindowAnimations(android.R.style.Animation);
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_FILE_PERMISSIONS);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a content Uri from the current photoFilePath, so it must be called before anything
     * replaces that path.
     */
    private static Uri getPhotoFileUri(Context context) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(photoFilePath));
    }

    private static File createPhotoFile(Context context) throws IOException {
        // The timestamp becomes the name prefix, and createTempFile adds its own random part, so
        // two photos taken in the same second still get distinct files.
        String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        return File.createTempFile(fileName, ".png", getPhotosDirectory(context));
    }

    private static File getPhotosDirectory(Context context) {
        // Uses a subfolder of the public Pictures directory, or the app's cache directory when
        // that folder neither exists nor can be created.
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yishengyue");
        if (dirFile.exists() || dirFile.mkdirs()) {
            return dirFile;
        }
        return context.getCacheDir();
    }

    /**
     * Releases the host references and the callback. Forward no further results afterwards,
     * because onActivityResult and onRequestPermissionsResult call the callback without a null
     * check.
     */
    public static void clear(){
        if (activityWeakReference != null){
            activityWeakReference.clear();
        }
        if (fragmentWeakReference != null){
            fragmentWeakReference.clear();
        }
        photoFilePath = null;
        pickerCallBack = null;
        activityWeakReference = null;
        fragmentWeakReference = null;
    }

    /**
     * Receives exactly one outcome per flow that starts: callBack with a file path (or a Uri path
     * when the gallery lookup fails), or onCancel on denial, file-creation failure or a non-OK
     * result.
     */
    public interface PhotoPickerCallBack {

        void callBack(String path);

        void onCancel();
    }
}
