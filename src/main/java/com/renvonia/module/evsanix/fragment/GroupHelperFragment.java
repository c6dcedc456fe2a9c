/*
 * A dialog fragment that builds its layout from a view binding in getContentView. afterViewBind
 * then wires both close controls through that stored binding, so it relies on getContentView
 * having run first; no view model is observed.
 */
package com.renvonia.module.evsanix.fragment;

import android.os.Bundle;
import android.view.View;

import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.evsanix.databinding.EcGroupHelperFragmentBinding;

/**
 * Bottom sheet explaining how group buying works; the close icon and the bottom button close it.
 */
public class GroupHelperFragment extends TempDialogFragment {

    /**
     * Null until getContentView inflates it.
     */
    private EcGroupHelperFragmentBinding binding;

    public static GroupHelperFragment newInstance() {
        return new GroupHelperFragment();
    }

    @Override
    public View getContentView() {
        binding = EcGroupHelperFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        binding.closePv.setOnClickListener(v -> dismiss());
        binding.groupGoodCloseTv.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewModelObserver() {
    }
}
