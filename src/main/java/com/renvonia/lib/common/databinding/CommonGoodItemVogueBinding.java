/*
 * Binds the common_good_item_vogue layout: a ConstraintLayout root holding a background image, a
 * HomeGridLabelView and five text views. bind checks the children in a fixed order, from vogueBgIv
 * to vogueNameTv. It stops at the first absent one and throws a NullPointerException that names
 * it. inflate and inflateWithParent both end in bind.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;
import com.renvonia.lib.common.widget.label.HomeGridLabelView;

/**
 * View binding for {@code common_good_item_vogue}.
 */
public final class CommonGoodItemVogueBinding implements ViewBinding {
	/**
	 * Returned by getRoot. goodView refers to this same object.
	 */
	private final ConstraintLayout rootView;

	public final ImageView bgIv;

	public final TextView goodAddressTv;

	public final HomeGridLabelView goodLabelView;

	public final TextView goodMoneyTv;

	public final TextView goodPriceTv;

	public final TextView goodSizeTv;

	public final ConstraintLayout goodView;

	public final TextView nameTv;

	/**
	 * Parameters keep the layout's vogue-prefixed ID names, while the public fields drop the
	 * prefix.
	 */
	private CommonGoodItemVogueBinding(final ConstraintLayout rootView, final ImageView vogueBgIv,
			final TextView vogueGoodAddressTv, final HomeGridLabelView vogueGoodLabelView,
			final TextView vogueGoodMoneyTv, final TextView vogueGoodPriceTv, final TextView vogueGoodSizeTv,
			final ConstraintLayout vogueGoodView, final TextView vogueNameTv) {
		this.rootView = rootView;
		this.bgIv = vogueBgIv;
		this.goodAddressTv = vogueGoodAddressTv;
		this.goodLabelView = vogueGoodLabelView;
		this.goodMoneyTv = vogueGoodMoneyTv;
		this.goodPriceTv = vogueGoodPriceTv;
		this.goodSizeTv = vogueGoodSizeTv;
		this.goodView = vogueGoodView;
		this.nameTv = vogueNameTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Shortcut for inflating with no parent and no attachment.
	 */
	@NonNull
	public static CommonGoodItemVogueBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static CommonGoodItemVogueBinding inflateWithParent(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The view is attached by hand after inflating so that bind always receives the inflated
		// root. Passing true with a null parent fails at addView.
		final View root = inflater.inflate(R.layout.common_good_item_vogue, parent, false);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static CommonGoodItemVogueBinding bind(@NonNull final View rootView) {
		int id;
		// If vogueBgIv is missing, the block exits at once with id still set to vogueBgIv. The
		// message then names that view, and no later view is looked up.
		missingId: {
			id = R.id.vogueBgIv;
			final ImageView bgIv = rootView.findViewById(id);
			if (bgIv == null) {
				break missingId;
			}
			id = R.id.vogueGoodAddressTv;
			final TextView goodAddressTv = rootView.findViewById(id);
			if (goodAddressTv == null) {
				break missingId;
			}
			id = R.id.vogueGoodLabelView;
			final HomeGridLabelView goodLabelView = rootView.findViewById(id);
			if (goodLabelView == null) {
				break missingId;
			}
			id = R.id.vogueGoodMoneyTv;
			final TextView goodMoneyTv = rootView.findViewById(id);
			if (goodMoneyTv == null) {
				break missingId;
			}
			id = R.id.vogueGoodPriceTv;
			final TextView goodPriceTv = rootView.findViewById(id);
			if (goodPriceTv == null) {
				break missingId;
			}
			id = R.id.vogueGoodSizeTv;
			final TextView goodSizeTv = rootView.findViewById(id);
			if (goodSizeTv == null) {
				break missingId;
			}
			// goodView is never searched for by ID. It is the root cast to ConstraintLayout, so it
			// cannot trigger the missing-view path.
			final ConstraintLayout goodView = (ConstraintLayout) rootView;
			id = R.id.vogueNameTv;
			final TextView nameTv = rootView.findViewById(id);
			if (nameTv == null) {
				break missingId;
			}
			return new CommonGoodItemVogueBinding((ConstraintLayout) rootView, bgIv, goodAddressTv, goodLabelView, goodMoneyTv, goodPriceTv, goodSizeTv, goodView, nameTv);
		}
		// getResourceName turns the numeric ID into its package:type/name form for the exception
		// message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
