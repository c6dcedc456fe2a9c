/*
 * Shows a bottom-sheet dialog where the user splits a cart quantity across a product's spec
 * combinations and then adds them to the cart. The view model publishes first-level spec values,
 * second-level entries and the selected first value; the observers copy these into three adapters.
 * oneAdapter lists the first-level values. panelAdapter shows the second-level entries that belong
 * to the selected first value, and childAdapter shows a flat list instead. Each second-level plus
 * or minus changes a per-entry selectNumber and keeps the parent's selectTotalNumber,
 * totalSelectNumber and the shown price in step. The confirm button hands the result to the view
 * model, and a successful add posts an EventBus event and closes the dialog.
 */
package com.renvonia.module.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.renvonia.lib.common.databinding.EcGoodSkuFragmentBinding;
import com.renvonia.lib.common.sku.GoodDetailsResult;
import com.renvonia.lib.common.sku.GoodSkuOneAdapter;
import com.renvonia.lib.common.sku.GoodSkuTwoAdapter;
import com.renvonia.lib.common.temp.TempDialogFragment;
import com.renvonia.module.mine.R;
import com.renvonia.module.mine.data.CartGoodBean;
import com.renvonia.module.mine.model.CartGoodSkuViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.share.FormatUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartGoodSkuFragment extends TempDialogFragment<CartGoodSkuViewModel> {
    private EcGoodSkuFragmentBinding binding;
    private GoodSkuOneAdapter oneAdapter;
    /**
     * Created in afterViewBind but only attached to skuTwoRecyclerView in showSpecChildren, where
     * it replaces panelAdapter on the same RecyclerView.
     */
    private GoodSkuTwoAdapter childAdapter;
    private GoodSkuTwoAdapter panelAdapter;
    /**
     * Sum of selectNumber over all second-level entries, recomputed in updateSelectedTotals and
     * then moved by one on each panel plus or minus; it is the multiplier for the displayed price.
     */
    public int totalSelectNumber = 0;
    /**
     * valueId of the chosen first-level spec, used to filter the second-level entries; until it is
     * non-empty, updateSelectedTotals does nothing.
     */
    private String selectedValueId;
    /**
     * Index in oneAdapter of the item whose valueId equals selectedValueId; the panel click
     * handlers update that item's running total through this index, so the two must stay in step.
     */
    private int selectedPosition = 0;

    /** 加入购物车 */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.skuClosePv) {
                dismiss();
            } else if (v == binding.confirmAddCartTv) {
                getViewModel().addToCart();
            }
        }
    };

    /**
     * Returns the fragment's binding, which stays null until getContentView has inflated the
     * layout.
     */
    public static EcGoodSkuFragmentBinding getBinding(CartGoodSkuFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        binding.skuClosePv.setOnClickListener(clickListener);
        binding.confirmAddCartTv.setOnClickListener(clickListener);
        // The dialog is used only to add to the cart, so the buy button is hidden and the add
        // button gets the main-color background with white text.
        binding.confirmBuyTv.setVisibility(View.GONE);
        binding.confirmAddCartTv.setBackgroundResource(R.drawable.ui_shape_main_color_2);
        binding.confirmAddCartTv.setTextColor(Color.WHITE);
        initOneAdapter();
        initPanelAdapter();
        initChildAdapter();
    }

    /**
     * The list goes into the arguments with putSerializable, so it must be an ArrayList of
     * serializable beans.
     */
    public static CartGoodSkuFragment newInstance(String spuId, ArrayList<CartGoodBean.GoodSkuBean> skuList) {
        CartGoodSkuFragment fragment = new CartGoodSkuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("spuId", spuId);
        bundle.putSerializable("skuList", skuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContentView() {
        binding = EcGoodSkuFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void initPanelAdapter() {
        if (panelAdapter == null) {
            panelAdapter = new GoodSkuTwoAdapter();
        }
        binding.skuTwoRecyclerView.setAdapter(panelAdapter);
        // Only the minus and plus areas of each row report child clicks, and onPanelChildClick
        // tells them apart by view id.
        panelAdapter.addChildClickViewIds(R.id.skuMinusFl, R.id.skuAddFl);
        panelAdapter.setOnItemChildClickListener(this::onPanelChildClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (null != dialog) {
            // The dialog closes on back or on a touch outside, unlike MoneyWayFragment.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            final Window window = dialog.getWindow();
            if (null != window) {
                //去黑背景
                window.setBackgroundDrawableResource(android.R.color.transparent);
                final WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 屏幕高度的5/8
                params.height = ScreenUtils.getScreenHeight() / 8 * 5;
                window.setAttributes(params);
                window.setWindowAnimations(com.renvonia.lib.common.R.style.BottomInAndOutStyle);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewModelObserver() {
        getViewModel().addedToCart.observe(this, this::onSubmitResult);
        getViewModel().specName.observe(this, this::setPriceText);
        getViewModel().secondSpecName.observe(this, this::setSubtitle);
        // The first-value id and the first-value list can arrive in either order, so both
        // setSelectedValueId and setOneSkuData call syncSelectedPosition to resolve the index once
        // both are known.
        getViewModel().firstValueId.observe(this, this::setSelectedValueId);
        getViewModel().firstSpecValues.observe(this, this::setOneSkuData);
        getViewModel().secondSpecValues.observe(this, this::refreshSelection);
        getViewModel().specValues.observe(this, this::showSpecChildren);
    }

    private void setSelectedValueId(String skuId) {
        this.selectedValueId = skuId;
        syncSelectedPosition();
    }

    private void setOneSkuData(List<GoodDetailsResult.SpecChildBean> list) {
        if (oneAdapter != null) {
            oneAdapter.setList(list);
            syncSelectedPosition();
        }
    }

    /**
     * Searches oneAdapter's data for selectedValueId and stores the first matching index; if
     * nothing matches, selectedPosition keeps its previous value.
     */
    private void syncSelectedPosition() {
        if (oneAdapter == null) {
            return;
        }
        List<GoodDetailsResult.SpecChildBean> data = oneAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (StringUtils.equals(selectedValueId, data.get(i).valueId)) {
                selectedPosition = i;
                return;
            }
        }
    }

    private void refreshSelection(List<GoodDetailsResult.SpecChildBean> list) {
        updateSelectedTotals(list);
    }

    /**
     * Flat mode: hides the first-level list and its heading, puts childAdapter on the second
     * RecyclerView and uses the first entry's thumbnail with 8 as the rounding radius; an empty
     * list leaves the image unchanged.
     */
    private void showSpecChildren(List<GoodDetailsResult.SpecChildBean> childBeanList) {
        binding.skuTwoNameTv.setVisibility(View.GONE);
        binding.skuOneRecyclerView.setVisibility(View.GONE);
        binding.skuTwoRecyclerView.setAdapter(childAdapter);
        childAdapter.setList(childBeanList);
        if (childBeanList.size() > 0) {
            ImageLoader.loadRoundedImage(childBeanList.get(0).thumbUrl, binding.skuGoodBgIv, 8);
        }
    }

    /**
     * Rebuilds all totals from the full second-level list. For example, with first values A and B
     * and entries (A, 2), (A, 1), (B, 4) and selectedValueId A, the panel gets the two A entries,
     * A.selectTotalNumber becomes 3, B's becomes 4, and totalSelectNumber becomes 7.
     */
    private void updateSelectedTotals(List<GoodDetailsResult.SpecChildBean> childBeanList) {
        if (!StringUtils.isEmpty(selectedValueId)) {
            totalSelectNumber = 0;
            // Holds references to the same bean objects as childBeanList, so later plus and minus
            // edits in the panel change the view model's list as well.
            List<GoodDetailsResult.SpecChildBean> selectedData = new ArrayList<>();
            for (GoodDetailsResult.SpecChildBean bean : childBeanList) {
                if (StringUtils.equals(selectedValueId, bean.valueId)) {
                    selectedData.add(bean);
                }
            }
            for (GoodDetailsResult.SpecChildBean bean1 : oneAdapter.getData()) {
                int selectTotalNumber = 0;
                for (GoodDetailsResult.SpecChildBean bean2 : childBeanList) {
                    if (StringUtils.equals(bean1.valueId, bean2.valueId)) {
                        selectTotalNumber += bean2.selectNumber;
                    }
                }
                bean1.selectTotalNumber = selectTotalNumber;
                totalSelectNumber += selectTotalNumber;
            }
            if (oneAdapter != null) {
                oneAdapter.notifyDataSetChanged();
            }
            if (panelAdapter != null) {
                panelAdapter.setList(selectedData);
                if (selectedData.size() > 0) {
                    ImageLoader.loadImage(selectedData.get(0).thumbUrl, binding.skuGoodBgIv);
                }
            }

            // 更新金额
            updateTotalPrice();
        }
    }

    /**
     * Displays the parsed unit price multiplied by totalSelectNumber, formatted with a leading ¥;
     * the price text is unchanged while the price LiveData is null or empty.
     */
    private void updateTotalPrice() {
        if (getViewModel().price != null && getViewModel().price.getValue() != null) {
            String prices = getViewModel().price.getValue();
            if (prices.length() > 0) {
                String priceStr = FormatUtils.formatPrice(String.valueOf(FormatUtils.parseAmount(prices) * totalSelectNumber));
                binding.skuPriceTv.setText("¥" + priceStr);
            }
        }
    }

    private void initChildAdapter() {
        if (childAdapter == null) {
            childAdapter = new GoodSkuTwoAdapter();
        }
        // Same minus and plus wiring as the panel, but onChildSkuClick only changes the entry's
        // own count.
        childAdapter.addChildClickViewIds(R.id.skuMinusFl, R.id.skuAddFl);
        childAdapter.setOnItemChildClickListener(this::onChildSkuClick);
    }

    private void initOneAdapter() {
        // Lays the first-level values out left to right and wraps them onto new lines, so tags of
        // any width fit.
        FlexboxLayoutManager fbl = new FlexboxLayoutManager(requireContext());
        fbl.setFlexDirection(FlexDirection.ROW);
        fbl.setFlexWrap(FlexWrap.WRAP);
        fbl.setJustifyContent(JustifyContent.FLEX_START);
        binding.skuOneRecyclerView.setLayoutManager(fbl);
        if (oneAdapter == null) {
            oneAdapter = new GoodSkuOneAdapter();
        }
        binding.skuOneRecyclerView.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(this::onOneItemClick);
    }

    /**
     * Changes only the clicked entry's selectNumber, keeping it between 0 and availableNum; totals
     * and price are not recomputed here.
     */
    private void onChildSkuClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.skuMinusFl) {
            GoodDetailsResult.SpecChildBean childBean = childAdapter.getItem(position);
            int selectNumber = childBean.selectNumber;
            if (selectNumber == 0) {
                ToastUtils.showShort("不能再减了");
            } else {
                childBean.selectNumber = selectNumber - 1;
                childAdapter.notifyItemChanged(position);
            }
        } else if (view.getId() == R.id.skuAddFl) {
            GoodDetailsResult.SpecChildBean childBean = childAdapter.getItem(position);
            int availableNum = childBean.availableNum;
            int selectNumber = childBean.selectNumber;
            // The equality test is the upper bound: with availableNum 5 and selectNumber 5 the
            // toast shows and the count stays at 5.
            if (availableNum == selectNumber) {
                ToastUtils.showShort("库存不足");
            } else {
                childBean.selectNumber = selectNumber + 1;
                childAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Switching the first value moves the highlight, stores the new index and id, and then runs a
     * full recount so the panel shows only the entries for the new value.
     */
    private void onOneItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        oneAdapter.setSelectedPosition(position);
        selectedPosition = position;
        GoodDetailsResult.SpecChildBean childBean = oneAdapter.getItem(position);
        selectedValueId = childBean.valueId;
        if (getViewModel().secondSpecValues.getValue() != null)
            updateSelectedTotals(getViewModel().secondSpecValues.getValue());
    }

    /**
     * Adjusts one panel entry and then updates the parent's selectTotalNumber and
     * totalSelectNumber by the same step instead of recounting, so a count of 2 under a parent
     * total of 3 and an overall total of 7 becomes 3, 4 and 8 after a plus.
     */
    private void onPanelChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.skuMinusFl) {
            GoodDetailsResult.SpecChildBean childBean = panelAdapter.getItem(position);
            int selectNumber = childBean.selectNumber;
            if (selectNumber == 0) {
                ToastUtils.showShort("不能再减了");
            } else {
                childBean.selectNumber = selectNumber - 1;
                panelAdapter.notifyItemChanged(position);

                GoodDetailsResult.SpecChildBean parent = oneAdapter.getItem(selectedPosition);
                parent.selectTotalNumber = parent.selectTotalNumber - 1;
                oneAdapter.notifyItemChanged(selectedPosition);

                totalSelectNumber = totalSelectNumber - 1;
                updateTotalPrice();
            }
        } else if (view.getId() == R.id.skuAddFl) {
            GoodDetailsResult.SpecChildBean childBean = panelAdapter.getItem(position);
            int availableNum = childBean.availableNum;
            int selectNumber = childBean.selectNumber;
            if (availableNum == selectNumber) {
                ToastUtils.showShort("库存不足");
            } else {
                childBean.selectNumber = selectNumber + 1;
                panelAdapter.notifyItemChanged(position);

                GoodDetailsResult.SpecChildBean parent = oneAdapter.getItem(selectedPosition);
                parent.selectTotalNumber = parent.selectTotalNumber + 1;
                oneAdapter.notifyItemChanged(selectedPosition);

                totalSelectNumber = totalSelectNumber + 1;
                updateTotalPrice();
            }
        }
    }

    /**
     * The boolean result is not checked; every emission posts a ConfigValue of type 1 so other
     * screens can refresh, and then closes the dialog.
     */
    private void onSubmitResult(Boolean aBoolean) {
        ConfigValue configValue = new ConfigValue();
        configValue.type = 1;
        EventBus.getDefault().post(configValue);
        dismiss();
    }

    private void setPriceText(String specName) {
        binding.skuOneNameTv.setText(specName);
    }

    private void setSubtitle(String title) {
        binding.skuTwoNameTv.setText(title);
    }
}
