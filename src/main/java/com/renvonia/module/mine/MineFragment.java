/*
 * Renders the account tab from user-center data and routes taps on its entries to other screens.
 * The view model's userInfo and loggedIn live data drive the view updates. loggedIn switches
 * between the signed-out layout and the profile header, while updateUserInfo fills the order
 * badges, the name and avatar, the status card, the referral panel and the bill box. A reload is
 * requested on every resume and on EventBus ConfigValue events of type 2 or 3, and the status
 * mapping writes a numeric state into CacheManager that the strict-selection tap reads back. One
 * debounced listener serves every tappable view and dispatches by view identity, mostly behind a
 * login check.
 */
package com.renvonia.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.renvonia.lib.common.tab.BaseTabFragment;
import com.renvonia.lib.common.utils.UICompatUtils;
import com.renvonia.module.mine.apply.ApplyEnterActivity;
import com.renvonia.module.mine.databinding.MineFragmentBinding;
import com.renvonia.module.mine.model.MineViewModel;
import com.renvonia.module.mine.ui.SetActivity;

import app.base.click.DebounceClickListener;
import app.common.model.UserCenter;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;
import app.common.util.ImageLoader;
import app.common.util.PageNavigator;
import app.common.util.UiUtils;
import app.ui.loadmore.TipDialog;
import app.share.ShapeViewFactory;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseTabFragment<MineViewModel> {

    /**
     * Assigned in getContentView, and every other method dereferences it, so that method has to
     * run before afterViewBind, onResume or the observers touch a view.
     */
    private MineFragmentBinding binding;

    /**
     * Holds the last audit status this fragment has seen, kept across reloads so updateUserInfo
     * can tell a transition from a repeat. The starting value matches none of the values compared
     * against, so a user who is already rejected or passed at the first load posts no transition
     * event.
     */
    private String authStatus = "notInit";

    /**
     * When this is true after the status mapping, updateUserInfo hides both referral panels and
     * drops the favourites row margin to zero. Only the blank/INIT status and the recommend shop
     * type clear it, so an unrecognised status keeps the value from the previous update.
     */
    private boolean hasPendingAudit = false;

    /**
     * True only after an OPEN_PASS user of shop type recommend arrives with referral info. It is
     * reset on logout and passed to SetActivity as isRecommendType.
     */
    private boolean recommend = false;

    @Override
    public void afterViewBind(View rootView, Bundle saveInstanceState) {
        // Both shapes are built each time this runs. The card background set here is later
        // replaced by status drawables, and the logout branch clears it to no background.
        GradientDrawable shapeDrawable = ShapeViewFactory.createRoundDrawable(UICompatUtils.parseColorOrDefault("#E3DDDB"), 3);
        binding.mineUserCardTv.setBackground(shapeDrawable);
        GradientDrawable sgsDrawable = ShapeViewFactory.createStrokeDrawable(UICompatUtils.getColor(getContext(), R.color.color_01), 14, 1);
        binding.mineSgsTv.setBackground(sgsDrawable);

        // All these views share one listener, so a new tappable view also needs its own branch in
        // onSingleClick, or it falls into the order-list default.
        binding.mineSgsTv.setOnClickListener(clickListener);
        binding.mineLoginTv.setOnClickListener(clickListener);
        binding.mineUserHeaderIv.setOnClickListener(clickListener);
        binding.goodNumFavTv.setOnClickListener(clickListener);
        binding.shopFollowTv.setOnClickListener(clickListener);
        binding.browNumFavTv.setOnClickListener(clickListener);
        binding.mineAllOrderView.setOnClickListener(clickListener);

        binding.mineObligationsTv.setOnClickListener(clickListener);
        binding.mineGroupTv.setOnClickListener(clickListener);
        binding.mineDeliverTv.setOnClickListener(clickListener);
        binding.mineReceivingTv.setOnClickListener(clickListener);
        binding.mineCommendTv.setOnClickListener(clickListener);
        binding.mineAfterSalesTv.setOnClickListener(clickListener);
        binding.payNoTv.setOnClickListener(clickListener);
        binding.mineAddressTv.setOnClickListener(clickListener);
        binding.mineConnectTv.setOnClickListener(clickListener);
        binding.mineStrictTv.setOnClickListener(clickListener);
        binding.openRecommendCl.setOnClickListener(clickListener);
        binding.recommendCl.setOnClickListener(clickListener);
        binding.shopApplyCl.setOnClickListener(clickListener);

        // The guard keeps a repeated afterViewBind on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View getContentView() {
        // Inflated with the fragment's own inflater and not attached to a parent; its root becomes
        // the content view.
        binding = MineFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription only when the fragment itself is destroyed, pairing with the
        // guarded registration in afterViewBind.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigValue configValue){
        // Type 2 just reloads. Type 3 first blanks recommendCode on the cached object in place,
        // which notifies no observer, so the views change only when the reload posts new data.
        if(configValue.type == 2){
            getViewModel().loadUserInfo();
        }else if(configValue.type == 3) {
            if (getViewModel().userInfo.getValue() != null && getViewModel().userInfo.getValue().userInfo != null) {
                getViewModel().userInfo.getValue().userInfo.recommendCode = "";
            }
            getViewModel().loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides mineSgsTv and resets the avatar to the placeholder (empty URL) before
        // reloading, so the old picture is not shown while the request is in flight;
        // updateUserInfo puts the real image back.
        binding.mineSgsTv.setVisibility(View.GONE);
        ImageLoader.loadRoundedImageWithPlaceholder("", binding.mineUserHeaderIv, 27, R.drawable.mine_ic_user_header);
        getViewModel().loadUserInfo();
    }

    @Override
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void onViewModelObserver() {
        // Both observers are tied to the fragment's own lifecycle, so callbacks stop once it is
        // destroyed.
        getViewModel().userInfo.observe(this, this::updateUserInfo);
        getViewModel().loggedIn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Logging in only reveals the name and card; their contents come from
                // updateUserInfo.
                if(aBoolean){
                    binding.mineLoginTv.setVisibility(View.GONE);
                    binding.mineUserNameTv.setVisibility(View.VISIBLE);
                    binding.mineUserCardTv.setVisibility(View.VISIBLE);
                }else{
                    // Signing out restores the plain entry labels without counts, pushes the
                    // favourites row down 90dp, shows the apply-for-referral panel and hides every
                    // order badge, so nothing from the previous account stays on screen.
                    recommend = false;
                    ImageLoader.loadRoundedImageWithPlaceholder("", binding.mineUserHeaderIv, 27, R.drawable.mine_ic_user_header);
                    binding.goodNumFavTv.setText("我的收藏");
                    binding.shopFollowTv.setText("我的关注");
                    binding.browNumFavTv.setText("我的足迹");
                    binding.mineLoginTv.setVisibility(View.VISIBLE);
                    binding.mineUserNameTv.setVisibility(View.GONE);
                    binding.mineUserCardTv.setVisibility(View.GONE);
                    binding.mineUserCardTv.setBackgroundResource(0);
                    binding.mineUserTv.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.userFavLl.getLayoutParams();
                    layoutParams.setMargins(0, SizeUtils.dp2px(90.0F), 0, 0);
                    binding.recommendCl.setVisibility(View.GONE);
                    binding.openRecommendCl.setVisibility(View.VISIBLE);
                    // The params object was edited in place; setting it back makes the view
                    // request a new layout with the 90dp margin.
                    binding.userFavLl.setLayoutParams(layoutParams);
                    binding.unPayNumTv.setVisibility(View.GONE);
                    binding.unGrouponNumTv.setVisibility(View.GONE);
                    binding.unTransNumTv.setVisibility(View.GONE);
                    binding.unReceiptNumTv.setVisibility(View.GONE);
                    binding.unRateTv.setVisibility(View.GONE);
                    binding.refundNumTv.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateUserInfo(UserCenter userInfo) {
        // A null value leaves every view as it was.
        if (userInfo == null) return;
        binding.mineSgsTv.setVisibility(View.GONE);
        // All badges are hidden first, so a count that has dropped to zero since the last update
        // disappears. Each badge is then shown only for a nonzero count: unPayNum 3 shows "3",
        // while 0 stays hidden.
        binding.unPayNumTv.setVisibility(View.GONE);
        binding.unGrouponNumTv.setVisibility(View.GONE);
        binding.unTransNumTv.setVisibility(View.GONE);
        binding.unReceiptNumTv.setVisibility(View.GONE);
        binding.unRateTv.setVisibility(View.GONE);
        binding.refundNumTv.setVisibility(View.GONE);
        if (userInfo.unPayNum != 0) {
            binding.unPayNumTv.setVisibility(View.VISIBLE);
            binding.unPayNumTv.setText(String.valueOf(userInfo.unPayNum));
        }
        if (userInfo.unGrouponNum != 0) {
            binding.unGrouponNumTv.setVisibility(View.VISIBLE);
            binding.unGrouponNumTv.setText(String.valueOf(userInfo.unGrouponNum));
        }
        if (userInfo.unTransNum != 0) {
            binding.unTransNumTv.setVisibility(View.VISIBLE);
            binding.unTransNumTv.setText(String.valueOf(userInfo.unTransNum));
        }
        if (userInfo.unReceiptNum != 0) {
            binding.unReceiptNumTv.setVisibility(View.VISIBLE);
            binding.unReceiptNumTv.setText(String.valueOf(userInfo.unReceiptNum));
        }
        if (userInfo.unRate != 0) {
            binding.unRateTv.setVisibility(View.VISIBLE);
            binding.unRateTv.setText(String.valueOf(userInfo.unRate));
        }
        if (userInfo.refundNum != 0) {
            binding.refundNumTv.setVisibility(View.VISIBLE);
            binding.refundNumTv.setText(String.valueOf(userInfo.refundNum));
        }
        // Taken once, edited by the status branches below, then applied at the end of this block.
        // When userInfo.userInfo is null, the margin is left untouched.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.userFavLl.getLayoutParams();
        if(userInfo.userInfo != null){
            // Without a nickname the masked phone is shown, and whichever string is displayed is
            // also what CacheManager.setPhone stores.
            if(StringUtils.isEmpty(userInfo.userInfo.nickName)){
                binding.mineUserNameTv.setText(UiUtils.maskPhone(userInfo.userInfo.cell));
                CacheManager.getInstance().setPhone(UiUtils.maskPhone(userInfo.userInfo.cell));
            } else{
                binding.mineUserNameTv.setText(userInfo.userInfo.nickName);
                CacheManager.getInstance().setPhone(userInfo.userInfo.nickName);
            }

            ImageLoader.loadRoundedImageWithPlaceholder(userInfo.userInfo.userImgUrl, binding.mineUserHeaderIv, 27, R.drawable.mine_ic_user_header);
            // This local shadows the field, so the field is always addressed as this.authStatus
            // below.
            String authStatus = userInfo.authStatus;
            // isSpace also treats null and whitespace-only values as this case, so a missing
            // status is mapped like INIT: state 1, an 80dp margin and the apply panel shown.
            if(StringUtils.isSpace(authStatus) || "INIT".equalsIgnoreCase(authStatus)){
                CacheManager.getInstance().setState(1);
                this.authStatus = "init";
                layoutParams.setMargins(0, SizeUtils.dp2px(80.0F), 0, 0);
                binding.openRecommendCl.setVisibility(View.VISIBLE);
                binding.recommendCl.setVisibility(View.GONE);
                hasPendingAudit = false;
                //前往申请
            }else if("WAIT".equalsIgnoreCase(authStatus)){
                //审核中
                CacheManager.getInstance().setState(3);
                this.authStatus = "wait";
                hasPendingAudit = true;

            }else if("REJECT".equalsIgnoreCase(authStatus)){
                // CacheManager state 4 is shared by REJECT and the three OPEN_* states other than
                // OPEN_PASS.
                CacheManager.getInstance().setState(4);
                //审核未通过
                if(StringUtils.equals(this.authStatus, "wait") || StringUtils.equals(this.authStatus, "init")){
                    ConfigValue configValue = new ConfigValue();
                    configValue.type = 11;
                    EventBus.getDefault().post(configValue);
                    this.authStatus = "reject";
                }
                hasPendingAudit = true;

            }else if("OPEN_WAIT".equalsIgnoreCase(authStatus)){
                //待开通
                binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_open_wait);
                CacheManager.getInstance().setState(4);
                hasPendingAudit = true;

            }else if("OPEN_DOING".equalsIgnoreCase(authStatus)){
                //开通中
                binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_open_ding);
                CacheManager.getInstance().setState(4);
                hasPendingAudit = true;

            }else if("OPEN_REJECT".equalsIgnoreCase(authStatus)){
                //开通失败
                binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_open_faile);
                CacheManager.getInstance().setState(4);
                hasPendingAudit = true;

            }else if("OPEN_PASS".equalsIgnoreCase(authStatus)){
                // Same one-shot rule as REJECT: a move from wait or init posts type 11 and records
                // pass.
                if(StringUtils.equals(this.authStatus, "wait") || StringUtils.equals(this.authStatus, "init")){
                    ConfigValue configValue = new ConfigValue();
                    configValue.type = 11;
                    EventBus.getDefault().post(configValue);
                    this.authStatus = "pass";
                }
                //开通通过
                String shopType = userInfo.shopType;
                // Set true for every shop type and cleared only by the recommend branch, so
                // non-referral shops end with both panels hidden and a zero margin.
                hasPendingAudit = true;
                binding.mineUserCardTv.setVisibility(View.VISIBLE);
                binding.mineUserTv.setVisibility(View.GONE);
                // An unknown shopType keeps whatever background the card already had.
                if("mall".equalsIgnoreCase(shopType)){
                    binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_auth_mall);
                }else if("factory".equalsIgnoreCase(shopType)){
                    binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_auth_factory);
                }else if("designer".equalsIgnoreCase(shopType)){
                    binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_auth_design);
                }else if("channel".equalsIgnoreCase(shopType)){
                    binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_auth_channel);
                }else if("purchase".equalsIgnoreCase(shopType)){
                    binding.mineUserCardTv.setBackgroundResource(R.drawable.mine_auth_pur);
                }else if("recommend".equalsIgnoreCase(shopType)){
                    hasPendingAudit = false;
                    //推荐官已开通
                    binding.recommendCl.setVisibility(View.VISIBLE);
                    binding.openRecommendCl.setVisibility(View.GONE);
                    // The referral panel needs more room, so the favourites row drops 156dp.
                    layoutParams.setMargins(0, SizeUtils.dp2px(156.0F), 0, 0);
                    UserCenter.RecommendInfo recommendInfo = userInfo.recommendInfo;
                    // Without recommendInfo the panel is still visible, but its fields keep their
                    // previous text and recommend stays unchanged.
                    if(recommendInfo != null){
                        recommend = true;
                        binding.monthPerformanceTv.setText(recommendInfo.orderAmount);
                        binding.estimateTv.setText(recommendInfo.incomeAmount);
                        binding.lastMonthTv.setText(recommendInfo.lastIncomeAmount);
                        binding.recommendTotalTv.setText("累计奖励："+recommendInfo.totalIncomeAmount+"         账户余额："+recommendInfo.balanceAmount);
                        // The bronze icon and the #B1B4A4 shape are defaults. A level matching
                        // none of the four strings keeps the bronze visuals, while the level
                        // labels keep their previous text.
                        Drawable drawable =  getResources().getDrawable(R.drawable.mine_type_bronze);
                        binding.mineUserCardTv.setVisibility(View.GONE);
                        binding.mineUserTv.setVisibility(View.VISIBLE);
                        GradientDrawable drawable2 = ShapeViewFactory.createRoundDrawable(
                                UICompatUtils.parseColorOrDefault("#B1B4A4"), 3
                        );
                        // StringUtils.equals is case-sensitive, unlike the status checks above,
                        // which use equalsIgnoreCase.
                        if(StringUtils.equals("BRONZE", recommendInfo.level)){
                            binding.recommendLevelTv.setText("青铜推荐官");
                            drawable = getResources().getDrawable(R.drawable.mine_type_bronze);
                            binding.mineUserTv.setText("青铜推荐官");
                            binding.recommendTypeIv.setBackgroundResource(R.drawable.bg_bronze_recommend);
                            drawable2 = ShapeViewFactory.createRoundDrawable(
                                    UICompatUtils.parseColorOrDefault("#B1B4A4"), 3
                            );
                        }else if(StringUtils.equals("SILVER", recommendInfo.level)){
                            binding.recommendLevelTv.setText("白银推荐官");
                            drawable = getResources().getDrawable(R.drawable.mine_type_silver);
                            binding.recommendTypeIv.setBackgroundResource(R.drawable.bg_silver_recommend);
                            binding.mineUserTv.setText("白银推荐官");
                            drawable2 = ShapeViewFactory.createRoundDrawable(
                                    UICompatUtils.parseColorOrDefault("#A7B5BE"), 3
                            );
                        }else if(StringUtils.equals("GOLD", recommendInfo.level)){
                            binding.recommendLevelTv.setText("黄金推荐官");
                            drawable = getResources().getDrawable(R.drawable.mine_type_gold);
                            binding.recommendTypeIv.setBackgroundResource(R.drawable.bg_gold_recommend);
                            binding.mineUserTv.setText("黄金推荐官");
                            drawable2 = ShapeViewFactory.createRoundDrawable(
                                    UICompatUtils.parseColorOrDefault("#BEB49C"), 3
                            );
                        }else if(StringUtils.equals("DIAMOND", recommendInfo.level)){
                            drawable = getResources().getDrawable(R.drawable.mine_type_masonry);
                            binding.recommendLevelTv.setText("砖石推荐官");
                            binding.recommendTypeIv.setBackgroundResource(R.drawable.bg_masonry_recommend);
                            binding.mineUserTv.setText("砖石推荐官");
                            drawable2 = ShapeViewFactory.createRoundDrawable(
                                    UICompatUtils.parseColorOrDefault("#BFA09D"), 3
                            );
                        }
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to its minimum size first.
                        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.recommendLevelTv.setCompoundDrawables(drawable, null, null, null);
                        binding.mineUserTv.setBackground(drawable2);
                    }
                }
                // This is written after the shop-type branches, so every OPEN_PASS user gets state
                // 2, the value mineStrictTv checks.
                CacheManager.getInstance().setState(2);
            }else{
                // Any other status string counts as state 1 but leaves this.authStatus and the
                // panels as they were.
                CacheManager.getInstance().setState(1);
            }
            // This overrides the margins set above: a true flag forces zero and hides both panels,
            // so OPEN_PASS with shop type mall ends here at 0.
            if(hasPendingAudit){
                layoutParams.setMargins(0, 0, 0, 0);
                binding.openRecommendCl.setVisibility(View.GONE);
                binding.recommendCl.setVisibility(View.GONE);
            }
            binding.userFavLl.setLayoutParams(layoutParams);
        }
        // Counts are always shown in parentheses, including zero: goodsFavNum 0 gives the label
        // followed by (0).
        binding.goodNumFavTv.setText(String.format("我的收藏(%d)", userInfo.goodsFavNum));
        binding.shopFollowTv.setText(String.format("我的关注(%d)", userInfo.shopFavNum));
        binding.browNumFavTv.setText(String.format("我的足迹(%d)", userInfo.goodsBrowseNum));
        // A null bill hides the whole box. Otherwise amountStr and payDate are shown only for a
        // nonzero amount.
        if(userInfo.bill != null){
            binding.myBillCl.setVisibility(View.VISIBLE);
            // Exact comparison: only an amount of exactly zero shows "no bill".
            if(userInfo.bill.amount == 0D){
                binding.waitPayView.setText("暂无账单");
                binding.waitPayTv.setVisibility(View.GONE);
                binding.waitPayDayTv.setVisibility(View.GONE);
            }else{
                binding.waitPayView.setText("当前待付（元）");
                binding.waitPayTv.setVisibility(View.VISIBLE);
                binding.waitPayDayTv.setVisibility(View.VISIBLE);
                binding.waitPayTv.setText(userInfo.bill.amountStr);
                binding.waitPayDayTv.setText(String.format("付款日：%s", userInfo.bill.payDate));
            }
        }else{
            binding.myBillCl.setVisibility(View.GONE);
        }
    }

    /**
     * DebounceClickListener filters rapid repeat taps and calls onSingleClick. Views are matched
     * by identity against the binding, so the binding must be the current one.
     */
    private final DebounceClickListener clickListener = new DebounceClickListener(){
        @Override
        public void onSingleClick(View v) {
            if(v == binding.mineAddressTv){
                // Each guarded branch continues only when PageNavigator.redirectIfNotLoggedIn
                // returns true.
                if (PageNavigator.redirectIfNotLoggedIn(getActivity())) {
                    Router.startUri(requireActivity(), "/mine/addressList");
                }
            }else if(v == binding.mineConnectTv){
                // There is no login check here. The confirm button hands the dialog and the
                // clicked view to callPhone.
                TipDialog tipDialog = new TipDialog(requireActivity());
                tipDialog.setTitle("联系我们")
                        .setDescription("0571-0000000")
                        .setConfirmText("拨打")
                        .setConfirmClickListener(s -> callPhone(tipDialog, s))
                        .show();
            }else if(v == binding.mineUserHeaderIv){
                if(PageNavigator.redirectIfNotLoggedIn(requireActivity())){
                    Intent intent = new Intent(requireActivity(), SetActivity.class);
                    // Extras are added only once user info has loaded; otherwise SetActivity gets
                    // neither the JSON-serialised info nor the flag.
                    if(getViewModel().userInfo.getValue() != null && getViewModel().userInfo.getValue().userInfo != null){
                        intent.putExtra("data", JSON.toJSONString(getViewModel().userInfo.getValue().userInfo));
                        intent.putExtra("isRecommendType", recommend);
                    }
                    startActivity(intent);
                }
            }else if(v == binding.shopApplyCl || v == binding.mineSgsTv){
                if(PageNavigator.redirectIfNotLoggedIn(requireActivity())){
                    Intent intent = new Intent(requireActivity(), ApplyEnterActivity.class);
                    startActivity(intent);
                }
            }else if(v == binding.goodNumFavTv){
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    Router.startUri(requireActivity(), "/mine/goodFollow");
                }
            }else if(v == binding.shopFollowTv){
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    Router.startUri(requireActivity(), "/mine/shopFollow");
                }
            }else if(v == binding.browNumFavTv){
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    Router.startUri(requireActivity(), "/mine/goodBrowser");
                }
            }else if(v == binding.openRecommendCl){
                if(PageNavigator.redirectIfNotLoggedIn(requireActivity())){
                    new DefaultUriRequest(requireContext(), "/evsaNix/webView")
                            .putExtra("webViewUrl", "https://h5.app.example/tjc/prod/index.html#/recommend/apply")
                            .start();
                }
            }else if(v == binding.mineLoginTv){
                // Opening the login page is never guarded.
                new DefaultUriRequest(requireActivity(), "/mine/loginPhone").start();
            }else if(v == binding.mineAfterSalesTv){
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    new DefaultUriRequest(requireActivity(), "/mine/refundedOrderList").start();
                }
            }else if(v == binding.payNoTv){
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    new DefaultUriRequest(requireContext(), "/evsaNix/webView")
                            .putExtra("webViewUrl", "https://h5.app.example/tjc/prod/index.html#/bill/list")
                            .start();
                }
            }else if(v == binding.recommendCl){
                if(PageNavigator.redirectIfNotLoggedIn(requireActivity())){
                    Router.startUri(requireActivity(), "/mine/accountRecommend");
                }
            }else if(v == binding.mineStrictTv){
                if(PageNavigator.redirectIfNotLoggedIn(requireActivity())){
                    // State 2 is written only for OPEN_PASS, so every other status goes to
                    // ApplyEnterActivity.
                    if(CacheManager.getInstance().getState() == 2){
                        new DefaultUriRequest(requireActivity(), "/mine/strictApply").start();
                    }else{
                        Intent intent = new Intent(requireActivity(), ApplyEnterActivity.class);
                        startActivity(intent);
                    }
                }
            }else {
                // Maps the tapped order view to the order-list tab index, so mineDeliverTv gives
                // 3. Every view registered in afterViewBind is matched earlier, so the 0 default
                // applies only to a view with no branch of its own.
                int disPosition;
                if(v == binding.mineAllOrderView){
                    disPosition = 0;
                }else if(v == binding.mineObligationsTv){
                    disPosition = 1;
                }else if(v == binding.mineGroupTv){
                    disPosition = 2;
                }else if(v == binding.mineDeliverTv){
                    disPosition = 3;
                }else if(v == binding.mineReceivingTv){
                    disPosition = 4;
                }else if(v == binding.mineCommendTv){
                    disPosition = 5;
                }else{
                    disPosition = 0;
                }
                // The index is chosen first and only the navigation is guarded by the login check.
                if(PageNavigator.redirectIfNotLoggedIn(getActivity())){
                    new DefaultUriRequest(requireContext(), "/mine/orderList").putExtra("position", disPosition).start();
                }
            }
        }
    };

    /**
     * 拨打电话
     */
    private void callPhone(TipDialog dialog, View v){
        // The dialog is dismissed before leaving the screen.
        dialog.dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0571-0000000"));
        startActivity(intent);
    }
}
