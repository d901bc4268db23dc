/*
 * Shows a refreshable list of expert-page entries whose banner images are fetched through
 * ExpertViewModel. Both the first load in initData and every later loadData call request banners
 * with the same paramType. The answer arrives on bannerLiveData, and one observer wraps it in an
 * ExpertPageData and hands the entities to onDataLoaded. The adapter is kept in a field so the
 * item decoration can check whether an entry has images. viewModel is only assigned in initView,
 * so initView must run before initData or loadData.
 */
package com.brarevio.lotteryman.page.expert;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.base.fragment.BaseListFragment;
import com.brarevio.lotteryman.page.expert.vm.ExpertViewModel;
import com.pririrex.daren.page.home.data.ExpertPageData;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.ydl.entities.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;
import java.util.List;

import app.dalrolio.ExpertPageAdapter;

public class ExpertPageFragment extends BaseListFragment<ExpertPageData> {
    private ParamType paramType;
    private ExpertPageAdapter adapter;
    private ExpertViewModel viewModel;

    /**
     * The ParamType is stored under "param" so onAttach can read it back after the fragment is
     * recreated.
     */
    public static ExpertPageFragment newInstance(ParamType paramType) {
        ExpertPageFragment fragment = new ExpertPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", paramType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            return;
        }
        // paramType stays null if the fragment was created without arguments, and that null then
        // reaches getBannerData and the adapter.
        paramType = (ParamType) getArguments().getSerializable("param");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_page;
    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);
        viewModel = new ViewModelProvider(this).get(ExpertViewModel.class);
        // The layout is inflated with no parent and cast, so its root view must implement
        // RefreshHeader or this line throws ClassCastException.
        RefreshHeader refreshHeader = (RefreshHeader)  LayoutInflater.from(requireContext()).inflate(R.layout.layout_refresh_header_expert, null, false);
        refreshLayout.setRefreshHeader(refreshHeader);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The request is made before observing; LiveData hands its latest value to a newly active
        // observer, so a response set in between is still delivered.
        viewModel.getBannerData(paramType);
        viewModel.bannerLiveData.observe(this, new Observer<BaseResponse<List<HomeImagesBean>>>() {
            @Override
            public void onChanged(BaseResponse<List<HomeImagesBean>> bean) {
                // Only SUCCESS and ERROR are handled, and any other status is ignored. On ERROR an
                // empty image list is still loaded, so the list gets a page instead of waiting.
                switch (bean.getStatus()) {
                    case SUCCESS:
                        List<HomeImagesBean> data = bean.getData();
                        ExpertPageData pageData = new ExpertPageData(0, data, null);
                        onDataLoaded(pageData.toEntityList());
                        break;
                    case ERROR:
                        ArrayList<HomeImagesBean> homeBeans = new ArrayList<>();
                        ExpertPageData pageData1 = new ExpertPageData(0, homeBeans, null);
                        onDataLoaded(pageData1.toEntityList());
                        break;
                }
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int lrBetween = DensityUtil.dp2px(8.0F);
                int tbBetween = DensityUtil.dp2px(12.0F);

                RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
                if (childViewHolder == null){
                    return;
                }
                // View type 1 gets an 8 dp top gap only when its entry has images. If the position
                // or adapter is unknown, hasBanner stays true and the gap is kept. For example, an
                // entry whose image list is empty gets the offsets 8, 0, 8, 0 dp.
                if(childViewHolder.getItemViewType() == 1) {
                    int position = parent.getChildAdapterPosition(view);
                    boolean hasBanner = true;
                    if (position != RecyclerView.NO_POSITION){
                        if (adapter != null && position < adapter.getData().size()){
                            ExpertPageData item = adapter.getItem(position);
                            if (item.getImages() == null || item.getImages().isEmpty()){
                                hasBanner = false;
                            }
                        }
                    }
                    outRect.set(lrBetween, hasBanner ? lrBetween : 0, lrBetween, 0);
                } else if (childViewHolder.getItemViewType() == 2) {
                    outRect.set(lrBetween, 0, lrBetween, 0);
                }else {
                    outRect.set(lrBetween, 0, lrBetween, 0);
                }
            }
        };
    }

    @Override
    protected BaseQuickAdapter<ExpertPageData, ? extends BaseViewHolder> createAdapter() {
        // The adapter is saved in the field that the decoration reads; it starts empty and is
        // filled through onDataLoaded.
        adapter = new ExpertPageAdapter(new ArrayList<ExpertPageData>());
        adapter.setFragment(this);
        adapter.setParamType(paramType);
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData(int pageIndex) {
        // Every page index triggers the same banner request, so pageIndex does not change what is
        // fetched.
        viewModel.getBannerData(paramType);
    }
}
