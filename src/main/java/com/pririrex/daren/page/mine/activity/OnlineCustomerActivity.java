/*
 * Runs a customer-service chat screen. Page 1 of the newest messages loads first, older pages load
 * on load-more, and text and compressed pictures are sent through the view model while an emoji
 * panel takes turns with the soft keyboard. All views read one shared list, the adapter's data,
 * where index 0 is the newest message. Messages the user has not yet got onto the server have id 0
 * and a showS of 2 while sending, 1 when failed or 0 when sent. Each successful page-1 load starts
 * a 10-second timer whose end asks for page 1 again, so the chat is polled while loads keep
 * succeeding.
 */
package com.pririrex.daren.page.mine.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DensityUtil;

import utils.CountdownTimer;
import app.common.DateUtil;
import utils.EmojiUtils;
import utils.ImageCompressor;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.pririrex.daren.base.activity.BaseActivity;
import com.pririrex.daren.databinding.ActivityOnlineCustomerBinding;
import com.pririrex.daren.page.home.data.OnlineMsgData;
import com.pririrex.daren.page.home.data.OnlineMsgItemsBean;
import com.pririrex.daren.page.mine.vm.LeaveWordModel;
import com.pririrex.daren.view.refresLayout.BaseScrollBoundaryDecider;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.utils.MMUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imageloader.ViewerImageLoader;
import loading.LoadingDialogHelper;
import adapter.EmojiAdapter;
import adapter.OnlineMsgAdapter;
import keyboard.KeyboardUtils;
import com.lxj.xpopup.XPopup;

/**
 * 在线客服
 */
public class OnlineCustomerActivity extends BaseActivity<LeaveWordModel, ActivityOnlineCustomerBinding> {


    /**
     * Last history page asked for. Load-more raises it before the request, and an empty or failed
     * page lowers it back, so the next pull asks the same page again; for example 3 becomes 4, and
     * if page 4 comes back empty it returns to 3.
     */
    private int mPage = 1;
    private OnlineMsgAdapter onlineCustomerAdapter;
    private EmojiAdapter emojiAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * Pixel height given to the emoji panel; it is 0 until getSupportSoftInputHeight first
     * measures the keyboard.
     */
    private int mSoftInputHeight = 0;
    /**
     * The most recently started poll timer; a new one replaces it after each page-1 success, and
     * onDestroy cancels the one held here.
     */
    private CountdownTimer timerUtils;
    /**
     * Avatar put into the locally built text messages, read from the intent extra "param".
     */
    private String userIcon;

