package com.brarevio.lotteryman.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.utils.ViewBindingUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pririrex.daren.base.ext.MvvmExt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;
import event.EventPoster;

/**
 * Fragment 基类，BaseActivity 的对应：布局来自 VB，ViewModel 来自 VM，并接收总线消息。
 * <p>
 * The view is inflated from the VB type argument; VM comes from ViewModelProvider on this
 * fragment. Once the view exists the hooks run in the order initImmersionBar, initView,
 * initListener, initData, so a listener may use what initView built. The fragment stays on the
 * bus from onCreate to onDestroy, longer than its view: {@link #vb} is null after
 * onDestroyView, and a subscriber must check it.
 */
public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 布局；null outside onCreateView..onDestroyView.
     */
    protected VB vb;

    protected VM vm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = (VM) new ViewModelProvider(this).get(new MvvmExt().getVmClazz(this));
        EventPoster.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = ViewBindingUtils.create(getClass(), inflater, container);
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initView();
        initListener();
        initData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vb = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventPoster.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
    }
}
