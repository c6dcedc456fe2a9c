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

    private EcShopIntroFragmentBinding binding;
    private ShopDataItemAdapter dataItemAdapter;
    private ShopFactoryViewModel viewModel;

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // The ViewModel is scoped to the activity, so this fragment shares one
        // ShopFactoryViewModel, and its companyNo, with whatever else in the activity asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(ShopFactoryViewModel.class);
        // The adapter lives as long as the fragment instance and survives view recreation. Only
        // the binding is new each time, so the adapter is reattached here.
        if(dataItemAdapter == null) {
            dataItemAdapter = new ShopDataItemAdapter();
        }
        binding.rvShopData.setAdapter(dataItemAdapter);
        // Statistics are requested on every view bind. The result reaches showShopData through the
        // shopDetail observer registered next.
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
        viewModel.shopDetail.observe(this, profile -> {
            showShopData(profile);
        });
    }

    /**
     * Each section is hidden when its field is null and shown otherwise. Every call builds fresh
     * skill, highlight and team adapters, so a repeat profile replaces the earlier lists.
     */
    private void showShopData(ShopProfile profile) {
        binding.tvIntro.setText(profile.intro);
        if (dataItemAdapter != null) {
            dataItemAdapter.setList(profile.dataList);
        }

        if (profile.skillTag != null) {
            binding.tvSkillTitle.setVisibility(View.VISIBLE);
            binding.skillTagLayout.setVisibility(View.VISIBLE);
            SkillTagAdapter skillTagAdapter = new SkillTagAdapter();
            binding.skillTagLayout.setAdapter(skillTagAdapter);
            skillTagAdapter.setData(profile.skillTag);
        } else {
            binding.tvSkillTitle.setVisibility(View.GONE);
            binding.skillTagLayout.setVisibility(View.GONE);
        }

        if (profile.highlight != null) {
            binding.tvHighlightTitle.setVisibility(View.VISIBLE);
            binding.rvHighlight.setVisibility(View.VISIBLE);
            // Null highlight items hide only the tvHighlight text. The highlight title and list
            // stay visible, and tvHighlight still gets the title text below.
            if (profile.highlight.items == null) {
                binding.tvHighlight.setVisibility(View.GONE);
            } else {
                binding.tvHighlight.setVisibility(View.VISIBLE);
                HighlightAdapter adapter = new HighlightAdapter();
                binding.rvHighlight.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvHighlight.setAdapter(adapter);
                adapter.setList(profile.highlight.items);
            }
            binding.tvHighlight.setText(profile.highlight.title);
        } else {
            binding.tvHighlightTitle.setVisibility(View.GONE);
            binding.tvHighlight.setVisibility(View.GONE);
            binding.rvHighlight.setVisibility(View.GONE);
        }

        if (profile.teamPhoto != null) {
            binding.tvTeamTitle.setVisibility(View.VISIBLE);
            binding.rvTeam.setVisibility(View.VISIBLE);
            TeamAdapter adapter = new TeamAdapter();
            // Team photos are laid out four per row.
            binding.rvTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rvTeam.setAdapter(adapter);
            adapter.setList(profile.teamPhoto);
        } else {
            binding.tvTeamTitle.setVisibility(View.GONE);
            binding.rvTeam.setVisibility(View.GONE);
        }

        if (profile.busiScope == null) {
            binding.tvBusinessScope.setVisibility(View.GONE);
            binding.tvBusinessScopeTitle.setVisibility(View.GONE);
        } else {
            binding.tvBusinessScope.setVisibility(View.VISIBLE);
            binding.tvBusinessScopeTitle.setVisibility(View.VISIBLE);
            binding.tvBusinessScope.setText(profile.busiScope);
        }
        ImageLoader.loadImage(profile.license, binding.ivLicense);
        // Tapping the licence opens BrowserActivity with a JSON array holding that one licence URL
        // under the "json" extra.
        binding.ivLicense.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                List<String> urlList = new ArrayList<>();
                urlList.add(profile.license);
                Intent intentBrowser = new Intent(getContext(), BrowserActivity.class);
                intentBrowser.putExtra("json", JSON.toJSONString(urlList));
                getContext().startActivity(intentBrowser);
            }
        });
    }
}
