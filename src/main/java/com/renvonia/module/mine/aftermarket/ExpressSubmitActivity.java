/*
 * Lets the user enter one or more shipments, each with an express company and code, and submits
 * them all as one JSON array. The list starts with one empty ExpressPost; each row can append
 * another, delete itself, or open the company dialog, whose callback fills company and code into
 * that row. On submit the adapter's whole list is serialized with fastjson and passed to the view
 * model, and the screen closes once shipSuccessLive emits true.
 */
package com.renvonia.module.mine.aftermarket;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.renvonia.lib.common.BizActivity;
import com.renvonia.lib.ui.databinding.UiRecyclerBottomButtonBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.TransportAdapter;
import com.renvonia.module.mine.aftermarket.model.TransportViewModel;
import com.renvonia.module.mine.fragment.ReasonAndExpressFragment;

import app.base.click.DebounceClickListener;
import app.mine.bean.ExpressInfo;
import app.mine.bean.ExpressPost;

import java.util.List;

@RouterUri(path = "/mine/transportSubmit")
public class ExpressSubmitActivity extends BizActivity<TransportViewModel> {

    private TransportAdapter transportAdapter;
    private UiRecyclerBottomButtonBinding binding;
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.bottomSubmitText) {
                submitExpresses();
            }
        }
    };

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        super.afterViewBind(rootView, saveInstanceState);
        getTitleBar().setCenterTitle("填写寄件信息");
        // This screen does not use the shared layout's transport info text.
        binding.transportInfoText.setVisibility(View.GONE);
        binding.bottomSubmitText.setOnClickListener(clickListener);

        setupTransportAdapter();
    }

    @Override
    public View getContentView() {
        binding = UiRecyclerBottomButtonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setupTransportAdapter() {
        transportAdapter = new TransportAdapter();
        binding.recyclerView.setAdapter(transportAdapter);

        // One blank entry is present from the start, so the list is never empty on entry.
        transportAdapter.addData(new ExpressPost());

        transportAdapter.addChildClickViewIds(R.id.addTransportTv, R.id.expressCompanyTv, R.id.deleteExpressTv);
        transportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked entry is captured now, so the dialog callback fills that object even if
            // rows are added or removed while it is open.
            ExpressPost postBean = transportAdapter.getItem(position);
            if (view.getId() == R.id.addTransportTv) {
                // Any row's add button appends at the end, not below the tapped row.
                transportAdapter.addData(new ExpressPost());
                transportAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.expressCompanyTv) {
                ReasonAndExpressFragment fragment = ReasonAndExpressFragment.newInstance(2);
                fragment.showDialog(getActivity());
                fragment.setCallback(expressInfo -> {
                    fillExpress(postBean, expressInfo);
                });
            } else if (view.getId() == R.id.deleteExpressTv) {
                // Deleting has no lower limit, so the list can become empty; submitting then sends
                // an empty array.
                transportAdapter.removeAt(position);
                transportAdapter.notifyDataSetChanged();
            }
        });
    }

    private void fillExpress(final ExpressPost bean, ExpressInfo expressInfo) {
        bean.expressCompany = expressInfo.expressCompany;
        bean.expressCode = expressInfo.expressCode;
        transportAdapter.notifyDataSetChanged();
    }

    private void submitExpresses() {
        // Entries are sent as they stand, including ones whose company was never chosen.
        List<ExpressPost> temp = transportAdapter.getData();
        getViewModel().submitTransport(JSON.toJSONString(temp));
    }

    @Override
    public void onViewModelObserver() {
        super.onViewModelObserver();
        (getViewModel()).shipSuccessLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integerApiResult) {
                if (integerApiResult) {
                    finish();
                }
            }
        });
    }
}
