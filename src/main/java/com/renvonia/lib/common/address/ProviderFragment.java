/*
 * Dialog that walks the user down a region hierarchy one level at a time, with one tab for each
 * level chosen so far. Each list arrives from ProviderViewModel.providerResults and goes through
 * showProviders into the adapter. Tapping a row adds that region to selectedItems and relabels the
 * open tab. The dialog then loads the region's children under a new "请选择" tab. Once the tab count
 * equals level, it passes the path to the callback and dismisses. Tapping an earlier tab cuts the
 * path back to that tab and reloads the list from there.
 */
package com.renvonia.lib.common.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.databinding.MineProviderFragmentBinding;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.base.click.DebounceClickListener;
import app.common.api.AddressRegion;

import java.util.ArrayList;
import java.util.List;

public class ProviderFragment extends TempDialogFragment<ProviderViewModel> {

	/**
	 * Number of levels to pick before the dialog finishes. selectItem compares it with the tab
	 * count. It is read from the "level" argument, and 3 is used when the argument is absent.
	 */
	private int level = 3;
	private MineProviderFragmentBinding binding;
	private LinearLayout tabLayout;
	/**
	 * Chosen regions in order, one per tab already filled in. selectItem creates it on first use,
	 * and the same list object is handed to the callback.
	 */
	public List<AddressRegion> selectedItems;
	private ProviderAdapter adapter;
	private TabClickListener tabClickListener;
	private SelectCallback callBack;

	private DebounceClickListener dismissListener2 = new DebounceClickListener() {
		@Override
		public void onSingleClick(View v) {
			if (v == binding.closePv) {
				dismiss();
			}
		}
	};

	public static ProviderFragment newInstance(int level) {
		ProviderFragment fragment = new ProviderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("level",level);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void afterViewBind(View contentView, Bundle savedInstanceState) {
		if(getArguments() != null){
			level = getArguments().getInt("level",3);
		}
		binding.closePv.setOnClickListener(dismissListener2);
		tabLayout = binding.tabLayout;
		if (adapter == null) {
			adapter = new ProviderAdapter();
		}
		// Clears any path left from an earlier showing of this instance, so selection always
		// starts at the top level.
		if (selectedItems != null) {
			selectedItems.clear();
		}
		binding.recyclerView.setAdapter(adapter);
		adapter.setSelectedPosition(-1);
		adapter.setList(null);
		getViewModel().loadProviders("0");
		addTab("请选择");
		adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
			onItemClick(baseQuickAdapter, view, i);
		});
		setOnTabClickListener((view, position) -> {
			handleTabClick(view, position);
		});

	}

	@Override
	public View getContentView() {
		binding = MineProviderFragmentBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	/**
	 * Highlights the tapped row. The synthetic "所有地区" row ends the dialog and reports a null
	 * selection. Any other row is appended to the path and opens the next level.
	 */
	private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		adapter.setSelectedPosition(i);
		AddressRegion item = adapter.getData().get(i);
		if ("所有地区".equals(item.regionName)) {
			if (callBack != null) {
				callBack.onSelected(null);
			}
			dismiss();
		} else {
			selectItem(item, true);
		}
	}

	private void handleTabClick(View view, int position) {
		// Tapping the last tab, which is the one currently open, does nothing.
		if (selectedItems == null || position == tabLayout.getChildCount() - 1) {
			return;
		}
		if (position == 0) {
			if (selectedItems != null) {
				selectedItems.clear();
			}
			tabLayout.removeAllViews();
			addTab("请选择");
			adapter.setList(null);
			getViewModel().loadProviders("0");
		} else {
			// Keeps only the regions chosen before the tapped tab. Example with level 3 and path
			// A, B: tapping tab 1 keeps [A] and rebuilds a single tab labelled A. selectItem(A,
			// false) then adds "请选择" and reloads A's children.
			List<AddressRegion> tempSelectedItems = new ArrayList<>();
			if (selectedItems.size() >= position) {
				for (int i = 0; i < position; i++) {
					tempSelectedItems.add(selectedItems.get(i));
				}
			}
			selectedItems.clear();
			selectedItems.addAll(tempSelectedItems);

			tabLayout.removeAllViews();
			for (int i = 0; i < selectedItems.size(); i++) {
				addTab(selectedItems.get(i).regionName);
			}
			selectItem(selectedItems.get(selectedItems.size() - 1), false);
		}
	}

	@Override
	public void onViewModelObserver() {
		getViewModel().providerResults.observe(this, providerResults -> {
			showProviders(providerResults);
		});
	}

	private void showProviders(List providerResults) {
		adapter.setSelectedPosition(-1);
		// The adapter is empty only right after setList(null) in afterViewBind or after a tab-0
		// reset. So with level 2, "所有地区" is prepended only to the top-level list.
		if (level==2&&adapter.getData().size()==0){
			AddressRegion addressRegion = new AddressRegion();
			addressRegion.regionName="所有地区";
			providerResults.add(0,addressRegion);
		}
		adapter.setList(providerResults);
	}

	private void selectItem(AddressRegion item, boolean isAddData) {
		binding.recyclerView.scrollToPosition(0);
		if (selectedItems == null) {
			selectedItems = new ArrayList<>();
		}
		if (isAddData) {
			selectedItems.add(item);
		}
		// Relabels the last tab, which is the open "请选择" tab when a row was tapped.
		View firstView = tabLayout.getChildAt(tabLayout.getChildCount() - 1);
		TextView firstTv = firstView.findViewById(R.id.textView);
		firstTv.setText(item.regionName);

		// With level 3, the third pick finds three tabs and finishes. The first and second picks
		// add a tab and load children by the picked regionId.
		if (tabLayout.getChildCount() == level) {
			if (callBack != null) {
				callBack.onSelected(selectedItems);
			}
			dismiss();
		} else {
			addTab("请选择");
			getViewModel().loadProviders(item.regionId);
		}
	}

	private void addTab(String defaultText) {
		final View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_provider_item_tablayout, null);
		TextView textView = view.findViewById(R.id.textView);
		textView.setText(defaultText);
		// The tag holds this tab's index, which handleTabClick later receives as its position.
		view.setTag(tabLayout.getChildCount());
		view.setOnClickListener(onView -> {
			onTabItemClick(view, onView);
		});
		tabLayout.addView(view);
		int size = tabLayout.getChildCount();
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View innerView = tabLayout.getChildAt(i);
			View indicatorView = innerView.findViewById(R.id.indicatorView);
			TextView canTab = innerView.findViewById(R.id.textView);
			if (i == size - 1) {
				indicatorView.setVisibility(View.VISIBLE);
				canTab.setTextColor(UICompatUtils.getColor(requireContext(), R.color.color_05));
			} else {
				indicatorView.setVisibility(View.GONE);
				canTab.setTextColor(UICompatUtils.getColor(requireContext(), R.color.color_02));
			}
		}
	}

	private void onTabItemClick(final View view, View onView) {
		if (tabClickListener != null) {
			tabClickListener.onTabClick(view, (Integer) view.getTag());
		}
	}

	private void setOnTabClickListener(TabClickListener onClickListener) {
		this.tabClickListener = onClickListener;
	}

	public void setCallBack(SelectCallback callBack) {
		this.callBack = callBack;
	}

	public interface SelectCallback {
		void onSelected(List<AddressRegion> selectedItems);
	}

	public interface TabClickListener {
		void onTabClick(View view, int position);
	}

}
