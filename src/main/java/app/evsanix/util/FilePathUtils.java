/*
 * Resolves a content, document or file URI to a file-system path. It tries media store and
 * downloads document lookups, then a direct content query, then the file scheme. Every lookup goes
 * through queryDataColumn and reads the DATA column. A null result means the path could not be
 * found.
 */
package app.evsanix.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FilePathUtils {

    /**
     * Queries the URI for the DATA column with an optional selection and arguments. It returns the
     * value from the first row only, and null when the cursor is null, empty or the query throws.
     */
    private static String queryDataColumn(Context context, Uri uri, String where, String[] cols) {
        String result = null;
        Cursor cursor = null;
        // The images DATA constant serves for video and audio rows too, because the media tables
        // share this column name.
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, where, cols, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                result = cursor.getString(index);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // Closing in finally releases the cursor even when the query or column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static String getPath(Context context, Uri uri) {
        // Document URIs exist from KitKat on. Older platforms only see plain content URIs, so they
        // go straight to a direct query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathFromDocument(context, uri);
        } else {
            //正常的content://path
            return getPathFromContent(context, uri);
        }
    }

    /**
     * NewApi is suppressed because getPath only calls this method from KitKat up.
     */
    @SuppressLint("NewApi")
    private static String getPathFromDocument(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Media document ids have the form type:id. For example, video:42 selects the
                // video table and queries _ID = 42.
                String[] split = docId.split(":");
                String id = split[1];
                // Images is the default, so any prefix other than video or audio is looked up in
                // the image table.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return queryDataColumn(context, contentUri,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if (isDownloadsDocument(uri)) {
                // A downloads document ID must be numeric; any other ID gives null.
                try {
                    // The document id is parsed as a long and appended to the public downloads
                    // content URI, then that single row is queried with no selection.
                    return queryDataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content URI that is not a document URI is queried as it is.
            return queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // A file URI already carries the path, so no query is needed.
            return uri.getPath();
        }
        // Also reached by document URIs whose authority is neither media nor downloads.
        return null;
    }

    private static String getPathFromContent(Context context, Uri uri) {
        return queryDataColumn(context, uri, null, null);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
