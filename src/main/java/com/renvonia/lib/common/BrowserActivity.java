/*
 * Full-screen image viewer that reads two intent extras: "json", a JSON array of image URL
 * strings, and "url", the image to open first. It hides the shared title bar and status padding
 * and fills a ViewPager through ImagePagerAdapter. It keeps an "n / total" counter in step with
 * the selected page.
 */
package com.renvonia.lib.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.renvonia.lib.common.adapter.ImagePagerAdapter;
import com.renvonia.lib.ui.databinding.UiViewPagerBinding;

import java.util.List;

public class BrowserActivity extends BizActivity {

    private UiViewPagerBinding binding;

    /**
     * Getter for binding.
     *
     * @see #binding
     */
    public static UiViewPagerBinding getBinding(BrowserActivity arg) {
        return arg.binding;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        // Runs the business base first, so the dialog and load-status helpers exist; immersion is
        // skipped there because isOpenImmerse returns false.
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setVisibility(View.GONE);
        View systemBarTintView = (View) getRootView().findViewById(R.id.status_padding_view);
        systemBarTintView.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarView(systemBarTintView)
                .statusBarDarkFont(false)
                .init();

        String url = getIntent().getStringExtra("url");
        // The "json" extra is required: the page count and the counter are both taken from this
        // list.
        List<String> imageUrls = JSON.parseArray(getIntent().getStringExtra("json"), String.class);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, imageUrls);
        binding.viewPager.setAdapter(adapter);
        binding.viewPagerIndex.setText("1 / " + imageUrls.size());
        binding.viewPagerIndex.setTextColor(Color.parseColor("#FFFFFF"));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting position 2 of 5 images shows "3 / 5".
                binding.viewPagerIndex.setText(position + 1 + " / " + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens at the first entry equal to "url"; with no match the pager stays on the first
        // image.
        for (int i = 0; i < imageUrls.size(); i++) {
            if (imageUrls.get(i).equals(url)) {
                binding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }


    @Override
    public View getContentView() {
        // binding is created here and read by afterViewBind, so this must run first.
        binding = UiViewPagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
    }

    @Override
    public boolean isOpenImmerse() {
        return false;
    }
}
