/*
 * Holds typed references to the views of activity_common_topbar_layout: body and float frames, the
 * title bar, a status padding view, and the RelativeLayout root. inflate and inflateWithParent
 * both inflate the layout and pass the root to bind. bind looks up each required child by ID and
 * throws if one is absent.
 */
package com.renvonia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvonia.lib.common.R;
import com.renvonia.lib.ui.widget.InTitleBar;

/**
 * View binding for {@code activity_common_topbar_layout}.
 */
public final class ActivityCommonTopbarLayoutBinding implements ViewBinding {
	private final RelativeLayout rootView;

	public final FrameLayout bodyLayout;

	public final FrameLayout floatLayout;

	public final InTitleBar titleBar;

	public final RelativeLayout contentView;

	public final View statusPaddingView;

	/**
	 * contentView receives the same RelativeLayout object as rootView.
	 */
	private ActivityCommonTopbarLayoutBinding(final RelativeLayout rootView,
			final FrameLayout activityCommonBodyLayout, final FrameLayout activityCommonFloatLayout,
			final InTitleBar activityCommonTitleBar, final RelativeLayout appActivityContentView,
			final View statusPaddingView) {
		this.rootView = rootView;
		this.bodyLayout = activityCommonBodyLayout;
		this.floatLayout = activityCommonFloatLayout;
		this.titleBar = activityCommonTitleBar;
		this.contentView = appActivityContentView;
		this.statusPaddingView = statusPaddingView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCommonTopbarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		// Inflates with no parent and without attaching to one.
		return inflateWithParent(inflater, null, false);
	}

	@NonNull
	public static ActivityCommonTopbarLayoutBinding inflateWithParent(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Always inflates unattached so that bind receives the layout's own root. When
		// attachToParent is true, addView needs a non-null parent.
		final View root = inflater.inflate(R.layout.activity_common_topbar_layout, parent, false);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static ActivityCommonTopbarLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// id is set before each lookup. A break from the labelled block therefore leaves id naming
		// the first view that was not found, and the exception reports it by resource name.
		missingId: {
			id = R.id.activity_common_body_layout;
			final FrameLayout bodyLayout = rootView.findViewById(id);
			if (bodyLayout == null) {
				break missingId;
			}
			id = R.id.activity_common_float_layout;
			final FrameLayout floatLayout = rootView.findViewById(id);
			if (floatLayout == null) {
				break missingId;
			}
			id = R.id.activity_common_title_bar;
			final InTitleBar titleBar = rootView.findViewById(id);
			if (titleBar == null) {
				break missingId;
			}
			// The root itself serves as contentView. This cast assumes the layout's root element
			// is a RelativeLayout.
			final RelativeLayout contentView = (RelativeLayout) rootView;
			id = R.id.status_padding_view;
			final View statusPaddingView = rootView.findViewById(id);
			if (statusPaddingView == null) {
				break missingId;
			}
			return new ActivityCommonTopbarLayoutBinding((RelativeLayout) rootView, bodyLayout, floatLayout, titleBar,
					contentView, statusPaddingView);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