    @Override
    protected void initViewBefore() {
        super.initViewBefore();
        userIcon = getIntent().getStringExtra("param"); //用户Icon

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        vb.appBarLayout.tvTitle.setText("在线客服");

        // The reversed layout here and the vertical flips of the list and the refresh layout below
        // are set as a group; changing one alone moves where position 0 and the load-more footer
        // appear.
        vb.rvMsg.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, true));


        onlineCustomerAdapter = new OnlineMsgAdapter();
        vb.rvMsg.setAdapter(onlineCustomerAdapter);

        vb.rvMsg.setScaleY(-1);

        // Pull-to-refresh is off because page 1 comes from the timer; only load-more is used, and
        // it fetches older history.
        vb.srlMsg.setEnableRefresh(false);
        vb.srlMsg.setEnableAutoLoadMore(true);
        vb.srlMsg.setEnableNestedScroll(false);
        vb.srlMsg.setEnableScrollContentWhenLoaded(true);
        vb.srlMsg.getLayout().setScaleY(-1f);

        // Load-more is allowed exactly when the base decider's canRefresh test passes for the
        // content view.
        vb.srlMsg.setScrollBoundaryDecider(new BaseScrollBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });

        //输入法访问类，用于操作输入法
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);


        // The emoji grid is filled from EmojiUtils.emojis; clicks on it are handled in
        // initListener.
        emojiAdapter = new EmojiAdapter(getBaseContext(), EmojiUtils.emojis);
        //设置表情面板的数据
        vb.gvEmjio.setAdapter(emojiAdapter);

        // First request for the newest page; its answer arrives through the chartData observer in
        // initData.
        vm.getNewChartList(mPage);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the immersion bar adjust the window when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();


        vm.chartData.observe(this, new Observer<BaseResponse<List<OnlineMsgItemsBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<OnlineMsgItemsBean>> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(getActivity());
                        break;
                    case SUCCESS:
                        List<OnlineMsgItemsBean> list = response.getData();
                        for (OnlineMsgItemsBean onlineMsgItemsBean : list) {
                            // itemType is 1 for a message with an empty receive id and 2 for any
                            // other.
                            onlineMsgItemsBean.setItemType(TextUtils.isEmpty(onlineMsgItemsBean.getReceiveId()) ? 1 : 2);
                        }
                        // A reload keeps the older pages loaded since and, on top, the user's
                        // messages not yet on the server (id 0, still sending or failed); only
                        // the first load scrolls to the newest message.
                        boolean reload = !onlineCustomerAdapter.getData().isEmpty();
                        // Worked merge: shown rows [local id 0 sending, 105, 104, 90] and a new
                        // page [106, 105, 104] become [local, 106, 105, 104, 90]. A local row with
                        // id 0 and showS 0 is dropped here, because it was sent and its server
                        // copy is now in the page.
                        List<Integer> ids = idsOf(list);
                        int unsent = 0;
                        for (OnlineMsgItemsBean shown : onlineCustomerAdapter.getData()) {
                            if (shown.getId() == 0 && shown.getShowS() != 0) {
                                // unsent++ places each kept local row after the ones placed before
                                // it, so they stay at the top in their shown order.
                                list.add(unsent++, shown);
                            } else if (shown.getId() != 0 && !ids.contains(shown.getId())) {
                                list.add(shown);
                            }
                        }
                        onlineCustomerAdapter.setNewInstance(list);
                        if (!reload) {
                            // Only the first load jumps to position 0; later polls leave the
                            // user's scroll place alone.
                            vb.rvMsg.scrollToPosition(0);
                        }
                        // Starts the next 10-second poll. An ERROR result does not reach this
                        // call, so a failed reload stops the polling.
                        startRefreshData();
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(getActivity());
                        break;

                }
            }
        });

        // Send results carry no message id, so each one is applied to the row that oldestSending
        // picks.
        vm.sendMsgData.observe(this, new Observer<BaseResponse<Object>>() {
            @Override
            public void onChanged(BaseResponse<Object> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        break;

                    case SUCCESS:
                        //切换消息状态 发送成功
                        int sent = oldestSending();
                        // When no row is sending, the result is dropped.
                        if (sent >= 0) {
                            onlineCustomerAdapter.getData().get(sent).setShowS(0);
                            onlineCustomerAdapter.notifyItemChanged(sent);
                        }
                        break;

                    case ERROR:
                        //切换消息状态 发送失败
                        int failed = oldestSending();
                        if (failed >= 0) {
                            // showS 1 marks the row as failed; clicking it with resId 0 later
                            // resends it.
                            onlineCustomerAdapter.getData().get(failed).setShowS(1);
                            onlineCustomerAdapter.notifyItemChanged(failed);
                        }
                        break;

                }
            }
        });

        vm.historyChartData.observe(this, new Observer<BaseResponse<OnlineMsgData>>() {
            @Override
            public void onChanged(BaseResponse<OnlineMsgData> response) {
                switch (response.getStatus()) {
                    case SUCCESS:
                        List<OnlineMsgItemsBean> list = response.getData().getItems();
                        // New history rows are older than everything shown, so they go after the
                        // current end. For example, with 20 rows shown and a page of 20 where 2
                        // repeat, 18 rows are inserted from index 20.
                        if (list.size() > 0) {
                            int len = onlineCustomerAdapter.getData().size();
                            for (OnlineMsgItemsBean onlineMsgItemsBean : list) {
                                onlineMsgItemsBean.setItemType(TextUtils.isEmpty(onlineMsgItemsBean.getReceiveId()) ? 1 : 2);
                            }
                            // Messages that came in since the last page shift the pages, so a
                            // page may repeat rows already shown; those are left out.
                            List<Integer> shownIds = idsOf(onlineCustomerAdapter.getData());
                            list.removeIf(bean -> shownIds.contains(bean.getId()));
                            onlineCustomerAdapter.getData().addAll(len, list);
                            onlineCustomerAdapter.notifyItemRangeInserted(len, list.size() + len);
                            onlineCustomerAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page means there is no older history yet; the page number
                            // goes back so the next pull asks for it again.
                            mPage--;
                        }
                        // Ends the footer's loading state whether or not rows were added.
                        onLoadSuccess();
                        break;
                    case ERROR:
                        // A failed page is asked for again on the next pull.
                        mPage--;
                        onLoadFailed();
                        break;

                }
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();


        //后退
        vb.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击输入框
        vb.etText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input while the emoji panel is open closes the panel and shows the
                // emoji button again. Returning false lets the EditText still take focus and place
                // the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP && vb.gvEmjio.getVisibility() == View.VISIBLE) {
                    vb.gvEmjio.setVisibility(View.GONE);
                    vb.ivTreaty.setVisibility(View.VISIBLE);
                    vb.ivKeyBoard.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //发送消息
        ClickUtils.applySingleDebouncing(vb.ivCommit, v -> {
            // Empty input sends nothing.
            if (!vb.etText.getText().toString().isEmpty()) {
                // Content type 0 is text; pictures are sent with type 1 in updatePic.
                vm.sendMsg(0, vb.etText.getText().toString());
                OnlineMsgItemsBean onlineMsgItemsBean = new OnlineMsgItemsBean(1, 0, "", "", userIcon, "", "", "", "", vb.etText.getText().toString(), 0, 0, DateUtil.now(), 2);
                // The local copy goes to index 0 so it shows as the newest message; the send
                // result updates the oldest message still sending.
                onlineCustomerAdapter.getData().add(0, onlineMsgItemsBean);
                onlineCustomerAdapter.notifyItemRangeInserted(onlineCustomerAdapter.getData().size() - 1, 1);
                onlineCustomerAdapter.notifyDataSetChanged();
                // Clearing the input comes after the text has been read for both the request and
                // the local row.
                vb.etText.setText("");
                vb.rvMsg.scrollToPosition(0);
            }
        });

        //上拉加载监听
        vb.srlMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the historyChartData observer lowers it again on an
                // empty or failed page.
                mPage++;
                vm.getHistoryChartList(mPage);
            }
        });

        //选择图片
        ClickUtils.applySingleDebouncing(vb.ivPicture, v -> {
            openPicDialogActivity();
        });


        // Switches from the emoji panel to the keyboard. The list height is locked while the panel
        // closes, and showSoftInput unlocks it 200 ms after asking for the keyboard, so the list
        // does not jump between the two layouts.
        ClickUtils.applySingleDebouncing(vb.ivKeyBoard, v -> {
            vb.ivTreaty.setVisibility(View.VISIBLE);
            vb.ivKeyBoard.setVisibility(View.GONE);
            if (vb.gvEmjio.getVisibility() == View.VISIBLE) {
                vb.gvEmjio.setVisibility(View.GONE);
                lockContentHeight();//锁定内容高度
            }

            if (vb.gvEmjio.getVisibility() != View.VISIBLE) {
                showSoftInput();
            }
        });

        // Only acts while the panel is hidden; the keyboard button handles the other direction.
        ClickUtils.applySingleDebouncing(vb.ivTreaty, v -> {
            if (vb.gvEmjio.getVisibility() != View.VISIBLE) {
                // The keyboard is hidden first so that it and the panel are never both up.
                hideSoftBoard();//只显示表情面板

                // A measured height of 144 px or less is treated as unusable and replaced by the
                // stored value. If nothing was ever stored, the panel gets 250 dp.
                if (mSoftInputHeight <= 144) {
                    // Falls back to the height last stored by getSupportSoftInputHeight, or to 250
                    // dp if none was ever stored.
                    mSoftInputHeight = MMUtils.appCommon().getInt("soft_input_height", DensityUtil.dp2px(250.0F));
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vb.gvEmjio.getLayoutParams();
                params.height = mSoftInputHeight;
                vb.gvEmjio.setLayoutParams(params);
                vb.gvEmjio.setVisibility(View.VISIBLE);
                // Holds the list at its present height while the keyboard goes down and the panel
                // comes up.
                lockContentHeight();//锁定内容高度


                vb.ivKeyBoard.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the button's space, so the input row does not
                // shift.
                vb.ivTreaty.setVisibility(View.INVISIBLE);
            }
        });

        //监听输入面板的显示，与隐藏
        KeyboardUtils.setKeyboardListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Each keyboard change swaps the two buttons and measures the keyboard again, so
                // the stored panel height follows the device's current keyboard.
                vb.ivTreaty.setVisibility(View.INVISIBLE);
                vb.ivKeyBoard.setVisibility(View.VISIBLE);
                getSupportSoftInputHeight();
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                vb.ivTreaty.setVisibility(View.VISIBLE);
                vb.ivKeyBoard.setVisibility(View.INVISIBLE);
                // When the keyboard closes, the list returns to the newest message.
                vb.rvMsg.scrollToPosition(0);
                getSupportSoftInputHeight();
            }
        });


        emojiAdapter.setOnEmojiClickListener(new EmojiAdapter.OnEmojiClickListener() {

            @Override
            public void onEmojiClick(Integer eojiId, String emojiDescription, int position) {
                // Inserts at the cursor and moves the cursor past it; with text "ab", the cursor
                // at 1 and a description of length 4, the cursor ends at 5.
                int index = vb.etText.getSelectionStart();//获取当前光标位置，即将表情插入到这个位置
                StringBuilder stringBuilder = new StringBuilder(vb.etText.getText().toString());
                stringBuilder.insert(index, emojiDescription);
                // The whole text is rebuilt through EmojiUtils.formatText after each insert, not
                // only the new part.
                vb.etText.setText(EmojiUtils.formatText(getBaseContext(), vb.etText, stringBuilder.toString()));
                vb.etText.setSelection(index + emojiDescription.length());//将光标设置到新增完表情的右侧
            }

        });

        onlineCustomerAdapter.setOnItemClickListener(new OnlineMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int resId, OnlineMsgItemsBean onlineMsgItemsBean, ImageView ivPic) {
                // resId 0 resends a message and resId 1 opens a picture in the full-screen viewer.
                if (resId == 0) {
                    // A resend puts the message back at index 0 marked as sending; the
                    // sendMsgData result lands on the oldest message still sending.
                    vm.sendMsg(onlineMsgItemsBean.getContentType(), onlineMsgItemsBean.getContent());
                    onlineMsgItemsBean.setShowS(2);//正在发送
                    onlineMsgItemsBean.setCreatedTime(DateUtil.now());
                    // Removing before adding moves the row to the top instead of showing it twice.
                    onlineCustomerAdapter.getData().remove(onlineMsgItemsBean);
                    onlineCustomerAdapter.getData().add(0, onlineMsgItemsBean);
                    onlineCustomerAdapter.notifyItemRangeInserted(onlineCustomerAdapter.getData().size() - 1, 1);
                    onlineCustomerAdapter.notifyDataSetChanged();
                } else if (resId == 1) {
                    //查看大图
                    new XPopup.Builder(getActivity())
                            .asImageViewer(ivPic, onlineMsgItemsBean.getContent(), new ViewerImageLoader())
                            .show();
                }
            }
        });

    }

    /**
     * The row a send result belongs to. Results come in the order of sending, so it is the oldest
     * message still sending (showS 2), counting from the end; -1 if none is.
     */
    private int oldestSending() {
        List<OnlineMsgItemsBean> data = onlineCustomerAdapter.getData();
        // Newer rows sit at lower indexes, so the scan runs from the end; for [sending A, sent,
        // sending B] it returns 2, which is B, the one sent first.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getShowS() == 2) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The server ids of {@code messages}, to tell which rows a newly loaded page repeats.
     */
    private static List<Integer> idsOf(List<OnlineMsgItemsBean> messages) {
        // Ids keep the order of the list; local rows all add 0.
        List<Integer> ids = new ArrayList<>();
        for (OnlineMsgItemsBean message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }

    /**
     * 根据当前可见区域计算软键盘的高度，高度合理时保存下来
     */
    private void getSupportSoftInputHeight() {
        // 获取说明是在整个屏幕内可见区域的高度（不包括导航栏）
        Rect r = new Rect();
        /**
         * decorView 是window中的最顶层view,可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏
         */
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);


        // 获取的是整个屏幕的高度(包括导航栏)
        int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();

        // 计算软件盘的高度
        mSoftInputHeight = screenHeight - r.bottom + DensityUtil.dp2px(30.0F);

        //修正一下，才正长需要的高度
        mSoftInputHeight -= getSoftButtonBarHeight(); // 去除底部虚拟按键高度
        // Worked example: a screen height of 2400, a visible bottom of 1500, and 30 dp at density
        // 3 (90 px) give 990, minus a nav bar of 0, so 990 is stored. With the keyboard closed the
        // result is near 90, which is not stored, and the emoji button then reads the stored value
        // because 90 is 144 or less.
        if (mSoftInputHeight > 200) {//简单的判断是否为软键盘
            // 存储软件盘的高度
            MMUtils.appCommon().put("soft_input_height", mSoftInputHeight);
        }

    }


    /**
     * 底部虚拟按钮栏的高度
     */
    private int getSoftButtonBarHeight() {
        // The button bar height is the real display height minus the usable height; for example
        // 2400 − 2280 = 120, and equal heights give 0.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftBoard() {
        // The keyboard is only hidden when some view has focus, but the list height is unlocked
        // 200 ms later either way.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // 如果软件盘出现状态，就隐藏起来
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            unlockContentHeightDelayed();
        }
    }


    /**
     * 锁定内容高度
     */
    private void lockContentHeight() {
        // Fixes the list area to its current pixel height with weight 0;
        // unlockContentHeightDelayed later sets the weight back to 1.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vb.srlMsg.getLayoutParams();
        params.height = vb.srlMsg.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 打开图片 弹窗
     */
    private void openPicDialogActivity() {
        // The dialog result is used only when the code is 0 and it returns a non-null payload,
        // which is taken as the chosen file.
        EditHeadPicDialogActivity.open(this, (f, p) -> {
            if (f == 0 && p != null) {
                File file = (File) p;
                file.exists();

                //压缩后上传图片
                Observable.fromCallable(() -> {
                    // Compression runs on an io thread and results come back on the main thread;
                    // RxJava 2 turns a null from the callable into onError.
                    return ImageCompressor.compress(file.getAbsolutePath());
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<File>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // The loading dialog shown here is dismissed by updatePic's result
                                // or by onError.
                                LoadingDialogHelper.getInstance().show(OnlineCustomerActivity.this);
                            }

                            @Override
                            public void onNext(File file) {
                                if (file != null && file.exists()) {
                                    updatePic(file);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialogHelper.getInstance().dismiss(OnlineCustomerActivity.this);
                                ToastUtils.showShort("上传失败");
                                LogUtils.e("上传失败", e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }


    /**
     * 上传图片
     */
    private void updatePic(File file) {
        // Each call adds a new observer to the LiveData that sendPic returns for this file.
        vm.sendPic(file).observe(this, response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    //上传成功 获取响应
                    LoadingDialogHelper.getInstance().dismiss(OnlineCustomerActivity.this);
                    if (!TextUtils.isEmpty(response.getData().getHost()) && !TextUtils.isEmpty(response.getData().getPath())) {
                        // The URL is the host, a slash and the path; for example host h and path
                        // p/x.png give h/p/x.png.
                        String imgUrl = response.getData().getHost() + "/" + response.getData().getPath();
                        // Content type 1 marks a picture, which the item click with resId 1 opens
                        // in the viewer.
                        vm.sendMsg(1, imgUrl);
                        OnlineMsgItemsBean onlineMsgItemsBean = new OnlineMsgItemsBean();
                        onlineMsgItemsBean.setReceiveId("");
                        onlineMsgItemsBean.setContent(imgUrl);
                        onlineMsgItemsBean.setContentType(1);
                        onlineMsgItemsBean.setShowS(2);//正在发送
                        // Id 0 with showS 2 lets oldestSending match this row and lets the page-1
                        // merge keep it until the server has it.
                        onlineMsgItemsBean.setId(0);
                        onlineMsgItemsBean.setCreatedTime(DateUtil.now());
                        onlineCustomerAdapter.getData().add(0, onlineMsgItemsBean);
                        onlineCustomerAdapter.notifyItemRangeInserted(onlineCustomerAdapter.getData().size() - 1, 1);
                        onlineCustomerAdapter.notifyDataSetChanged();
                        vb.rvMsg.scrollToPosition(0);
                    }
                    break;
                case ERROR:
                    //上传失败

                    LoadingDialogHelper.getInstance().dismiss(OnlineCustomerActivity.this);
                    // Code −2 shows the server's own error text; any other failure shows a fixed
                    // message.
                    ToastUtils.showShort(response.getCode() == -2 ? response.getErrors() : "发送失败");
                    break;
            }
        });
    }

    private void startRefreshData() {
        //定时获取数据
        timerUtils = new CountdownTimer(10 * 1000); // 输入总时间
        // One 10-second run; its finish asks for page 1, and that success starts the next run
        // through startRefreshData.
        timerUtils.start(new CountdownTimer.TimerCallback() {
            @Override
            public void onTick(long time) {
            }

            @Override
            public void onFinish() {
                // The reload asks for page 1 and keeps the older pages shown, so mPage, the last
                // page loaded, stays.
                vm.getNewChartList(1);
            }
        });
    }

    /**
     * 显示软件盘
     */
    private void showSoftInput() {
        // 获取焦点 并弹出软件盘
        vb.etText.requestFocus();
        // Posting waits until the focus request has been handled before asking for the keyboard.
        vb.etText.post(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(vb.etText, 0);
                unlockContentHeightDelayed();// 延时解锁内容高度
            }
        });
    }

    /**
     * 延时解锁内容高度
     */
    private void unlockContentHeightDelayed() {
        // The 200 ms delay gives the keyboard or panel time to settle before the list takes its
        // weight of 1 again.
        vb.etText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) vb.srlMsg.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the last poll timer, so no page-1 reload is requested after the screen is gone.
        if (timerUtils != null) {
            timerUtils.cancel();
        }
    }

    protected void onLoadSuccess() {
        // Refresh is disabled on this layout, so finishLoadMore is the call that ends the visible
        // loading state.
        runOnUiThread(() -> {
            vb.srlMsg.finishRefresh();//刷新完成
            vb.srlMsg.finishLoadMore();//加载完成
        });
    }

    protected void onLoadFailed() {
        runOnUiThread(() -> {
            // Passing false ends both states marked as failed.
            vb.srlMsg.finishRefresh(false);
            vb.srlMsg.finishLoadMore(false);
        });
    }

}
