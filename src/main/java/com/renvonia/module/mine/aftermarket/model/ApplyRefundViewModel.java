/*
 * Drives the refund application form: it reads a RefundOrder from the cache, loads the refund
 * amount and count, uploads picked images to Qiniu and submits the order. initData must run before
 * the other public calls, since it creates the RefundApi, fetches the upload token and reads the
 * order that uploadMedia and loadRefundDetail write into and submitRefund sends. Picked images go
 * from selectImages to uploadMedia, whose completion handler appends each public URL to the
 * order's picList and posts a card to imageLive.
 */
package com.renvonia.module.mine.aftermarket.model;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.renvonia.lib.common.temp.TempViewModel;
import com.renvonia.lib.common.web.PictureSelectHelp;

import com.blankj.utilcode.util.StringUtils;
import app.common.api.GatewayApi;
import app.common.model.QiniuToken;
import app.common.model.RefundOrder;
import app.common.util.CacheManager;
import app.common.util.UploadHelper;
import app.http.response.ApiResponse;
import app.http.callback.SimpleCallback;
import d.h.b.d.model.api.RefundApi;
import app.mine.bean.RefundCardBean;
import app.mine.bean.RefundInitResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundViewModel extends TempViewModel {

    public MutableLiveData<RefundInitResult> refundInfoLive = new MutableLiveData<>();
    public MutableLiveData<RefundCardBean> imageLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    private RefundApi repository;
    /**
     * Order read in initData; loadRefundDetail and uploadMedia write into it, and submitRefund
     * sends it as it stands.
     */
    private RefundOrder account;
    /**
     * Holds the upload token and domain, set only when loadUploadInfo gets a non-null reply.
     */
    private QiniuToken uploadInfo;
    private UploadManager uploadManager;
    private GatewayApi designerRepo;
    private int uploadedCount = 0;

    @Override
    public void setup() {
    }

    /**
     * Uploads one file with the token from uploadInfo, which loadUploadInfo must have filled
     * first, using the current time in milliseconds as the key.
     */
    private void uploadMedia(LocalMedia localMedia) {
        String path = localMedia.getRealPath();
        // Fall back to the media path when no real path is available
        if (StringUtils.isEmpty(path)) {
            path = localMedia.getPath();
        }
        if (uploadManager == null) {
            uploadManager = UploadHelper.getInstance().getUploadManager();
        }
        uploadManager.put(path, System.currentTimeMillis() + "", uploadInfo.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                try {
                    uploadedCount++;
                    if (info.isOK()) {
                        // The public URL joins the domain and the key from the response with a
                        // slash, so domain "D" and key "K" give "D/K".
                        String url = uploadInfo.domain + "/" + response.getString("key");
                        RefundCardBean cardBean = new RefundCardBean();
                        cardBean.type = 1;
                        cardBean.url = url;
                        // picList is created on the first successful upload; later uploads append
                        // in the order they complete, not the order they were picked.
                        if (account.picList == null) {
                            account.picList = new ArrayList<>();
                        }
                        account.picList.add(url);
                        imageLive.setValue(cardBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * checkData shows the server message as a toast for every response before handing off to the
     * default check.
     */
    private void loadRefundDetail() {
        repository.initRefund(account.orderId, account.items, new SimpleCallback<RefundInitResult>() {
            @Override
            public boolean checkData(ApiResponse<RefundInitResult> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable RefundInitResult data) {
                if (data != null) {
                    account.refundAmount = data.refundAmount;
                    try {
                        // refundNum is cast to int, dropping any fraction, then stored as text, so
                        // 2.0 becomes "2".
                        account.refundNum = String.valueOf((int) data.refundNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refundInfoLive.setValue(data);
                }
            }
        });
    }

    /**
     * uploadedCount is reset to the number of picked items, and every item starts uploading at
     * once; cancelling the picker does nothing.
     */
    public void selectImages(FragmentActivity activity, int count) {
        PictureSelectHelp.select(activity, PictureMimeType.ofImage(), count, true, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                uploadedCount = result.size();
                for (LocalMedia localMedia : result) {
                    uploadMedia(localMedia);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void loadUploadInfo() {
        if (designerRepo == null) {
            designerRepo = new GatewayApi();
        }
        designerRepo.getQiniuToken(new SimpleCallback<QiniuToken>() {
            @Override
            public void handleData(@Nullable QiniuToken data) {
                if (data != null) {
                    uploadInfo = data;
                }
            }
        });
    }

    /**
     * Sends the order with its picList and refund figures; handleData sets submitSuccess to true
     * whatever data holds, null included.
     */
    public void submitRefund() {
        repository.submitRefund(account, new SimpleCallback<String>() {
            @Override
            public boolean checkData(ApiResponse<String> response) {
                ToastUtils.showShort(response.message);
                return super.checkData(response);
            }

            @Override
            public void handleData(@Nullable String data) {
                submitSuccess.setValue(true);
                ToastUtils.showShort("提交成功");
            }
        });
    }

    /**
     * The token request and the refund detail request start together and may finish in either
     * order; images need uploadInfo to be set before they are picked.
     */
    public void initData() {
        if (repository == null) {
            repository = new RefundApi();
        }
        account = CacheManager.getInstance().getRefundOrder();

        loadUploadInfo();

        loadRefundDetail();
    }
}
