/*
 * Shows a bottom list dialog in one of two modes chosen by the "type" argument: 1 lists refund
 * reasons and 2 lists express companies, each loaded through RefundApi. In reason mode a tap
 * writes the chosen text straight into the cached RefundOrder, and confirm just closes. In express
 * mode a tap stores the selected ExpressInfo, and confirm passes it to the OnSelectListener, or
 * shows a toast if nothing was chosen, and then closes. Any other type leaves the list without an
 * adapter.
 */
package com.renvonia.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.lib.ui.databinding.UiTitleRecyclerviewFragmentBinding;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.adapter.ExpressAdapter;
import com.renvonia.module.mine.adapter.ReasonAdapter;

import app.base.click.DebounceClickListener;
import app.http.callback.SimpleCallback;
import app.common.model.RefundOrder;
import app.common.util.CacheManager;
import app.mine.bean.ExpressInfo;
import d.h.b.d.model.api.RefundApi;

import java.util.List;

/**
 * 退款原因
 */
public class ReasonAndExpressFragment extends TempDialogFragment {
    private UiTitleRecyclerviewFragmentBinding binding;
    /**
     * Created lazily by whichever loader runs first; only one mode is set up per dialog.
     */
    private RefundApi repository;
    private ReasonAdapter reasonAdapter;
    /**
     * Read from the arguments in afterViewBind; it stays 0 when the arguments are missing.
     */
    private int type = 0;
    private ExpressAdapter expressAdapter;
    /**
     * Set by either express click handler, so it matches the adapter's selected position once a
     * row is tapped.
     */
    private ExpressInfo selectedItem;
    public OnSelectListener callback;

    public static ExpressAdapter getExpressAdapter(ReasonAndExpressFragment fragment) {
        return fragment.expressAdapter;
    }

    public static ReasonAdapter getReasonAdapter(ReasonAndExpressFragment fragment) {
        return fragment.reasonAdapter;
    }

    public static UiTitleRecyclerviewFragmentBinding getBinding(ReasonAndExpressFragment fragment) {
        return fragment.binding;
    }

    public static int getType(ReasonAndExpressFragment fragment) {
        return fragment.type;
    }

    public static ExpressInfo getSelectedItem(ReasonAndExpressFragment fragment) {
        return fragment.selectedItem;
    }

    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.closeImage) {
                dismiss();
            } else if (v == binding.bottomCloseText) {
                // Reason mode needs no callback because the choice has already been written to the
                // cached RefundOrder.
                if (type == 1) {
                    dismiss();
                } else {
                    if (expressAdapter.getSelectedPosition() == -1) {
                        ToastUtils.showShort("请选择快递公司");
                    } else {
                        if (callback != null) {
                            callback.onSelect(selectedItem);
                        }
                    }
                    // The dialog closes whether or not a company was chosen; the callback runs
                    // only when a position is selected and a listener is set.
                    dismiss();
                }
            }
        }
    };

    /**
     * 加载快递公司
     */
    private void loadExpressCompanies() {
        if (repository == null) {
            repository = new RefundApi();
        }
        // The result replaces the list; the reported data may be null, since handleData marks it
        // @Nullable.
        repository.getExpressCompanies(new SimpleCallback<List<ExpressInfo>>() {
            @Override
            public void handleData(@Nullable List<ExpressInfo> companies) {
                expressAdapter.setList(companies);
            }
        });
    }

    public static ReasonAndExpressFragment newInstance(int type) {
        ReasonAndExpressFragment fragment = new ReasonAndExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载退款原因
     */
    private void loadReasons() {
        if (repository == null) {
            repository = new RefundApi();
        }
        RefundOrder refundOrder = CacheManager.getInstance().getRefundOrder();
        // Depends on CacheManager already holding a RefundOrder, whose orderId and refundType
        // select which reasons the server returns.
        repository.getRefundReasons(refundOrder.orderId, refundOrder.refundType, new SimpleCallback<List<String>>() {
            @Override
            public void handleData(@Nullable List<String> reasons) {
                reasonAdapter.setList(reasons);
            }
        });
    }


    @Override
    public void onViewModelObserver() {
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        // Without arguments the method returns before any adapter or click listener is attached.
        if (getArguments() == null) {
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        type = getArguments().getInt("type");
        if (type == 1) {
            initReasonView();
        } else if (type == 2) {
            initExpressView();
        }
        binding.bottomCloseText.setText("确定");
        binding.closeImage.setOnClickListener(clickListener);
        binding.bottomCloseText.setOnClickListener(clickListener);
    }

    /**
     * 初始化选择快递公司
     */
    private void initExpressView() {
        binding.parametersText.setText("选择快递公司");
        expressAdapter = new ExpressAdapter();
        binding.recyclerView.setAdapter(expressAdapter);
        expressAdapter.setOnItemClickListener(this::onExpressClick);
        // The radio button inside each row is registered as a child click view, so tapping the
        // button and tapping the row both reach the same selection logic.
        expressAdapter.addChildClickViewIds(R.id.reasonRb);
        expressAdapter.setOnItemChildClickListener(this::onExpressChildClick);
        loadExpressCompanies();
    }

    /**
     * 初始化退款原因
     */
    private void initReasonView() {
        binding.parametersText.setText("退款原因");
        reasonAdapter = new ReasonAdapter();
        binding.recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(this::onReasonClick);
        reasonAdapter.addChildClickViewIds(R.id.reasonRb);
        reasonAdapter.setOnItemChildClickListener(this::onReasonChildClick);

        loadReasons();
    }


    @Override
    public View getContentView() {
        binding = UiTitleRecyclerviewFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void onExpressClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedItem = expressAdapter.getItem(position);
        expressAdapter.setSelectedPosition(position);
    }

    private void onExpressChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedItem = expressAdapter.getItem(position);
        expressAdapter.setSelectedPosition(position);
    }

    private void onReasonClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The selected reason lives only in the cached RefundOrder; every row is refreshed so the
        // highlight can move off the previously chosen row.
        CacheManager.getInstance().getRefundOrder().refundReason = reasonAdapter.getData().get(position);
        reasonAdapter.notifyDataSetChanged();
    }

    private void onReasonChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CacheManager.getInstance().getRefundOrder().refundReason = reasonAdapter.getData().get(position);
        reasonAdapter.notifyDataSetChanged();
    }

    /**
     * The same effect as assigning the public callback field; it only takes effect for a confirm
     * that happens after it is called.
     */
    public void setCallback(OnSelectListener callBack) {
        this.callback = callBack;
    }

    /**
     * Receives the express company chosen in mode 2 when the user confirms; it is not called in
     * reason mode or when nothing is selected.
     */
    public interface OnSelectListener {
        /**
         * 选择快递公司回调
         */
        void onSelect(ExpressInfo info);
    }
}
