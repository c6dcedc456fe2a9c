/*
 * Fragment that shows a web page whose address comes from the "url" argument set by getInstance,
 * using WebViewHelper to set up and later destroy the web view.
 */
package com.renvonia.lib.common;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.renvonia.lib.common.databinding.EcWebviewActivityBinding;
import com.renvonia.lib.common.web.WebViewHelper;

public class WebViewFragment extends BizFragment {

    private EcWebviewActivityBinding binding;

    public static WebViewFragment getInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);

        if (getActivity() == null) return;

        // The web view is set up and loaded only when the host is a BizActivity; any other host
        // leaves it blank.
        if (getActivity() instanceof BizActivity) {
            WebViewHelper.initWebView((BizActivity) getActivity(), binding.dView);
            // getArguments is read without a null check, so the fragment must be built through
            // getInstance.
            String url = getArguments().getString("url");
            LogUtils.d("WebViewFragment", url);
            binding.dView.loadUrl(url);
        }
    }

    @Override
    public View getContentView() {
        binding = EcWebviewActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after the superclass onDestroy and uses the binding made in getContentView.
        WebViewHelper.destroyWebView(getActivity(), binding.dView);
    }

}
