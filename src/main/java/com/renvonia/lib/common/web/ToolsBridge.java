/*
 * Exposes native actions to H5 pages loaded in a DSBridge web view. Each @JavascriptInterface
 * method takes the page's argument, usually parses it with fastjson into ToolsParam, and then
 * either answers through a CompletionHandler or acts on the hosting BizActivity: router
 * navigation, title bar, payment dialog, WeChat share or the system browser. Several methods store
 * their handler in mHandler so that work finishing later, chiefly the pick-and-upload chain
 * pickPhotos → selectPicture → handlePicture → uploadPicture, can still answer through
 * completeHandle. mToolsParam is overwritten by every call that parses a message. UI work is
 * posted with runOnUiThread because JavaScript interface calls arrive on a background thread.
 */
package com.renvonia.lib.common.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.common.pay.OrderPayFragment;
import com.renvonia.lib.common.web.bean.ResultBean;
import com.renvonia.lib.common.web.bean.ToolsParam;

import app.base.click.DebounceClickListener;
import app.common.api.GatewayApi;
import app.common.model.QiniuToken;
import app.common.model.RefundOrder;
import app.common.util.CacheManager;
import app.common.util.UploadHelper;
import app.http.callback.SimpleCallback;
import app.ui.dialog.LoadingDialog;
import app.wechat.pay.WxShareHelper;

import com.blankj.utilcode.util.StringUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import wendu.dsbridge.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * H5提供的Native接口
 */
public class ToolsBridge {
    /** The hosts of the H5 pages the app itself opens. */
    private static final List<String> H5_HOSTS = Arrays.asList("h5.mall.example", "h5.shop.example", "h5.app.example", "h5.storefront.example");
    /**
     * Created lazily by getLoadingDialog and shared by the show/hide calls and the upload flow.
     */
    private LoadingDialog mDialog;
    /**
     * Number of files in the current pick batch; an upload batch is answered once mPictureList
     * reaches this size.
     */
    private int coutNum = 0;
    private BizActivity mActivity;
    /**
     * Handler of the most recent call that stored one; a later call replaces the target of any
     * answer still pending.
     */
    private CompletionHandler<String> mHandler;
    private DWebView mDWebView;
    private ToolsParam mToolsParam;
    /**
     * Set only when the token request returns non-null, so a failed request leaves the previous
     * token in place; supplies both the upload token and the domain used to build result URLs.
     */
    private QiniuToken mOssTokenResult;
    private GatewayApi mRepository;
    private UploadManager uploadManager;
    /**
     * One entry per finished upload, in completion order rather than pick order; a failed upload
     * adds an empty string.
     */
    private List<String> mPictureList = new ArrayList<>();
    /**
     * Name of the JS handler called when the right title is tapped; it is read at click time, so a
     * later setRightTitle also changes the target of the existing listener.
     */
    private String mOnClick;
    private String mOnResume;

    public ToolsBridge(BizActivity activity, DWebView dWebView) {
        mActivity = activity;
        mDWebView = dWebView;
    }

    /**
     * Answers only if a handler has been stored; otherwise the result is dropped.
     */
    private void completeHandle(String json) {
        if (mHandler != null) {
            mHandler.complete(json);
        }
    }

    /**
     * Creates the dialog once per bridge and always shows it, so hideLoading creates and shows it
     * before dismissing it.
     */
    private void getLoadingDialog() {
        if (mDialog == null) {
            mDialog = new LoadingDialog(mActivity);
        }
        mDialog.show();
    }

    /**
     * Receives the picker result; an empty list is answered as a cancel.
     */
    private void handlePicture(List<LocalMedia> result) {
        if (result.isEmpty()) {
            if (mHandler != null) {
                mHandler.complete(ResultBean.cancel(""));
            }
            return;
        }
        // Reset before any upload starts so that the count check only sees this batch; for
        // example, three picks give coutNum 3 and an empty list.
        coutNum = result.size();
        mPictureList.clear();
        // The token is requested asynchronously in pickPhotos; if it has not arrived by the time
        // the picker returns, the whole batch fails with a retry message.
        if (mOssTokenResult == null) {
            mDialog.dismiss();
            completeHandle(ResultBean.fail("请稍后再试"));
            return;
        }
        mDialog.show();
        for (LocalMedia file : result) {
            uploadPicture(file);
        }
    }

