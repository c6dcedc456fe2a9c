/*
 * Shows an update dialog built from a serialized UpdateResult, then downloads and installs the new
 * APK. newInstance packs the result into the arguments, show attaches the dialog, and onCreateView
 * fills in the text and wires the update button to UpdateClickListener, whose permission callback
 * calls startDownload. Download progress goes to the bar in this dialog's binding, so the view
 * must exist before a download starts, and the finished file goes to ApkInstaller.
 */
package com.mibedex.shop.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.mibedex.shop.databinding.FragmentUpdateBinding;
import com.mibedex.shop.model.UpdateResult;
import com.yingna.common.http.exception.HttpException;

import app.base.click.DebounceClickListener;
import http.Response;
import http.callback.Callback;
import http.request.HttpRequest;
import app.api.ShopApi;
import app.navigation.ApkInstaller;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

public class UpdateFragment extends DialogFragment {

    private FragmentUpdateBinding binding;
    /**
     * Created on the first download and reused for later ones, so repeated clicks share one
     * ShopApi.
     */
    private ShopApi downloader;

    public UpdateFragment() {}

    /**
     * Static entry point so PermissionCallback can reach the private download method once
     * permission is granted.
     */
    public static void startDownload(UpdateFragment fragment, String url) {
        fragment.download(url);
    }

    private void download(String url) {
        if (downloader == null) {
            downloader = new ShopApi();
        }

        // The target is a folder named download at the root of external storage.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "download");
        downloader.downloadApk(url, file, new Callback<File>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long total, long current) {
                // Converts bytes to a percentage: current 512 of total 2048 gives 512 / 2048 =
                // 0.25, and times 100 that is 25.
                binding.pbUpdateDownloadProgress.setProgress((int) (current * 1.0f / total * 100));
            }

            @Override
            public void onSuccess(@NonNull HttpRequest httpRequest, @NonNull Response<File> response) {

            }

            @Override
            public void onComplete(@NonNull HttpRequest httpRequest, @NonNull Response<File> response) {
                // Installs the file carried in the response body; requireActivity throws if the
                // fragment is no longer attached.
                ApkInstaller.install(requireActivity(), response.body);
            }

            @Override
            public boolean accepts(File response) {
                return false;
            }

            @Override
            public void onFailure(@NonNull HttpRequest httpRequest, @NonNull HttpException e) {
                ToastUtils.showShort("下载出错，请稍候再试");
                dismiss();
            }

            @Override
            public void onCancel(boolean isSuccess) {

            }
        });
    }

    public static UpdateFragment newInstance(UpdateResult update) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle bundle = new Bundle();
        // Stored under the key update, the same key onCreateView reads back.
        bundle.putSerializable("update", update);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void show(FragmentActivity activity) {
        try {
            if (!activity.isFinishing()) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Flushes pending transactions so isAdded reflects an add that was committed
                // earlier but has not yet run.
                fragmentManager.executePendingTransactions();

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // A dialog that is already added but hidden is only shown again; otherwise it is
                // added with its simple class name as the tag.
                if (this.isAdded()) {
                    if (!this.isVisible()) {
                        transaction.show(this);
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    transaction.add(this, this.getClass().getSimpleName());
                    transaction.commitAllowingStateLoss();
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentUpdateBinding.inflate(getLayoutInflater());

        binding.ivUpdateClose.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        UpdateResult result = (UpdateResult) requireArguments().getSerializable("update");
        binding.tvUpdateVersion.setText(result.appVersion);
        binding.tvUpdateContent.setText(result.updateDesc);

        // A forced update removes the close button, leaving the update button as the only action.
        if (result.updateForce) {
            binding.ivUpdateClose.setVisibility(View.GONE);
        }

        binding.tvUpdateUpdate.setOnClickListener(new UpdateClickListener(this, result));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches are ignored, so the close button is the only way to
            // dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                // Width is fixed at 280dp converted to pixels, for example 840 px at a density of
                // 3.
                attributes.width = SizeUtils.dp2px(280f);
                window.setAttributes(attributes);
            }
        }
    }
}
