/*
 * Base Activity for paged list screens with pull-to-refresh and load-more. onCreate builds the
 * binding and ViewModel and styles the status bar. It then registers with EventBus, wires the
 * layout's refresh_layout and recycler_view to the subclass's adapter, and finally calls initData,
 * which shows a loading view as the adapter's empty view. Pull-to-refresh resets the page counter
 * to 1 and load-more advances it, and both pass the counter to the abstract loadData. Subclasses
 * supply the adapter and the actual fetching. They may swap the layout manager, item decoration or
 * loading view through the create methods.
 */
package com.pririrex.daren.base.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.ImageLoader;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pririrex.daren.base.ext.MvvmExt;
import com.brarevio.lotteryman.databinding.DialogLoadingBinding;
import com.brarevio.lotteryman.utils.ViewBindingUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import event.EventPoster;

/**
 * 列表 Activity 基类
 */
public abstract class BaseListActivity<T, VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener  {


    protected VM viewModel;
    /**
     * 布局
     */
    protected VB binding;

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    /**
     * The page counter is 1-based. After a refresh, the first load-more requests page 2 and the
     * next requests page 3.
     */
    protected int page = 1;
    protected int pageSize = 15;
    protected boolean autoLoad = true;
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in these steps is caught and printed. The steps after the failing one are
        // skipped, and the activity stays open.
        try {
            binding = ViewBindingUtils.create(getClass(), LayoutInflater.from(this));
            setContentView(binding.getRoot());

            viewModel = (VM) new ViewModelProvider(this).get((Class) new MvvmExt().getVmClazz(this));

            initImmersionBar();

            initEventBus();

            initViewBefore();

            // Needs binding set above. If the layout lacks refresh_layout, setOnRefreshListener
            // throws NullPointerException, which lands in the catch below.
            initRefreshList(binding.getRoot());

            initListener();

            initData();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void initRefreshList(View view){
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Built before initData runs, because initData calls adapter.setEmptyView.
        adapter = createAdapter();

        RecyclerView.LayoutManager layoutManage = createLayoutManager();
        recyclerView.setLayoutManager(layoutManage);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        // The default decoration only calls super, which leaves all offsets at zero. Subclasses
        // override createItemDecoration to add spacing.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager layoutManage = new LinearLayoutManager(this);
        return layoutManage;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        return itemDecoration;
    }

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    /**
     * 加载视图
     */
    protected  DialogLoadingBinding createLoadingView(){
        DialogLoadingBinding loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
        // Loads the loading GIF resource into the binding's image view before it is returned.
        ImageLoader.loadResImage(this, R.mipmap.gif_loading, loadingBinding.ivLoading);
        return  loadingBinding;
    }

    protected void initData() {
        //添加加载视图
        DialogLoadingBinding loadingBinding  =  createLoadingView();
        // Shown only for the first page; the null check lets an override of createLoadingView
        // return null to turn it off. This base version never calls loadData, so subclasses
        // overriding initData should call super and then start the first load.
        if(page == 1 && loadingBinding != null) adapter.setEmptyView(loadingBinding.getRoot());
    };

    protected abstract void loadData(int page);

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoNavigationBarDarkModeEnable(true)
                .init();
        ConstraintLayout tv = binding.getRoot().findViewById(R.id.constraint_tab);
        if (tv != null) ImmersionBar.setTitleBar(BaseListActivity.this, tv);
    }

    private void initEventBus() {
        //注册 event bus
        EventPoster.register(this);
    }

    protected void initViewBefore() {

    }

    protected void initListener() {
    }


    @Override
    protected void onDestroy() {
        // Only EventBus is undone here, because this class never adds itself to ActivityStack.
        super.onDestroy();
        EventPoster.unregister(this);
    }


    /**
     * Keeps EventBus registration valid for subclasses that declare no handler of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page, so loadData(1) can replace the list rather than append.
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before loading: two load-mores after a refresh call loadData(2) and then
        // loadData(3).
        page++;
        loadData(page);
    }
}
