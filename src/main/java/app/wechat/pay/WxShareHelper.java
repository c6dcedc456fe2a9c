/*
 * Shares a web page into a WeChat chat with a small thumbnail taken from an image URL.
 * shareWebpage first checks that WeChat is installed and supports sharing, then downloads the
 * image on a background thread. Back on the main thread it scales the image to a square,
 * compresses it to a JPEG of about 30 KB, and sends the message. If the download fails, the page
 * is still shared without a thumbnail. The static compress and download helpers can also be called
 * on their own.
 */
package app.wechat.pay;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 微信网页分享
 */

public class WxShareHelper {
    private static WxShareHelper instance;
    /**
     * Edge length in pixels of the square thumbnail.
     */
    private final static int THUMBNAIL_SIZE = 150;

    public static WxShareHelper getInstance() {
        if (instance == null) {
            synchronized (WxShareHelper.class) {
                if (instance == null) {
                    instance = new WxShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param title       标题
     * @param description 描述
     * @param url         点击跳转地址
     * @param imageUrl    分享图标
     */
    @SuppressLint("StaticFieldLeak")
    public void shareWebpage(final String title, final String description, final String url, final String imageUrl) {
        // 分享所需的最低 SDK 版本
        boolean hasSupportWxApi = WxApiManager.getInstance().getApi().getWXAppSupportAPI() >= 553779201;

        // Both failures show the same not-installed toast and send nothing.
        if (!WxApiManager.getInstance().getApi().isWXAppInstalled() || !hasSupportWxApi) {
            ToastUtils.showShort("没有安装微信");
            return;
        }
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... params) {
                // Runs off the main thread because it opens a network stream.
                return downloadBitmap(imageUrl);
            }

            @Override
            protected void onPostExecute(Bitmap bp) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = description;

                if (bp != null) {
                    // Scales to 150 by 150 pixels, so images that are not square get stretched.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bp, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true);
                    if (!(thumbBmp == null || thumbBmp.isRecycled())) {
                        // Passing true recycles the scaled copy once its bytes are taken.
                        msg.thumbData = compressBitmap(thumbBmp, true, 30);
                    }
                    // The full-size download is freed after the thumbnail is made.
                    bp.recycle();
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A time-based tag, such as webpage followed by the current milliseconds, so each
                // request gets its own transaction id.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                // Sends to a chat session rather than to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                WxApiManager.getInstance().getApi().sendReq(req);
            }
        }.execute(imageUrl);
    }

    /**
     * @param bitmap       原图片
     * @param needRecycled 是否回收原图片
     * @param size         压缩图的大小:单位KB
     * @return 返回值是 小于 size 的值
     */
    public static byte[] compressBitmap(final Bitmap bitmap, final boolean needRecycled, int size) {
        byte[] result = null;
        Bitmap bp = bitmap;
        result = compressImage(bp, needRecycled, size);
        return result;
    }


    /**
     * Encodes at quality 100, then drops the quality by 20 and encodes again while the output is
     * over size kilobytes. For example, with size 30, a 45 KB result at 100 is redone at 80, and
     * at 60 if still too large. The loop stops once the quality would reach zero.
     */
    private static byte[] compressImage(final Bitmap image, final boolean needRecycled, int size) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int quality = 100;
        // Dividing by 1024f compares in kilobytes, keeping the fraction.
        while ((baos.toByteArray().length / 1024f) > size) {
            // The stream is cleared before each new encoding so only the latest attempt remains.
            baos.reset();
            quality = quality - 20;
            if (quality <= 0) {
                break;
            }
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        final byte[] result = baos.toByteArray();
        // The caller's bitmap is recycled here when asked, so it must not be used afterward.
        if (needRecycled) {
            image.recycle();
        }

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns null instead of throwing when the URL is malformed, the stream fails, or the data
     * cannot be decoded; errors are only printed.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL picUrl = new URL(url);
            // 获得连接
            try (InputStream in = picUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
