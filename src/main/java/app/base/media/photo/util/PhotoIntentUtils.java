/*
 * Builds the intents for taking, picking and cropping a picture and starts each one for a result.
 * Gallery and document picker share request code 10, so the caller cannot tell those two apart by
 * code. For camera and crop, the picture is written to the File the caller passed in, so the
 * caller must keep that File until onActivityResult.
 */
package app.base.media.photo.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import app.evsanix.util.FileIntentUtils;

/**
 * Starts the camera, gallery, document picker and crop screens. Their results come back to the
 * activity's onActivityResult as request codes 10 (gallery or document), 11 (camera) and 12 (crop).
 */
public class PhotoIntentUtils {

    public static void startCamera(Activity activity, File output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output file is passed as a Uri from FileIntentUtils. The read and write grant flags
        // let the camera app write into it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileIntentUtils.getFileUri(activity, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 11);
    }

    public static void startGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 10);
    }

    public static void startDocumentPicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Crops source to aspectX:aspectY and writes the picture to output.
     */
    public static void startCrop(Activity activity, Uri source, File output, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // With return-data false, no bitmap comes back in the result intent, so the cropped
        // picture is only found in output.
        intent.putExtra("return-data", false);
        // Crop reads source and writes to a separate output Uri, so source is left as it was.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileIntentUtils.getFileUri(activity, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 12);
    }
}
