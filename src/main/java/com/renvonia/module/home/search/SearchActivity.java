/*
 * Search entry screen, reached through the router path "/home/search". It fills the input with the
 * "searchKeyword" extra, builds two SearchHistoryAdapter lists for the "homeSearchType" parameter,
 * and passes the trimmed text to the view model when the keyboard's search action fires. Each
 * keywordInput emission opens "/home/homeSearch" with the keyword and type. hotKeywords fills the
 * list in historyRecyclerView and suggestions fills the one in hotRecyclerView.
 */
package com.renvonia.module.home.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.module.home.databinding.SearchActivityBinding;
import com.renvonia.module.home.search.model.SearchViewModel;

import app.base.click.DebounceClickListener;
import app.home.search.SearchHistoryAdapter;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.List;

@RouterUri(path = "/home/search")
public class SearchActivity extends BizActivity<SearchViewModel> {

    private SearchActivityBinding binding;
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryAdapter resultAdapter;

    @Override
    public View getContentView() {
        binding = SearchActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        super.afterViewBind(view, savedInstanceState);
        // The base title bar is hidden; the back button in the layout's search bar closes the
        // screen instead.
        getTitleBar().setVisibility(View.GONE);
        //传入的搜索词
        String searchKeyword = getIntent().getStringExtra("searchKeyword");
        binding.searchLL.searchInput.setText(searchKeyword);
        binding.searchLL.searchBack.setOnClickListener(clickListener);
        binding.searchLL.searchInput.setOnEditorActionListener(this::onSearchAction);
        initAdapters();
    }

    private void initAdapters() {
        // Both adapters get the same "homeSearchType" value that jumpToHomeSearch later forwards.
        String homeSearchType = getParams(getIntent()).getString("homeSearchType");
        historyAdapter = new SearchHistoryAdapter(homeSearchType);
        binding.historyRecyclerView.setAdapter(historyAdapter);
        resultAdapter = new SearchHistoryAdapter(homeSearchType);
        binding.hotRecyclerView.setAdapter(resultAdapter);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH saves the keyword, and returning false lets the editor's default
        // handling go on; returning true for every other action marks it as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.searchLL.searchInput.getText().toString().trim();
            getViewModel().saveKeyword(keyword);
            return false;
        }
        return true;
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        getViewModel().hotKeywords.observe(this, this::showHistory);
        // Navigation does not start from the editor action itself; it starts when keywordInput
        // emits, and the emitted string becomes the searched keyword.
        getViewModel().keywordInput.observe(this, this::jumpToHomeSearch);
        getViewModel().suggestions.observe(this, this::showSuggestions);
    }


    private void showHistory(List list) {
        historyAdapter.setData(list);
    }

    private void jumpToHomeSearch(String keyword) {
        String homeSearchType = getParams(getIntent()).getString("homeSearchType");
        // The type is read again from the intent; the soft keyboard is hidden after start() is
        // called.
        new DefaultUriRequest(this, "/home/homeSearch")
                .putExtra("searchKeyword", keyword)
                .putExtra("homeSearchType", homeSearchType)
                .start();
        KeyboardUtils.hideSoftInput(binding.searchLL.searchInput);
    }

    private void showSuggestions(List list) {
        resultAdapter.setData(list);
    }


    /**
     * Only the back view is handled; any other view given this listener does nothing when clicked.
     */
    public DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.searchLL.searchBack) {
                finish();
            }
        }
    };
}
