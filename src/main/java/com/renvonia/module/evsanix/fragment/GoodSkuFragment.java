/*
 * Bottom-sheet dialog for choosing spec values and quantities of a good before adding it to the
 * cart or buying it. It shares the activity-scoped GoodDetailsViewModel: afterViewBind writes
 * saleType, calls refreshSelection, builds the adapters and then registers observers that feed
 * titles, first-level values and second-level values into the views. Choosing a first-level item
 * sets valueId, and filterSkuList then keeps only the second-level items with that valueId. The
 * sum of their selectNumber values becomes the first-level item's selectTotalNumber. Plus and
 * minus in the filtered list change the item, that sum and totalSelected together, and the price
 * shown is the unit price times totalSelected.
 */
package com.renvonia.module.evsanix.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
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
import com.renvonia.module.evsanix.R;
import com.renvonia.module.evsanix.model.GoodDetailsViewModel;

import app.base.click.DebounceClickListener;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import app.share.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodSkuFragment extends TempDialogFragment {

    private EcGoodSkuFragmentBinding binding;
    /**
     * First-level spec values, laid out as wrapping chips; its item at selectedPosition carries
     * the running selectTotalNumber.
     */
    private GoodSkuOneAdapter oneAdapter;
    /**
     * Unfiltered second-level list; it is attached to skuTwoRecyclerView only when
     * selectedSpecValues emits (showSkuList).
     */
    private GoodSkuTwoAdapter skuAdapter;
    /**
     * Second-level items matching valueId; it shares skuTwoRecyclerView with skuAdapter, and the
     * adapter set last is the one shown.
     */
    private GoodSkuTwoAdapter filteredAdapter;

    private GoodDetailsViewModel goodDetailsViewModel;
    /**
     * Starts at 0, so counts written before any first-level click go to the first item.
     */
    private int selectedPosition = 0; // 当前选中的一级规格位置
    /**
     * Changed only by plus and minus in the filtered list, and used as the multiplier in
     * updatePrice.
     */
    private int totalSelected = 0;  // 已选商品总数
    /**
     * Set by the firstValueId observer or by a first-level click; while empty, filterSkuList does
     * nothing.
     */
    private String valueId;       // 当前选中的一级规格ID

    private String searchTitle;

    /**
     * The title is copied into the view model's saleType in afterViewBind.
     */
    public static GoodSkuFragment newInstance(String searchTitle) {
        GoodSkuFragment fragment = new GoodSkuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchTitle", searchTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One listener serves the three controls: the close control dismisses, the cart button calls
     * addToCart(false) and the buy button calls addToCart(true).
     */
    private DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.skuClosePv) {
                dismiss();
            } else if (v == binding.confirmAddCartTv) {
                goodDetailsViewModel.addToCart(false);
            } else if (v == binding.confirmBuyTv) {
                goodDetailsViewModel.addToCart(true);
            }
        }
    };

    @Override
    public void afterViewBind(View view, Bundle savedInstanceState) {
        binding.confirmBuyTv.setOnClickListener(clickListener);
        binding.confirmAddCartTv.setOnClickListener(clickListener);
        binding.skuClosePv.setOnClickListener(clickListener);

        // Activity scope means this dialog shares one view model instance with the host activity
        // and with GroupGoodFragment, which writes grouponNum and grouponBean into it.
        goodDetailsViewModel = new ViewModelProvider(requireActivity()).get(GoodDetailsViewModel.class);

        searchTitle = getParams(requireArguments()).getString("searchTitle");
        goodDetailsViewModel.saleType.setValue(searchTitle);
        goodDetailsViewModel.refreshSelection();


        // The adapters exist before onViewModelObserver registers observers, so any current value
        // LiveData hands to a new observer finds its adapter ready.
        initOneAdapter();
        initFilteredAdapter();
        initTwoAdapter();
        onViewModelObserver();
    }

    @Override
    public View getContentView() {
        binding = EcGoodSkuFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重置规格UI选中
        if (oneAdapter != null) {
            // Each resume zeroes the first-level totals together with the second-level
            // selectNumber values and the selected total, so all three stay in step.
            List<GoodDetailsResult.SpecChildBean> list = oneAdapter.getData();
            for (GoodDetailsResult.SpecChildBean g : list)
                g.selectTotalNumber = 0;
            oneAdapter.notifyDataSetChanged();
            // Zeroing these items also clears the rows of filteredAdapter, because filterSkuList
            // fills that adapter with these same object references.
            List<GoodDetailsResult.SpecChildBean> twoList = goodDetailsViewModel.secondSpecValues.getValue();
            if (twoList != null)
                for (GoodDetailsResult.SpecChildBean s : twoList)
                    s.selectNumber = 0;
            totalSelected = 0;
            if (filteredAdapter != null)
                filteredAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // Together with BOTTOM gravity and full width, this shows the dialog as a sheet
                // rising from the bottom edge.
                window.setBackgroundDrawableResource(android.R.color.transparent); // 用透明的颜色填充 Dialog背景
                // 设置 DialogFragment 的位置大小
                WindowManager.LayoutParams params = window.getAttributes();
                // 位置 Gravity
                params.gravity = Gravity.BOTTOM;
                // 宽度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 高度
                params.height = (ScreenUtils.getScreenHeight() / 8) * 5;
                // Height is an eighth of the screen, rounded down, times five; for a 2400 px
                // screen that is 300 * 5 = 1500 px.
                window.setAttributes(params);
                // 进入和退出的动画
                window.setWindowAnimations(com.renvonia.lib.common.R.style.BottomInAndOutStyle);
            }
        }
    }

    /**
     * Switches to unfiltered mode: hides the first-level list and the second-level title, and
     * swaps skuAdapter into the shared recycler view in place of filteredAdapter.
     */
    private void showSkuList(List<GoodDetailsResult.SpecChildBean> skuList) {
        binding.skuTwoNameTv.setVisibility(View.GONE);
        binding.skuOneRecyclerView.setVisibility(View.GONE);
        binding.skuTwoRecyclerView.setAdapter(skuAdapter);
        skuAdapter.setList(skuList);

        // The header image follows the first item; an empty list leaves the previous image in
        // place.
        if (skuList.size() > 0)
            ImageLoader.loadImage(skuList.get(0).thumbUrl, binding.skuGoodBgIv);
    }

    /**
     * Receives secondSpecName and shows it above the second-level list.
     */
    private void setTitle(String skuTwoName) {
        binding.skuTwoNameTv.setText(skuTwoName);
    }

    /**
     * Receives specName and shows it above the first-level list.
     */
    private void setSubtitle(String skuOneName) {
        binding.skuOneNameTv.setText(skuOneName);
    }

    /**
     * Only stores the id; filtering happens on the next secondSpecValues emission or first-level
     * click.
     */
    private void setValueId(String secondValueId) {
        this.valueId = secondValueId;
    }


    /**
     * Returns early if the adapter has not been created yet.
     */
    private void updateOneAdapter(List<GoodDetailsResult.SpecChildBean> oneList) {
        if (oneAdapter == null) return;
        oneAdapter.setList(oneList);
    }

    /**
     * A non-null bean puts its activityNum into the cart button label (for 3, "开 3 件团") and hides
     * the buy button. Null restores the cart label but leaves the buy button's visibility
     * unchanged.
     */
    private void showGroupon(GoodDetailsResult.GrouponBean grouponBeans) {
        if (grouponBeans != null) {
            binding.confirmAddCartTv.setText(String.format("开 %d 件团", grouponBeans.activityNum));
            binding.confirmBuyTv.setVisibility(View.GONE);
        } else {
            binding.confirmAddCartTv.setText("加入购物袋");
        }
    }

    /**
     * 1 shows only the cart button, 2 only the buy button and 3 both; any other number, such as
     * the 100 set by GroupGoodFragment, changes nothing. The comparisons unbox the Integer, so a
     * null value would throw.
     */
    private void updateButtons(Integer grouponNum) {
        if (grouponNum == 1) {
            binding.confirmAddCartTv.setText("加入购物袋");
            binding.confirmAddCartTv.setVisibility(View.VISIBLE);
            binding.confirmBuyTv.setVisibility(View.GONE);
        } else if (grouponNum == 2) {
            binding.confirmAddCartTv.setVisibility(View.GONE);
            binding.confirmBuyTv.setVisibility(View.VISIBLE);
        } else if (grouponNum == 3) {
            binding.confirmAddCartTv.setText("加入购物袋");
            binding.confirmAddCartTv.setVisibility(View.VISIBLE);
            binding.confirmBuyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewModelObserver() {
        // The observers are tied to the fragment's own lifecycle, and this method is called once,
        // from afterViewBind.
        goodDetailsViewModel.addSuccess.observe(this, this::onOrderConfirmed);

        goodDetailsViewModel.specName.observe(this, this::setSubtitle);
        goodDetailsViewModel.secondSpecName.observe(this, this::setTitle);
        goodDetailsViewModel.firstValueId.observe(this, this::setValueId);

        goodDetailsViewModel.firstSpecValues.observe(this, this::updateOneAdapter);
        goodDetailsViewModel.secondSpecValues.observe(this, this::filterSkuList);
        goodDetailsViewModel.selectedSpecValues.observe(this, this::showSkuList);

        goodDetailsViewModel.grouponBean.observe(this, this::showGroupon);

        goodDetailsViewModel.grouponNum.observe(this, this::updateButtons);

    }


    /**
     * Runs on every addSuccess emission whatever the Boolean is: it posts a ConfigValue of type 1
     * on the default EventBus and closes the dialog.
     */
    private void onOrderConfirmed(Boolean success) {
        ConfigValue configValue = new ConfigValue();
        configValue.type = 1;
        EventBus.getDefault().post(configValue);
        dismiss();
    }


    /**
     * ======================
     * 规格第一层
     * ======================
     */

    private void initOneAdapter() {
        // 流式布局管理器
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        //方向 主轴为水平方向，起点在左端
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴对齐方式 起点对齐
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        binding.skuOneRecyclerView.setLayoutManager(layoutManager);

        // Reuses an existing adapter, so its data and selection survive when the view is rebuilt.
        if (oneAdapter == null)
            oneAdapter = new GoodSkuOneAdapter();
        binding.skuOneRecyclerView.setAdapter(oneAdapter);

        // Clicks change the selection and refilter the second level at once, without waiting for a
        // view model update.
        oneAdapter.setOnItemClickListener(this::onOneItemClick);
    }

    /**
     * The position is stored in the adapter for highlighting and in selectedPosition for the count
     * updates. valueId comes from the clicked item, and the current secondSpecValues list is
     * filtered again if present.
     */
    private void onOneItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        oneAdapter.setSelectedPosition(position);
        selectedPosition = position;
        valueId = oneAdapter.getItem(selectedPosition).valueId;

        if (goodDetailsViewModel.secondSpecValues.getValue() != null)
            filterSkuList(goodDetailsViewModel.secondSpecValues.getValue());

    }

    /**
     * Example: with items (valueId a, selectNumber 2), (b, 1) and (a, 0) and valueId a, the two
     * "a" items are shown and 2 is written to the first-level item at selectedPosition.
     * totalSelected is left unchanged.
     */
    private void filterSkuList(List<GoodDetailsResult.SpecChildBean> skuList) {
        if (StringUtils.isEmpty(valueId))
            return; // 未选择一级

        List<GoodDetailsResult.SpecChildBean> skuTwoList = new ArrayList<>();
        int selectTotal = 0;
        for (GoodDetailsResult.SpecChildBean good : skuList) {
            // 匹配一级
            if (StringUtils.equals(valueId, good.valueId)) {
                selectTotal += good.selectNumber;
                skuTwoList.add(good);
            }
        }
        if (oneAdapter != null) {
            // selectedPosition must be a valid index into oneAdapter's data here.
            GoodDetailsResult.SpecChildBean oChild = oneAdapter.getItem(selectedPosition);
            oChild.selectTotalNumber = selectTotal;
            oneAdapter.notifyItemChanged(selectedPosition);
        }

        LogUtils.d("filterHandle>>>>" + skuTwoList.size());
        // The header image switches to the first matching item; if nothing matches, the list
        // empties and the image stays as before.
        if (filteredAdapter != null) {
            LogUtils.d("filterHandle>>>> skuTwoList.size()");
            filteredAdapter.setList(skuTwoList);
            if (skuTwoList.size() > 0)
                ImageLoader.loadImage(skuTwoList.get(0).thumbUrl, binding.skuGoodBgIv);

        }

    }

    /**
     * ======================
     * 规格第二层（过滤后）
     * ======================
     */
    public void initFilteredAdapter() {
        if (filteredAdapter == null)
            filteredAdapter = new GoodSkuTwoAdapter();
        // Makes the filtered list the default content of skuTwoRecyclerView until showSkuList
        // replaces it.
        binding.skuTwoRecyclerView.setAdapter(filteredAdapter);
        // Only the minus and plus frames report child clicks.
        filteredAdapter.addChildClickViewIds(R.id.skuMinusFl, R.id.skuAddFl);
        filteredAdapter.setOnItemChildClickListener(this::onFilteredChildClick);
    }

    /**
     * Returns without changes if price is missing or has no value, and an empty string also leaves
     * the text as it was. Example: if parseAmount gives 12.5 and totalSelected is 3, the product
     * 37.5 goes through String.valueOf and formatPrice before the "¥" prefix is added.
     */
    private void updatePrice() {
        if (goodDetailsViewModel.price == null || goodDetailsViewModel.price.getValue() == null)
            return;
        String priceStr = goodDetailsViewModel.price.getValue();
        if (0 < priceStr.length()) {
            String amountStr = FormatUtils.formatPrice(String.valueOf(FormatUtils.parseAmount(priceStr) * totalSelected));
            binding.skuPriceTv.setText("¥" + amountStr);
        }
    }

    /**
     * Minus stops at 0 and plus stops when selectNumber reaches availableNum; with availableNum 2,
     * taps go 0, 1, 2 and the next shows the stock toast. Each accepted tap moves the item, the
     * first-level total at selectedPosition and totalSelected by the same step, then reprices.
     */
    private void onFilteredChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.skuMinusFl) {
            GoodDetailsResult.SpecChildBean good = filteredAdapter.getItem(position);
            if (good.selectNumber == 0)
                ToastUtils.showShort("不能再减了");
            else {
                // 点击减一
                good.selectNumber = good.selectNumber - 1;
                filteredAdapter.notifyItemChanged(position);

                // Keeps the first-level badge equal to the sum filterSkuList would compute for the
                // current matches.
                GoodDetailsResult.SpecChildBean oneChild = oneAdapter.getItem(selectedPosition);
                oneChild.selectTotalNumber = oneChild.selectTotalNumber - 1;
                oneAdapter.notifyItemChanged(selectedPosition);

                totalSelected--;
                updatePrice();
            }

        } else if (view.getId() == R.id.skuAddFl) {
            GoodDetailsResult.SpecChildBean good = filteredAdapter.getItem(position);
            if (good.availableNum == good.selectNumber)
                ToastUtils.showShort("库存不足");
            else {
                // 点击加一
                good.selectNumber = good.selectNumber + 1;
                filteredAdapter.notifyItemChanged(position);

                GoodDetailsResult.SpecChildBean oneChild = oneAdapter.getItem(selectedPosition);
                oneChild.selectTotalNumber = oneChild.selectTotalNumber + 1;
                oneAdapter.notifyItemChanged(selectedPosition);

                totalSelected++;
                updatePrice();
            }

        }
    }

    /**
     * ======================
     * 规格第二层（未过滤）
     * ======================
     */
    private void initTwoAdapter() {
        // Only built and wired here; showSkuList attaches it to the recycler view.
        if (skuAdapter == null)
            skuAdapter = new GoodSkuTwoAdapter();

        // 绑定监听事件
        skuAdapter.addChildClickViewIds(R.id.skuMinusFl, R.id.skuAddFl);

        // Child clicks go to onTwoChildClick, which keeps the same bounds as the filtered list.
        skuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onTwoChildClick(adapter, view, position);
        });
    }


    /**
     * Changes only the item's selectNumber; first-level totals, totalSelected and the price are
     * left as they are.
     */
    private void onTwoChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.skuMinusFl) {
            GoodDetailsResult.SpecChildBean good = skuAdapter.getItem(position);
            if (good.selectNumber == 0)
                ToastUtils.showShort("不能再减了");
            else {
                // 点击减一
                good.selectNumber = good.selectNumber - 1;
                skuAdapter.notifyItemChanged(position);
            }
        } else if (view.getId() == R.id.skuAddFl) {
            GoodDetailsResult.SpecChildBean good = skuAdapter.getItem(position);
            if (good.availableNum == good.selectNumber)
                ToastUtils.showShort("库存不足");
            else {
                // 点击加一
                good.selectNumber = good.selectNumber + 1;
                skuAdapter.notifyItemChanged(position);
            }

        }
    }


}
