/*
 * Builds the account page: a header with name, avatar, balance, coupon, follow and fan counts,
 * plus a record grid, a service grid and a tool list whose entries open other screens through
 * router calls. On each resume, a logged-in user triggers a user-info request and a
 * module-visibility request on MineViewModel. A successful user-info response stores the bean and
 * chains a wallet request, and the wallet's success fills the header through updateLoginUi. The
 * module response sets four visibility flags and rebuilds the record grid. Without login, or when
 * the wallet request fails, updateUnLoginUi resets the header to dash placeholders.
 */
package com.pririrex.daren.page.mine.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DensityUtil;

import app.common.ImageLoader;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.brarevio.lotteryman.base.fragment.BaseFragment;
import com.brarevio.lotteryman.databinding.FragmentMineBinding;
import com.pririrex.daren.page.home.data.MineMenuBean;
import com.pririrex.daren.page.home.data.MineMenuType;
import com.pririrex.daren.page.home.data.MineToolBean;
import com.pririrex.daren.page.home.data.MineToolType;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.bean.UserInfoBean;
import com.pririrex.daren.page.main.bean.UserModuleInfoBean;
import com.pririrex.daren.page.main.bean.UserWalletInfoBean;
import com.pririrex.daren.page.mine.vm.MineViewModel;
import com.pririrex.ydl.entities.BaseResponse;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import router.AccountRouter;
import router.CustomerServiceRouter;
import router.LoginRouter;

import loading.LoadingDialogHelper;
import s5.MineMenuAdapter;
import s5.MineToolAdapter;

import event.EventMessage;

import router.MineActionRouter;

/**
 * Acts as the click listener for the header views registered in initListener. userInfoBean is the
 * state shared by the observers, the click handlers and the header code.
 */
