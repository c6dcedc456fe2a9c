/*
 * Shows a shop's introduction page using the ShopFactoryViewModel that the host activity shares.
 * Once the view is bound, it asks the view model for the shop profile and observes shopDetail, and
 * showShopData renders each ShopProfile it emits. The skill-tag, highlight, team-photo and
 * business-scope sections are each shown only when their field is non-null and set to GONE
 * otherwise, so a later profile without a field hides a section that an earlier one showed.
 * Tapping the licence image opens BrowserActivity with that image's URL.
 */
package com.renvonia.module.evsanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.BizFragment;
import com.renvonia.lib.common.BrowserActivity;
import com.renvonia.module.evsanix.adapter.HighlightAdapter;
import com.renvonia.module.evsanix.adapter.ShopDataItemAdapter;
import com.renvonia.module.evsanix.adapter.TeamAdapter;
import com.renvonia.module.evsanix.databinding.EcShopIntroFragmentBinding;
import com.renvonia.module.evsanix.model.ShopFactoryViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.ImageLoader;
import app.evsanix.model.ShopProfile;
import app.evsanix.skill.SkillTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺介绍
 */
public class ShopIntroFragment extends BizFragment {

    /**
     * Assigned in getContentView; afterViewBind and showShopData reach every view through it, so
     * it must be inflated before either runs.
     */
    private EcShopIntroFragmentBinding binding;
    /**
     * Kept in a field so that, if this fragment instance outlives its view, the same adapter is
     * reattached to the newly inflated RecyclerView instead of being rebuilt.
     */
    private ShopDataItemAdapter dataItemAdapter;
    private ShopFactoryViewModel viewModel;

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // Scoped to the host activity, so this is the same instance the activity and its other
        // fragments hold, including its companyNo, which loadShopStatistics sends.
        viewModel = new ViewModelProvider(requireActivity()).get(ShopFactoryViewModel.class);
        if(dataItemAdapter == null) {
            dataItemAdapter = new ShopDataItemAdapter();
        }
        binding.shopHistoryRv.setAdapter(dataItemAdapter);
        // The request result reaches shopDetail through a callback; registering the observer just
        // after is enough, because LiveData hands the latest value to an observer once it becomes
        // active.
        viewModel.loadShopStatistics();
        onViewModelObserver();
    }

    @Override
    public View getContentView() {
        binding = EcShopIntroFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewModelObserver() {
        // Bound to the fragment's own lifecycle, so the observer is removed when the fragment is
        // destroyed.
        viewModel.shopDetail.observe(this, profile -> {
            showShopData(profile);
        });
    }

    /**
     * Runs once for each profile emitted; the skill, highlight and team sections build a new
     * adapter on every call.
     */
    private void showShopData(ShopProfile profile) {
        binding.shopIntroTv.setText(profile.intro);
        if (dataItemAdapter != null) {
            dataItemAdapter.setList(profile.dataList);
        }

        if (profile.skillTag != null) {
            binding.skillTagTitle.setVisibility(View.VISIBLE);
            binding.skillTagView.setVisibility(View.VISIBLE);
            // A new adapter is made for each profile, replacing any adapter set by an earlier
            // emission.
            SkillTagAdapter skillTagAdapter = new SkillTagAdapter();
            binding.skillTagView.setAdapter(skillTagAdapter);
            skillTagAdapter.setData(profile.skillTag);
        } else {
            binding.skillTagTitle.setVisibility(View.GONE);
            binding.skillTagView.setVisibility(View.GONE);
        }

        if (profile.highlight != null) {
            binding.highlightTv.setVisibility(View.VISIBLE);
            binding.highlightRv.setVisibility(View.VISIBLE);
            // Attachments drive the horizontal list; when there are none, only the intro text is
            // hidden, and the highlight content is still written into it below.
            if (profile.highlight.attachment == null) {
                binding.highlightIntroTv.setVisibility(View.GONE);
            } else {
                binding.highlightIntroTv.setVisibility(View.VISIBLE);
                HighlightAdapter adapter = new HighlightAdapter();
                binding.highlightRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.highlightRv.setAdapter(adapter);
                adapter.setList(profile.highlight.attachment);
            }
            binding.highlightIntroTv.setText(profile.highlight.content);
        } else {
            binding.highlightTv.setVisibility(View.GONE);
            binding.highlightIntroTv.setVisibility(View.GONE);
            binding.highlightRv.setVisibility(View.GONE);
        }

        if (profile.teamPhoto != null) {
            binding.teamShowTv.setVisibility(View.VISIBLE);
            binding.teamShowRv.setVisibility(View.VISIBLE);
            TeamAdapter adapter = new TeamAdapter();
            // Team photos are laid out four per row.
            binding.teamShowRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.teamShowRv.setAdapter(adapter);
            adapter.setList(profile.teamPhoto);
        } else {
            binding.teamShowTv.setVisibility(View.GONE);
            binding.teamShowRv.setVisibility(View.GONE);
        }

        if (profile.busiScope == null) {
            binding.busiScopeTv.setVisibility(View.GONE);
            binding.busiScopeTitle.setVisibility(View.GONE);
        } else {
            binding.busiScopeTv.setVisibility(View.VISIBLE);
            binding.busiScopeTitle.setVisibility(View.VISIBLE);
            binding.busiScopeTv.setText(profile.busiScope);
        }
        ImageLoader.loadImage(profile.license, binding.licenseIv);
        binding.licenseIv.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                // BrowserActivity receives a JSON array of URLs under the "json" extra; here it
                // always has one element, the licence URL, so the extra looks like ["<licence>"].
                List<String> urlList = new ArrayList<>();
                urlList.add(profile.license);
                Intent intentBrowser = new Intent(getContext(), BrowserActivity.class);
                intentBrowser.putExtra("json", JSON.toJSONString(urlList));
                getContext().startActivity(intentBrowser);
            }
        });
    }
}
