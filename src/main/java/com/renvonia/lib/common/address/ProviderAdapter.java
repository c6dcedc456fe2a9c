/*
 * Renders a list of address regions and highlights at most one row. setSelectedPosition stores an
 * index and rebinds every row. For each row, convert compares the row's layout position with that
 * index: the matching row shows locationIv and uses colour color_05, and every other row hides the
 * icon and uses color_02. Passing -1 leaves all rows unhighlighted.
 */
package com.renvonia.lib.common.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.lib.common.R;
import com.renvonia.lib.common.utils.UICompatUtils;

import app.common.api.AddressRegion;

import org.jetbrains.annotations.NotNull;

public class ProviderAdapter extends BaseQuickAdapter<AddressRegion, BaseViewHolder> {

	/**
	 * Index of the highlighted row. Java initialises it to 0, so the first row is highlighted
	 * until a caller sets another value.
	 */
	private int selectedPosition;

	public ProviderAdapter() {
		super(R.layout.mine_provider_item);
	}

	@Override
	public void convert(@NotNull BaseViewHolder holder, AddressRegion item) {
		TextView locationTv = holder.findView(R.id.locationTv);
		ImageView locationIv = holder.findView(R.id.locationIv);

		locationTv.setText(item.regionName);

		if (holder.getLayoutPosition() == selectedPosition) {
			locationIv.setVisibility(View.VISIBLE);
			locationTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_05));
		} else {
			locationIv.setVisibility(View.GONE);
			locationTv.setTextColor(UICompatUtils.getColor(getContext(), R.color.color_02));
		}
	}

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
		notifyDataSetChanged();
	}
}
