/*
 * Base Activity that builds its view binding and ViewModel from the subclass's type parameters,
 * then runs a fixed setup sequence. The activity registers itself in ActivityStack, inflates and
 * sets its content, fetches the ViewModel, and styles the status bar. It then registers with
 * EventBus and calls the subclass hooks initViewBefore, initView, initListener and initData in
 * that order. onDestroy undoes the stack and EventBus registration.
 */
package com.pririrex.daren.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.R;
import com.gyf.immersionbar.ImmersionBar;
import com.pririrex.daren.base.ext.MvvmExt;
import com.brarevio.lotteryman.utils.ViewBindingUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import event.EventPoster;

import manager.ActivityStack;

/**
 * Activity 基类
 */
public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {
    /**
     * TAG
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 布局
     */
    protected VB vb;

    /**
     * ViewModel，可以使用 MVVM，也可以不使用
     */
    protected VM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加入页面栈
        ActivityStack.getInstance().addActivity(this);

        // Must run first among the init steps: initImmersionBar searches vb's root, and every
        // subclass hook may assume vb and vm are already set.
        initLayoutResId();

        initViewModel();

        initImmersionBar();

        initEventBus();

        initViewBefore();

        initView(savedInstanceState);

        initListener();

        initData();
    }

    private void initViewModel() {
        // The provider is scoped to this activity, so a configuration change returns the same
        // ViewModel instance. The raw Class cast means the cast to VM below is unchecked.
        ViewModel viewModel = new ViewModelProvider(this).get((Class) new MvvmExt().getVmClazz(this));

        vm = (VM) viewModel;
    }

    private void initLayoutResId() {
        vb = ViewBindingUtils.create(getClass(), LayoutInflater.from(getActivity()));

        setContentView(vb.getRoot());
    }

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoNavigationBarDarkModeEnable(true)
                .init();
        // Optional: a layout without a ConstraintLayout of id constraint_tab simply gets no
        // title-bar padding.
        ConstraintLayout tv = vb.getRoot().findViewById(R.id.constraint_tab);
        if (tv != null) ImmersionBar.setTitleBar(BaseActivity.this, tv);
    }

    private void initEventBus() {
        //注册 event bus
        EventPoster.register(this);
    }

    protected void initViewBefore() {

    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移出页面栈
        ActivityStack.getInstance().removeActivity(this);
        EventPoster.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
    }
}
