/*
 * Fills an Intent's data and MIME type so another app can open a local file or URI. The methods
 * pick between a FileProvider content URI and a plain file URI based on the running API level.
 * setFileIntentData gets its URI from getFileUri.
 */
package app.evsanix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileIntentUtils {

    /**
     * 设置获取合适的Uri
     *
     * @param type:mime type
     * @param writeAble:意图是否可写入
     */
    public static void setFileIntentData(Activity context, Intent intent, String type, File data, boolean writeAble) {
        // From Android N on, passing a file URI to another app throws FileUriExposedException, so
        // a content URI with a temporary read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //需要临时使用读取,否则无法打开外部文件
            //仅仅是provide支持
            intent.setDataAndType(getFileUri(context, data), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The write grant is added only when the caller asks for it, so the receiving app gets
            // read-only access by default.
            if (writeAble)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Before N a plain file URI can be shared directly, and no permission flags are
            // needed.
            intent.setDataAndType(Uri.fromFile(data), type);
        }
    }

    /**
     * 设置获取合适的Uri
     *
     * @param data:原始uri
     * @param type:mime type
     * @param writeAble:意图是否可写入
     */
    public static void setUriIntentData(Context context, Intent intent, String type, Uri data, boolean writeAble) {
        // Both branches set the given URI unchanged. The API level only decides whether the read
        // and write grant flags are added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //需要临时使用读取,否则无法打开外面内部文件
            intent.setDataAndType(data, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(data, type);
        }
    }

    /**
     * 获取合适的Uri,android N以上平台使用FileProvider
     */
    public static Uri getFileUri(Activity context, File f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // provider declared in the manifest and the file lies under one of that provider's
            // configured paths.
            return FileProvider.getUriForFile(context, "com.example.shop.provider", f);
        }
        return Uri.fromFile(f);
    }
}
