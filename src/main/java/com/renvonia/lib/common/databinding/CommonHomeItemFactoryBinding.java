/*
 * Binds the common_home_item_factory layout: a ConstraintLayout root with a logo, three shop
 * images, several text views, a left ConstraintLayout and two nested layouts. bind looks up each
 * child by ID in a fixed order. The commonSiftView and factoryRatingBar children are found as
 * plain views and passed to CommonSiftTagBinding.bind and CommonRatingBarBinding.bind. Any absent
 * required ID ends the lookup with a NullPointerException naming it.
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

/**
 * View binding for {@code common_home_item_factory}.
 */
public final class CommonHomeItemFactoryBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	/**
	 * 标签
	 */
	public final CommonSiftTagBinding siftView;

	public final TextView followTv;

	/**
	 * 左侧内容
	 */
	public final ConstraintLayout leftCl;

	public final ImageView logoIv;

	public final TextView nameTv;

	/**
	 * Nested binding built from the factoryRatingBar child, not a view of its own.
	 */
	public final CommonRatingBarBinding ratingBar;

	/**
	 * Same object as rootView, since bind assigns the cast root to both.
	 */
	public final ConstraintLayout factoryRootView;

	public final TextView shopAddressTv;

	public final ImageView shopImageOne;

	public final ImageView shopImageThree;

	public final ImageView shopImageTwo;

	public final TextView unFavShopTv;

	/**
	 * Receives the nested bindings already built, so views inside those sub-layouts are reached
	 * through siftView and ratingBar.
	 */
	private CommonHomeItemFactoryBinding(final ConstraintLayout rootView,
			final CommonSiftTagBinding commonSiftView, final TextView factoryFollowTv,
			final ConstraintLayout factoryLeftCl, final ImageView factoryLogoIv, final TextView factoryNameTv,
			final CommonRatingBarBinding factoryRatingBar, final ConstraintLayout factoryRootView,
			final TextView shopAddressTv, final ImageView shopImageOne, final ImageView shopImageThree,
			final ImageView shopImageTwo, final TextView unFavShopTv) {
		this.rootView = rootView;
		this.siftView = commonSiftView;
		this.followTv = factoryFollowTv;
		this.leftCl = factoryLeftCl;
		this.logoIv = factoryLogoIv;
		this.nameTv = factoryNameTv;
		this.ratingBar = factoryRatingBar;
		this.factoryRootView = factoryRootView;
		this.shopAddressTv = shopAddressTv;
		this.shopImageOne = shopImageOne;
		this.shopImageThree = shopImageThree;
		this.shopImageTwo = shopImageTwo;
		this.unFavShopTv = unFavShopTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CommonHomeItemFactoryBinding inflate(@NonNull final LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static CommonHomeItemFactoryBinding inflateWithParent(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The view is attached only after inflating so that bind gets the layout root.
		// attachToParent with a null parent fails at addView.
		final View root = inflater.inflate(R.layout.common_home_item_factory, parent, false);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static CommonHomeItemFactoryBinding bind(@NonNull final View rootView) {
		int id;
		// id is updated before each lookup. A break leaves it at the missing ID, checked in this
		// order: commonSiftView, factoryFollowTv, factoryLeftCl, factoryLogoIv, factoryNameTv,
		// factoryRatingBar, then the shop and unFavShopTv views.
		missingId: {
			id = R.id.commonSiftView;
			final View commonSiftView = rootView.findViewById(id);
			if (commonSiftView == null) {
				break missingId;
			}
			// Only the presence of the commonSiftView container is checked here. Resolving its
			// inner views is left to CommonSiftTagBinding.bind.
			final CommonSiftTagBinding siftView = CommonSiftTagBinding.bind(commonSiftView);
			id = R.id.factoryFollowTv;
			final TextView followTv = rootView.findViewById(id);
			if (followTv == null) {
				break missingId;
			}
			id = R.id.factoryLeftCl;
			final ConstraintLayout leftCl = rootView.findViewById(id);
			if (leftCl == null) {
				break missingId;
			}
			id = R.id.factoryLogoIv;
			final ImageView logoIv = rootView.findViewById(id);
			if (logoIv == null) {
				break missingId;
			}
			id = R.id.factoryNameTv;
			final TextView nameTv = rootView.findViewById(id);
			if (nameTv == null) {
				break missingId;
			}
			id = R.id.factoryRatingBar;
			final View factoryRatingBar = rootView.findViewById(id);
			if (factoryRatingBar == null) {
				break missingId;
			}
			// As with siftView, only the container is checked here, and
			// CommonRatingBarBinding.bind resolves its inner views.
			final CommonRatingBarBinding ratingBar = CommonRatingBarBinding.bind(factoryRatingBar);
			// Needs no lookup: the root doubles as factoryRootView, cast to ConstraintLayout.
			final ConstraintLayout factoryRootView = (ConstraintLayout) rootView;
			id = R.id.shopAddressTv;
			final TextView shopAddressTv = rootView.findViewById(id);
			if (shopAddressTv == null) {
				break missingId;
			}
			id = R.id.shopImageOne;
			final ImageView shopImageOne = rootView.findViewById(id);
			if (shopImageOne == null) {
				break missingId;
			}
			id = R.id.shopImageThree;
			final ImageView shopImageThree = rootView.findViewById(id);
			if (shopImageThree == null) {
				break missingId;
			}
			id = R.id.shopImageTwo;
			final ImageView shopImageTwo = rootView.findViewById(id);
			if (shopImageTwo == null) {
				break missingId;
			}
			id = R.id.unFavShopTv;
			final TextView unFavShopTv = rootView.findViewById(id);
			if (unFavShopTv == null) {
				break missingId;
			}
			return new CommonHomeItemFactoryBinding((ConstraintLayout) rootView, siftView, followTv, leftCl, logoIv, nameTv, ratingBar, factoryRootView, shopAddressTv, shopImageOne, shopImageThree, shopImageTwo, unFavShopTv);
		}
		// Converts the first missing numeric ID to its resource name for the exception message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
