/*
 * Bottom-sheet dialog that lets the user take a photo, pick one from the gallery or cancel. A
 * camera or gallery tap first requests the permission through PermissionUtils, then starts the
 * intent through PhotoIntentUtils and dismisses the dialog. onActivityResult handles request codes
 * 10 (gallery), 11 (camera) and 12 (crop). When cropEnabled is true, gallery and camera results
 * first go to a crop into cropFile. Only the crop result or an uncropped pick reaches the
 * listener's onPhotoChosen, as a Uri plus a local path.
 */
package com.renvonia.module.evsanix.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.renvonia.module.evsanix.R;

import app.base.common.biz.dialog.BottomDialog;
import app.evsanix.util.FileIntentUtils;
import app.evsanix.util.FilePathUtils;
import app.base.media.photo.util.PhotoIntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.toolkit.core.util.StorageUtils;

import java.io.File;

public class ChoosePhotoDialog extends DialogFragment {

    public static final String TAG = ChoosePhotoDialog.class.getSimpleName();
    /**
     * Set by the constructor, or filled from requireActivity in onCreateDialog when the framework
     * rebuilt the dialog with no activity.
     */
    private Activity activity;
    /**
     * Assigned just before a crop starts; the code 12 result reads its path, so a crop result
     * needs an earlier code 10 or 11 in the same instance.
     */
    private File cropFile;
    /**
     * The file launchCamera asked the camera to write into; code 11 builds its Uri and path from
     * it.
     */
    private File cameraFile;
    private boolean cropEnabled;
    /**
     * Default crop ratio of 3 wide to 4 high, passed to every crop request.
     */
    private int cropAspectX = 3;
    private int cropAspectY = 4;
    private ChoosePhotoListener listener;

    public ChoosePhotoDialog(Activity activity) {
        this.activity = activity;
        this.cropEnabled = false;
    }

    /**
     * For the framework, which re-creates a shown dialog after a rotation or a process restore;
     * the activity is then taken when the dialog is built.
     */
    public ChoosePhotoDialog() {
        this(null);
    }

    /**
     * Names the file after the current millisecond under the image directory, so calls made in
     * different milliseconds get distinct names.
     */
    private File createImageFile() {
        String path = StorageUtils.getImageDirPath() + File.separator + (System.currentTimeMillis()) + ".jpg";
        return new File(path);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = requireActivity();
        }
        // The layout is inflated with no parent and set as the whole content of the bottom dialog.
        Dialog dialog = new BottomDialog(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ui_choose_photo_dialog, null, false);
        dialog.setContentView(dialogView);
        bindClickListeners(dialogView);
        return dialog;
    }

    private void bindClickListeners(View dialogView) {
        dialogView.findViewById(R.id.photographTv).setOnClickListener(view -> onPhotographClick(view));
        dialogView.findViewById(R.id.galleryTv).setOnClickListener(view -> onGalleryClick(view));
        dialogView.findViewById(R.id.chooseCancelTv).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is told before the dialog closes; with no listener, cancel
                        // just dismisses.
                        if (listener != null) {
                            listener.onCancel();
                        }
                        ChoosePhotoDialog.this.dismiss();
                    }
                });
    }

    private void onPhotographClick(View view) {
        // On denial the camera is not started, only a short toast is shown, and the dialog stays
        // open.
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        ChoosePhotoDialog.this.launchCamera();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("申请失败");
                    }
                }).request();
    }

    private void onGalleryClick(View view) {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {  // When permission is granted
                        ChoosePhotoDialog.this.launchGallery();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("申请失败");
                    }
                }).request();
    }

    /**
     * 通过监听器通知已选照片
     */
    public void notifyPhotoChosen(Uri photoUri, String path) {
        if (this.listener != null) {
            listener.onPhotoChosen(photoUri, path);
        }
    }

    /**
     * cameraFile must be set before the intent starts, because the code 11 result reads it.
     */
    public void launchCamera() {
        cameraFile = createImageFile();
        PhotoIntentUtils.startCamera(activity, cameraFile);
        // Dismissed right after launching, so the dialog is no longer shown when the result
        // returns.
        this.dismiss();
    }

    public void launchGallery() {
        PhotoIntentUtils.startGallery(activity);
        this.dismiss();
    }

    /**
     * Dismisses like the other launchers; onActivityResult has no branch for its result.
     */
    public void launchDocumentPicker() {
        PhotoIntentUtils.startDocumentPicker(activity);
        this.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // With no listener, the result is ignored entirely.
        if (this.listener == null) {
            return;
        }
        // Any result other than OK, including the user backing out of the camera, is reported as
        // an error, not a cancel.
        if (resultCode != Activity.RESULT_OK) {
            this.listener.onError();
            return;
        }
        try {
            switch (requestCode) {
                case 10: // 使用图库返回的内容
                    // A gallery result with no intent or no Uri calls no listener method at all.
                    cropFile = createImageFile();
                    if (data != null && data.getData() != null) {
                        Uri photoUri = data.getData();
                        if (cropEnabled) {
                            PhotoIntentUtils.startCrop(activity, photoUri, cropFile, cropAspectX, cropAspectY);
                        } else {
                            // Uncropped gallery picks report the returned Uri and a path resolved
                            // from it by FilePathUtils.
                            notifyPhotoChosen(photoUri, FilePathUtils.getPath(activity, data.getData()));
                        }
                    }
                    break;
                case 11: // 拍照返回的内容
                    cropFile = createImageFile();
                    // Code 11 builds the Uri from the file the camera wrote, not from the returned
                    // intent.
                    Uri takePhotoUri = FileIntentUtils.getFileUri(activity, cameraFile);
                    if (cropEnabled) {
                        PhotoIntentUtils.startCrop(activity, takePhotoUri, cropFile, cropAspectX, cropAspectY);
                    } else {
                        notifyPhotoChosen(takePhotoUri, cameraFile.getAbsolutePath());
                    }
                    break;
                case 12: // 裁剪返回的内容
                    // The crop writes to cropFile; a crop app may return no intent or no URI.
                    Uri cropUri = data != null && data.getData() != null ? data.getData() : FileIntentUtils.getFileUri(activity, cropFile);
                    // The path is always cropFile's, even when the crop app returned its own Uri.
                    this.listener.onPhotoChosen(cropUri, cropFile.getAbsolutePath());
                    break;
            }
        } catch (Exception e) {
            if (this.listener != null) {
                this.listener.onError();
            }
        }
    }

    public void setListener(ChoosePhotoListener observer) {
        this.listener = observer;
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the ones it needs.
     */
    public static abstract class ChoosePhotoListener {

        /**
         * 选中或裁剪照片后被调用。
         *
         * @param photoUri  被选中照片的 Uri
         * @param photoPath 被选照片的本地路径。
         */
        public void onPhotoChosen(Uri photoUri, String photoPath) {
        }

        /**
         * 选择图片失败或未返回结果时被调用。
         */
        public void onError() {
        }

        /**
         * 当用户取消选择图片时被调用。
         */
        public void onCancel() {
        }

    }
}