    /**
     * Picks images by default and videos when param.video is set; the pick limit comes from
     * maxCanPicked, or 0 when no param was parsed.
     */
    private void selectPicture(FragmentActivity activity) {
        int mimeType = PictureMimeType.ofImage();
        if (mToolsParam != null && mToolsParam.video) {
            mimeType = PictureMimeType.ofVideo();
        }
        PictureSelectHelp.select(activity, mimeType, mToolsParam == null ? 0 : mToolsParam.maxCanPicked, true, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                handlePicture(result);
            }

            @Override
            public void onCancel() {
                // Closes the loading dialog that pickPhotos opened before the picker.
                mDialog.dismiss();
                completeHandle(ResultBean.cancel(""));
            }
        });
    }

    /**
     * Uploads one picked file to Qiniu, preferring its real path and falling back to getPath when
     * that is empty.
     */
    private void uploadPicture(LocalMedia file) {
        String picureUrl = file.getRealPath();
        if (StringUtils.isEmpty(picureUrl)) {
            picureUrl = file.getPath();
        }
        if (uploadManager == null) {
            uploadManager = UploadHelper.getInstance().getUploadManager();
        }
        if (mOssTokenResult == null) {
            completeHandle(ResultBean.fail("请稍后再试"));
            return;
        }
        // The key is the current millis plus "_" plus a random UUID, so files in the same batch
        // get distinct keys.
        uploadManager.put(picureUrl, System.currentTimeMillis() + "_" + UUID.randomUUID(), mOssTokenResult.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo respInfo, JSONObject response) {
                try {
                    if (respInfo.isOK()) {
                        // The public URL joins the token's domain and the key the server returned;
                        // domain "d" and key "k" give "d/k".
                        String filePath = mOssTokenResult.domain + "/" + response.getString("key");
                        mPictureList.add(filePath);
                    } else {
                        // An empty entry still counts toward coutNum, so the batch is answered
                        // even when some uploads fail.
                        mPictureList.add("");
                    }
                    // With 3 files, the third callback brings the size to 3, which closes the
                    // dialog and answers with a JSON array of the three entries.
                    if (mPictureList.size() == coutNum) {
                        mDialog.dismiss();
                        completeHandle(ResultBean.success(JSON.toJSONString(mPictureList)));
                    }
                } catch (JSONException e) {
                    // If the response has no "key" field, the exception is only printed and no
                    // entry is added for that file.
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Finishes the hosting activity on the UI thread; the handler is never answered.
     */
    @JavascriptInterface
    public void closePage(Object msg, final CompletionHandler<String> handler) {
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> mActivity.finish());
        }
    }

    /**
     * Creates GatewayApi on first use and requests a Qiniu token; the result arrives later in
     * handleData.
     */
    public void getOSSToken() {
        if (mRepository == null) {
            mRepository = new GatewayApi();
        }
        mRepository.getQiniuToken(new SimpleCallback<QiniuToken>() {
            @Override
            public void handleData(@Nullable QiniuToken qiniuToken) {
                if (qiniuToken != null) {
                    mOssTokenResult = qiniuToken;
                }
            }
        });
    }

    /**
     * Null msg fails; otherwise the answer goes straight to this call's handler, not through
     * completeHandle.
     */
    @JavascriptInterface
    public void getToken(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        // The token goes only to a page on one of the app's own H5 hosts; the page's address is
        // read on the UI thread, as the web view asks, and the answer goes to this call's handler.
        mActivity.runOnUiThread(() -> handler.complete(H5_HOSTS.contains(Uri.parse(String.valueOf(mDWebView.getUrl())).getHost())
                ? ResultBean.success(MMKV.defaultMMKV().decodeString("spToken", "")) : ResultBean.fail("")));
    }

    /**
     * Posts creation and immediate dismissal of the loading dialog; the handler is stored but
     * never answered.
     */
    @JavascriptInterface
    public void hideLoading(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        mActivity.runOnUiThread(() -> {
            getLoadingDialog();
            mDialog.dismiss();
        });
    }

    /**
     * Opens the given url in a new webView route and then finishes this activity; a parse that
     * yields null returns without answering.
     */
    @JavascriptInterface
    public void jumpAndClosePage(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null) {
            return;
        }
        new DefaultUriRequest(mActivity, "/evsaNix/webView").putExtra("webViewUrl", mToolsParam.url).start();
        mActivity.runOnUiThread(() -> mActivity.finish());
    }

    /**
     * Maps substrings of param.url to native routes, trying them in order so that the first match
     * wins; query values such as orderId or spuId are copied into extras.
     */
    @JavascriptInterface
    public void jumpNative(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        // Only a missing url is answered, as a missing-parameter failure; the routing branches
        // below never answer.
        if (mToolsParam != null && StringUtils.isEmpty(mToolsParam.url)) {
            completeHandle(ResultBean.fail("参数缺失"));
            return;
        }
        if (mToolsParam == null || mActivity == null) {
            return;
        }
        Uri uri = Uri.parse(mToolsParam.url);
        if (mToolsParam.url.contains("refundList")) {
            new DefaultUriRequest(mActivity, "/mine/refundedOrderList").start();
        } else if (mToolsParam.url.contains("refundDetail")) {
            // For a url containing refundDetail?refundNo=7, "7" is passed as the orderId extra.
            String refundNo = uri.getQueryParameter("refundNo");
            new DefaultUriRequest(mActivity, "/mine/refundedOrder")
                    .putExtra("orderId", refundNo)
                    .start();
        } else if (mToolsParam.url.contains("orderList")) {
            new DefaultUriRequest(mActivity, "/mine/orderList")
                    .putExtra("position", 0)
                    .start();
        } else if (mToolsParam.url.contains("orderDetail")) {
            String orderId = uri.getQueryParameter("orderId");
            new DefaultUriRequest(mActivity, "/mine/orderDetails")
                    .putExtra("orderId", orderId)
                    .start();
        } else if (mToolsParam.url.contains("goodsDetail")) {
            String spuId = uri.getQueryParameter("spuId");
            new DefaultUriRequest(mActivity, "/evsaNix/goodDetails")
                    .putExtra("spuId", spuId)
                    .start();
        } else if (mToolsParam.url.contains("refundSubmit")) {
            // This branch builds a RefundOrder from the orderId query value and clears
            // CacheManager's cache; it starts no route.
            RefundOrder refundOrder = new RefundOrder();
            refundOrder.orderId = uri.getQueryParameter("orderId");
            CacheManager.getInstance().clearCache();
        } else {
            // An unmatched url only shows a toast.
            ToastUtils.showShort("路由未匹配");
        }
    }

    /**
     * 跳转
     */
    @JavascriptInterface
    public void jumpTo(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null) {
            return;
        }
        // Opens the url in a new webView route without closing the current page.
        new DefaultUriRequest(mActivity, "/evsaNix/webView")
                .putExtra("webViewUrl", mToolsParam.url)
                .start();
    }

    @JavascriptInterface
    public void jumpToLogin(Object msg, final CompletionHandler<String> handler) {
        // Ignores msg and starts the phone-login route without answering.
        new DefaultUriRequest(mActivity, "/mine/loginPhone").start();
    }

    /**
     * 页面转场
     */
    @JavascriptInterface
    public void onPageShow(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null || mDWebView == null) {
            return;
        }
        mActivity.runOnUiThread(() -> {

        });
    }

    @JavascriptInterface
    public void openThirdBrowser(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null) {
            return;
        }
        // ACTION_VIEW lets the system pick an app for the url; a null url is ignored, and failures
        // such as having no app to handle it are only printed.
        if (mToolsParam.url != null) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(mToolsParam.url);
                intent.setData(content_url);
                mActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 支付任务单
     */
    @JavascriptInterface
    public void payBill(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam != null && StringUtils.isEmpty(mToolsParam.planNos)) {
            completeHandle(ResultBean.fail("参数缺失"));
            return;
        }
        // A null parse or activity returns without answering.
        if (mToolsParam == null || mActivity == null) return;
        // Copied into a final local so that the UI task uses this call's values even if another
        // call replaces mToolsParam first.
        final ToolsParam param = mToolsParam;
        // Opens the payment dialog for the planNos string with true as the first argument;
        // payOrder uses false and an orderId.
        mActivity.runOnUiThread(() -> OrderPayFragment.newInstance(true, param.planNos, false).showDialog(mActivity));
    }

    @JavascriptInterface
    public void payOrder(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam != null && StringUtils.isEmpty(mToolsParam.orderId)) {
            completeHandle(ResultBean.fail("参数缺失"));
            return;
        }
        if (mToolsParam == null || mActivity == null) return;
        final ToolsParam param = mToolsParam;
        mActivity.runOnUiThread(() -> OrderPayFragment.newInstance(false, param.orderId, false).showDialog(mActivity));

    }

    @JavascriptInterface
    public void pickPhotos(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        // The dialog is shown before the token request starts; the message is parsed before
        // selectPicture reads video and maxCanPicked from it.
        mActivity.runOnUiThread(this::getLoadingDialog);
        getOSSToken();
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        selectPicture(mActivity);
    }


    /**
     * 右上角title
     */
    @JavascriptInterface
    public void setRightTitle(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null || mDWebView == null) {
            return;
        }
        // The JS handler name is saved before the UI task runs so that the click listener can find
        // it.
        mOnClick = mToolsParam.onclick;
        final ToolsParam param = mToolsParam;
        mActivity.runOnUiThread(() -> {
            TextView rightText = mActivity.getTitleBar().getRightText();
            rightText.setText(param.title);
            rightText.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Calls the page's JS handler and only logs its return value.
                    mDWebView.callHandler(mOnClick, retValue ->
                            LogUtils.d("runOnUiThread", String.valueOf(retValue)));
                }
            });
        });
    }


    /**
     * js 给 app 设置title 标题
     */
    @JavascriptInterface
    public void setTitle(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null || mDWebView == null) {
            return;
        }
        final ToolsParam param = mToolsParam;
        // Sets the centre title text that the page supplied.
        mActivity.runOnUiThread(() -> mActivity.getTitleBar().setCenterTitle(param.title));
    }

    @JavascriptInterface
    public void showLoading(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        // Posts creation and showing of the dialog; the handler is stored but never answered.
        mActivity.runOnUiThread(() -> {
            getLoadingDialog();
            mDialog.show();
        });
    }

    @JavascriptInterface
    public void showToast(Object msg, final CompletionHandler<String> handler) {
        mHandler = handler;
        if (msg == null) {
            completeHandle(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        // Shows the msg field of the parsed param; on success the handler is not answered.
        ToastUtils.showShort(mToolsParam.msg);
    }

    /**
     * 微信分享的内容
     */
    @JavascriptInterface
    public void wxShare(Object msg, final CompletionHandler<String> handler) {
        if (msg == null) {
            handler.complete(ResultBean.fail(""));
            return;
        }
        mToolsParam = JSON.parseObject(msg.toString(), ToolsParam.class);
        if (mToolsParam == null || mActivity == null) {
            return;
        }
        final ToolsParam param = mToolsParam;
        // Shares a webpage through WeChat using the title, desc, shareUrl and thumbUrl from the
        // message; the handler is not answered.
        mActivity.runOnUiThread(() ->
                WxShareHelper.getInstance().shareWebpage(param.title, param.desc, param.shareUrl, param.thumbUrl));
    }
}