public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> implements View.OnClickListener {

    /**
     * This is null until the first successful user-info response. updateLoginUi, the wallet
     * click, the chat and publishing check it before use.
     */
    private UserInfoBean userInfoBean;
    /**
     * Written only by onEventMainThread on UPDATE_DIGIT_TAB_FRAGMENT, set to one of two path
     * strings chosen by the event's Boolean data.
     */
    private String purchasedStr;

    /**
     * Visibility flags for the four record entries, filled by code from the module-info response
     * and read by initRecordMenu. They start false, so no record entry shows until a response
     * marks it. A code missing from a later response keeps its earlier value.
     */
    Boolean isShow_YGFA = false;
    Boolean isShow_YGMX = false;
    Boolean isShow_WDBQ = false;
    Boolean isShow_YGQB = false;


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built through the default factory get no creation extras from this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar offsets lyTopIv by the status bar height so the top area is not drawn under
        // it.
        ImmersionBar.setTitleBar(this, vb.lyTopIv);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each of the three observers shows the shared loading dialog on LOADING and dismisses it
        // on ERROR or SUCCESS.
        vm.userInfoLiveData.observe(this, new Observer<BaseResponse<UserInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserInfoBean> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                    case SUCCESS:
                        // The wallet request is made only here, so wallet data is fetched only
                        // after user info has loaded successfully.
                        vm.getUserWallletInfoData();
                        // Kept for later use by updateLoginUi, the wallet click, and the chat and
                        // publishing checks in the tool list.
                        userInfoBean = response.getData();
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });
        // 钱包相关数据
        vm.userWalletInfoLiveData.observe(this, new Observer<BaseResponse<UserWalletInfoBean>>() {
            @Override
            public void onChanged(BaseResponse<UserWalletInfoBean> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case ERROR:
                        // A wallet failure shows the logged-out header even though the user-info
                        // request succeeded.
                        updateUnLoginUi();
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                    case SUCCESS:
                        UserWalletInfoBean walletInfoBean = response.getData();
                        // For example, a total of 12.5 gives "12.5钻石", which is 6 characters long
                        // with the unit starting at index 4.
                        String str = walletInfoBean.getTotalMoney() + "钻石";
                        SpannableString spannableString = new SpannableString(str);
                        // The white span covers the whole text, so it overrides the grey text
                        // colour that updateUnLoginUi sets on tvMoney and that setText does not
                        // reset.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
                        spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.dp2px(10.0F));
                        // Only the unit suffix is resized; in the 12.5 example the span covers
                        // indices 4 to 6. AbsoluteSizeSpan treats the dp2px result as pixels.
                        spannableString.setSpan(sizeSpan, str.indexOf("钻石"), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vb.tvMoney.setText(spannableString);
                        // The balance only controls the withdraw button; the coupon count and user
                        // fields go into the header, and updateLoginUi returns early if
                        // userInfoBean is still null.
                        updateLoginUi(walletInfoBean.getMoney(), walletInfoBean.getCouponCount());
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });
        vm.userMoudleInfoLiveData.observe(this, new Observer<BaseResponse<List<UserModuleInfoBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<UserModuleInfoBean>> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                    case SUCCESS:
                        // Each bean is checked against all four codes. Unknown codes are ignored,
                        // and if a code appears twice, the last one wins.
                        for (UserModuleInfoBean bean : response.getData()) {
                            if ("my_buy_recommend_icon".equals(bean.getCode())) {
                                isShow_YGFA = bean.isIsShow();
                            }
                            if ("my_buy_ai_icon".equals(bean.getCode())) {
                                isShow_YGMX = bean.isIsShow();
                            }
                            if ("my_buy_package_icon".equals(bean.getCode())) {
                                isShow_WDBQ = bean.isIsShow();
                            }
                            if ("my_buy_coupon_icon".equals(bean.getCode())) {
                                isShow_YGQB = bean.isIsShow();
                            }
                        }
                        // The grid is rebuilt after every successful module response, so flag
                        // changes appear on the next resume or refresh.
                        initRecordMenu();
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only these eight views are wired to onClick. Debouncing drops repeated taps that come in
        // quick succession on the same view.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.lyLoginTv, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.ivUserInfo, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.ivRecharge, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.tvFocus, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.tvMoney, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.ivWithdraw, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.tvCoupon, this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(vb.ivSetting, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs on every resume, so returning from login or another screen reloads the
        // header and the record grid.
        if (IMainKt.isLogined()) {
            vm.getUserInfoData();
            vm.getUserMoudleInfoData();
        } else {
            updateUnLoginUi();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The service and tool lists do not depend on the user, so they are built once here. The
        // record grid waits for module data, and the header starts logged out until the responses
        // arrive.
        initServiceMenu();
        initTool();
        updateUnLoginUi();
    }

    private void initRecordMenu() {
        // Each call creates a new layout manager and adapter, replacing the previous ones, so
        // repeated responses do not stack entries.
        vb.rvRecord.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 列表的适配器
        MineMenuAdapter menuAdapter = new MineMenuAdapter();
        List<MineMenuBean> mList = new ArrayList<>();
        // Entries keep the order of getRecordArrays, each one filtered by its flag. A type outside
        // the four known ones is never added.
        for (int i = 0; i < MineMenuType.getRecordArrays().length; i++) {
            MineMenuType mType = MineMenuType.getRecordArrays()[i];
            if (MineMenuType.TYPE_YGFA.getMenuTypeString().equals(mType.getMenuTypeString())) {
                if (isShow_YGFA) {
                    mList.add(new MineMenuBean(mType.getMenuTypeString(), mType.getImg()));
                }
            } else if (MineMenuType.TYPE_YGMX.getMenuTypeString().equals(mType.getMenuTypeString())) {
                if (isShow_YGMX) {
                    mList.add(new MineMenuBean(mType.getMenuTypeString(), mType.getImg()));
                }
            } else if (MineMenuType.TYPE_WDBQ.getMenuTypeString().equals(mType.getMenuTypeString())) {
                if (isShow_WDBQ) {
                    mList.add(new MineMenuBean(mType.getMenuTypeString(), mType.getImg()));
                }
            } else if (MineMenuType.TYPE_YGQB.getMenuTypeString().equals(mType.getMenuTypeString())) {
                if (isShow_YGQB) {
                    mList.add(new MineMenuBean(mType.getMenuTypeString(), mType.getImg()));
                }
            }
        }
        // With every flag false, the list is empty and the whole record section is hidden.
        vb.lyRecord.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
        menuAdapter.setNewInstance(mList);
        vb.rvRecord.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicks are routed by comparing the item's title with each type's menu string. A
                // title matching none of them does nothing.
                MineMenuBean item = menuAdapter.getData().get(position);
                if (MineMenuType.TYPE_YGFA.getMenuTypeString().equals(item.getTitle())) {// 已购方案
                    MineActionRouter.openRecommendRecord();
                } else if (MineMenuType.TYPE_YGMX.getMenuTypeString().equals(item.getTitle())) {
                    MineActionRouter.openAiRecord();
                } else if (MineMenuType.TYPE_WDBQ.getMenuTypeString().equals(item.getTitle())) {
                    MineActionRouter.openPackageRecord();
                } else if (MineMenuType.TYPE_YGQB.getMenuTypeString().equals(item.getTitle())) {
                    MineActionRouter.openCouponRecord();
                }
            }
        });
    }

    private void initServiceMenu() {
        vb.rvService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 列表的适配器
        MineMenuAdapter menuAdapter = new MineMenuAdapter();
        List<MineMenuBean> mList = new ArrayList<>();
        // Every service type is listed without filtering, and in the array's order.
        for (int i = 0; i < MineMenuType.getServiceArrays().length; i++) {
            MineMenuType mType = MineMenuType.getServiceArrays()[i];
            mList.add(new MineMenuBean(mType.getMenuTypeString(), mType.getImg()));
        }
        menuAdapter.setNewInstance(mList);
        vb.rvService.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Titles are matched the same way as in the record grid, and unmatched entries do
                // nothing.
                MineMenuBean item = menuAdapter.getData().get(position);
                if (MineMenuType.TYPE_BQTC.getMenuTypeString().equals(item.getTitle())) {
                    MineActionRouter.openPackageCenter();
                } else if (MineMenuType.TYPE_AIMX.getMenuTypeString().equals(item.getTitle())) {//AI明细
                    MineActionRouter.openAiDetail();
                } else if (MineMenuType.TYPE_CZQB.getMenuTypeString().equals(item.getTitle())) {// 充值钱包
                    MineActionRouter.openWalletRecharge();
                } else if (MineMenuType.TYPE_XYXH.getMenuTypeString().equals(item.getTitle())) {
                    MineActionRouter.openConsumeRecord();
                }
            }
        });
    }

    private void initTool() {
        // Tools are laid out as a vertical one-column list, not a grid.
        vb.rvTool.setLayoutManager(new LinearLayoutManager(getContext()));
        // 列表的适配器
        MineToolAdapter toolAdapter = new MineToolAdapter();
        List<MineToolBean> mList = new ArrayList<>();
        for (int i = 0; i < MineToolType.getToolArrays().length; i++) {
            MineToolType mType = MineToolType.getToolArrays()[i];
            mList.add(new MineToolBean(mType.getToolTypeString(), mType.getImg()));
        }
        toolAdapter.setNewInstance(mList);
        vb.rvTool.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The three title checks are separate ifs rather than else-ifs, so each tool type
                // is tested on every click.
                MineToolBean item = toolAdapter.getItem(position);
                if (MineToolType.TYPE_ZAIXIANKEFU.getToolTypeString().equals(item.getTitle())) { // 在线客服
                    // Chat needs both a login and a loaded user-info bean. Without either, the
                    // general service screen opens instead.
                    if (IMainKt.isLogined() && userInfoBean != null) {
                        CustomerServiceRouter.openChat(userInfoBean.getAvatar());
                    } else {
                        CustomerServiceRouter.openService();
                    }
                }
                if (MineToolType.TYPE_BANGZHUZHONGXIN.getToolTypeString().equals(item.getTitle())) { // 帮助中心
                    MineActionRouter.openHelpCenter();
                }
                if (MineToolType.TYPE_FABUJIEDU.getToolTypeString().equals(item.getTitle())) {
                    if (IMainKt.isLogined() && userInfoBean != null) {
                        // A null or empty ID card value counts as not verified and shows the
                        // prompt instead of opening publishing.
                        if (TextUtils.isEmpty(userInfoBean.getIdCard())) {
                            //未实名认证
                            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("发帖需实名认证！").setPositiveButton("去认证", (dialog, which) -> {
                                MineActionRouter.openRealNameAuth();
                            }).setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show();
                        } else {
                            MineActionRouter.openPublishAuth();
                        }
                    } else {
                        // Logged-out users, or logged-in users whose info has not loaded yet, are
                        // sent to login.
                        LoginRouter.open(0, null);
                    }
                }
            }
        });
    }


    private void updateLoginUi(double balance, int couponCount) {
        // Without user info, nothing is updated, so a wallet response that arrives before the bean
        // is set leaves the header fields as they were.
        if (null == userInfoBean) {
            return;
        }
        vb.tvName.setText(userInfoBean.getNickname());
        // An empty avatar leaves whatever image is already in ivIcon, such as the default header
        // image.
        if (!TextUtils.isEmpty(userInfoBean.getAvatar())) {
            ImageLoader.loadImageSimple(getContext(), userInfoBean.getAvatar(), vb.ivIcon);
        }
        vb.ivUserInfo.setVisibility(View.VISIBLE);
        vb.ivUserInfoTip.setVisibility(View.GONE);
        vb.ivRecharge.setVisibility(View.VISIBLE);
        // A zero or negative balance hides the withdraw button but keeps its space in the layout.
        vb.ivWithdraw.setVisibility(balance > 0 ? View.VISIBLE : View.INVISIBLE);
        // For example, a count of 3 gives "3\n优惠券" with the label at index 2, so both spans cover
        // indices 2 to 5.
        String couponStr = couponCount + "\n优惠券";
        SpannableString couponspannableString = new SpannableString(couponStr);
        couponspannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), couponStr.indexOf("优惠券"), couponStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponspannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), couponStr.indexOf("优惠券"), couponStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvCoupon.setText(couponspannableString);
        //关注数
        String follow = userInfoBean.getStars() + "\n关注";
        SpannableString followStr = new SpannableString(follow);
        followStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), follow.indexOf("关注"), follow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        followStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), follow.indexOf("关注"), follow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvFocus.setText(followStr);
        //粉丝数
        String fanCount = userInfoBean.getFollows() + "\n粉丝";
        SpannableString fanSpan = new SpannableString(fanCount);
        fanSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), fanCount.indexOf("粉丝"), fanCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fanSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), fanCount.indexOf("粉丝"), fanCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvFan.setText(fanSpan);
        // The message count has no data source here and always shows a dash; "-\n消息" has its label
        // at indices 2 to 4.
        SpannableString spannableString11 = new SpannableString("-\n消息");
        spannableString11.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString11.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvMessage.setText(spannableString11);
    }

    private void updateUnLoginUi() {
        // Hides the record section even when flags were set earlier, until the next module
        // response rebuilds it.
        vb.lyRecord.setVisibility(View.GONE);
        vb.ivWithdraw.setVisibility(View.GONE);
        vb.tvName.setText("注册登录");
        vb.ivIcon.setImageResource(R.mipmap.icon_mine_header);
        vb.ivUserInfo.setVisibility(View.GONE);
        vb.ivUserInfoTip.setVisibility(View.VISIBLE);
        vb.ivRecharge.setVisibility(View.INVISIBLE);
        vb.ivWithdraw.setVisibility(View.INVISIBLE);
        vb.tvMoney.setText("您还没登录...");
        // This grey stays as the TextView's colour after login; the white span in the wallet
        // observer covers it.
        vb.tvMoney.setTextColor(Color.parseColor("#FFD1D1D1"));
        String coupon = "-\n优惠券";
        SpannableString couponStr = new SpannableString(coupon);
        // The fixed indices fit the one-character dash plus newline, so the label runs from index
        // 2 to the string's end (5 here, 4 for the two-character labels).
        couponStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvCoupon.setText(couponStr);
        String follow = "-\n关注";
        SpannableString followStr = new SpannableString(follow);
        followStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        followStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvFocus.setText(followStr);
        String fans = "-\n粉丝";
        SpannableString fansStr = new SpannableString(fans);
        fansStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fansStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvFan.setText(fansStr);
        String message = "-\n消息";
        SpannableString messageStr = new SpannableString(message);
        messageStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF808080")), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvMessage.setText(messageStr);
    }

    @Override
    public void onClick(View view) {
        // The login entry does nothing when already logged in. The user-info arrow needs a login,
        // while recharge, withdraw, follow, coupon and settings open without any check.
        if (view.getId() == R.id.ly_login_tv) {
            if (IMainKt.isLogined()) return;
            LoginRouter.open(0, null);
        } else if (view.getId() == R.id.iv_userInfo) {//用户信息
            if (!IMainKt.isLogined()) {
                return;
            }
            AccountRouter.openUserInfo();
        } else if (view.getId() == R.id.iv_recharge) { // 充值
            AccountRouter.openRecharge();
        } else if (view.getId() == R.id.iv_withdraw) {//提现
            MineActionRouter.openWithdraw();
        } else if (view.getId() == R.id.tv_focus) {// 关注
            MineActionRouter.openFollow();
        } else if (view.getId() == R.id.tv_money) {// 我的钱包
            // The wallet opens only after user info has loaded; before that, the tap is ignored.
            if (userInfoBean != null) {
                MineActionRouter.openWallet();
            }
        } else if (view.getId() == R.id.tv_coupon) { // 优惠券
            MineActionRouter.openCoupon();
        } else if (view.getId() == R.id.iv_setting) { // 设置
            AccountRouter.openSetting();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            case UPDATE_USER_INFO:
                // Re-requesting user info also reloads the wallet through the SUCCESS branch of
                // the user-info observer.
                vm.getUserInfoData();
                break;
            case UPDATE_DIGIT_TAB_FRAGMENT:
                // The event data is unboxed as a Boolean: true picks "/number" and false picks
                // "/sporttrey". Other event types fall through with no effect here.
                Boolean buyDigit = (Boolean) event.getData();
                purchasedStr = buyDigit ? "/number" : "/sporttrey";
                break;
        }
    }
}
