/*
 * Builds and binds the rows of a sports home-page list, on top of the base home adapter.
 * OnCreateViewHolder picks a layout by numeric view type. OnBindViewHolder lets the base class
 * bind first, then casts each item's data to the model for that type and passes it to one of the
 * execute methods. Rows that hold a nested RecyclerView create their inner adapter on the first
 * bind and only clear and refill it when the row is recycled. The selected issue lives in
 * currentIssue, which the soccer-bet row, its picker dialog and the owning fragment (through
 * setCurrentIssue) all share.
 */
package com.brarevio.lottery.function.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.event.RefreshMainTab;
import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.Sprottery14GameModel;
import com.brarevio.lottery.model.recommend.ZucaiModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.MyBanner;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.LayoutHotMasterItemBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsBinding;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsGroupBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainSportFragmentAdapter extends MainBaseFragmentAdapter {
    /**
     * Selected issue. When blank, executeSoccerBet falls back to the first issue in the model. The
     * issue dialog overwrites it, and so does the fragment on every response.
     */
    private String currentIssue;

    public MainSportFragmentAdapter(Context context, GameModel currentGameModel) {
        super(context, currentGameModel);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Types 2500 and 800 are inflated through DataBindingUtil so that getBinding() returns
            // a binding when they are bound. The other types use plain layouts.
            case 2500:
                return new RecyclerViewHolder<LayoutSoccerBet310VsGroupBinding>(DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.layout_soccer_bet_310_vs_group, parent, false));
            case 3000:
                return new RecyclerViewHolder<>(parent, R.layout.item_sprottery_14game_info);
            case 1900:
                return new RecyclerViewHolder<>(parent, R.layout.layout_main_sporttery_banner);
            case 1000:
                return new RecyclerViewHolder<>(parent, R.layout.layout_main_sporttery_middle_banner);
            case 800:
                return new RecyclerViewHolder<LayoutHotMasterItemBinding>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_hot_master_item, parent, false));
            // Types 3100, 101 and 102 share one layout whose root is a RecyclerView. The bind
            // methods cast itemView to RecyclerView, so this layout must keep that root.
            case 3100:
                return new RecyclerViewHolder(parent, R.layout.layout_horizontal_recycleview);
            case 101:
                return new RecyclerViewHolder(parent, R.layout.layout_horizontal_recycleview);
            case 102:
                return new RecyclerViewHolder(parent, R.layout.layout_horizontal_recycleview);
            case 103:
                return new RecyclerViewHolder<>(parent, R.layout.layout_main_title_header_image);
                // Any type not handled here is created by the base adapter. OnBindViewHolder
                // likewise ignores such types after calling super.
                default:
                return super.OnCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind always runs first. The switch below then fills in only the types this
        // subclass creates.
        super.OnBindViewHolder(holder, position);

        switch (holder.getItemViewType()) {
            case 1000:
                executeBanner((RecyclerViewHolder) holder, (ArrayList<AdModel>) mObjects.get(position).getData(),0);
                break;
            case 1900:
                executeBanner((RecyclerViewHolder) holder, (ArrayList<AdModel>) mObjects.get(position).getData(),((RecyclerViewHolder) holder).itemView.getResources().getDimensionPixelOffset(R.dimen.radius_6dp));
                break;
            case 101:
                executeInventoryMaster((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 3100:
                executeWinningmaster((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 800:
                executeHotmaster((RecyclerViewHolder<LayoutHotMasterItemBinding>) holder, (HotmasterModel) mObjects.get(position).getData());
                break;
            case 102:
                executeDailyRecommend((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            // The title image depends only on the game code. "ZuCai14" selects one drawable, and
            // any other code or a null gameModel selects the other.
            case 103:
                ((ImageView)((RecyclerViewHolder) holder).getView(R.id.imageIv)).setImageResource(gameModel != null && "ZuCai14".equals(gameModel.gameCode) ? R.drawable.title_daily_hot : R.drawable.title_daily_inventory);
                break;

            case 2500:
                executeSoccerBet((RecyclerViewHolder<LayoutSoccerBet310VsGroupBinding>) holder, (ZucaiModel) mObjects.get(position).getData());
                break;

            case 3000:
                // Any exception while binding the draw-info row is printed and swallowed. The row
                // may then stay partly filled instead of crashing the list.
                try {
                    executeSprottery14gameInfo((RecyclerViewHolder) holder, (Sprottery14GameModel) mObjects.get(position).getData());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /*
     * 轮播图
     */
    private void executeBanner(RecyclerViewHolder holder, ArrayList<AdModel> models,int radius) {
        // The row's root view must be a MyBanner. Type 1000 passes a radius of 0 and type 1900
        // passes the 6dp dimension, so only the corner rounding differs.
        MyBanner myBanner = (MyBanner) holder.itemView;
        // Each bind sets a new image loader and image list and restarts the banner, with a 4000 ms
        // delay between slides.
        myBanner.setImageLoader(new BannerImageLoader(radius));
        myBanner.setImages(models);
        myBanner.setDelayTime(4000);
        myBanner.start();
    }


    private void executeSoccerBet(RecyclerViewHolder<LayoutSoccerBet310VsGroupBinding> holder, ZucaiModel model) {
        LayoutSoccerBet310VsGroupBinding binding = holder.getBinding();

        // Needs model.zucaiissue to hold at least one entry whenever no issue has been chosen yet,
        // because the first entry becomes the default.
        if (StrUtil.isBlank(currentIssue)) {
            currentIssue = model.zucaiissue.get(0);
        }
        binding.tvIssue.setText(currentIssue + "期");

        // Old match views are removed first, so a rebind replaces the list instead of appending a
        // second copy.
        binding.llGameVs.removeAllViews();
        if (model.zucaitakingon != null) {
            Observable.fromIterable(model.zucaitakingon).subscribe(hott -> {
                LayoutSoccerBet310VsBinding vsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs, null, false);
                vsBinding.setModel(hott);
                vsBinding.setIndex(hott.getSeq());

                // Each match view gets a fixed size of 20dp wide by 210dp tall, with 8dp margins
                // on both sides, inside the horizontal container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_20dp), getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_210dp));
                params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                binding.llGameVs.addView(vsBinding.getRoot(), params);
            });
        } else {
            // A null match list shows one empty-state text view instead. An empty but non-null
            // list adds nothing at all.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_load_empty, null, false);
            textView.setText("暂无对阵");
            binding.llGameVs.addView(textView);
        }

        // Tapping the issue text opens a single-choice dialog listing every issue in model order.
        Common.setRxClicks(binding.tvIssue, view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            List<CharSequence> items = new ArrayList<>();
            builder.setTitle("选择期次");
            Observable.fromIterable(model.zucaiissue).subscribe(vo -> {
                items.add(vo);
            });
            final CharSequence[] item = items.toArray(new CharSequence[0]);
            // indexOf returns -1 when currentIssue is not in the list, and then no entry starts
            // checked.
            builder.setSingleChoiceItems(item, items.indexOf(currentIssue), (dialog, which) -> {
                currentIssue = (String) item[which];
                // Picking an entry only stores the issue and posts a RefreshMainTab event carrying
                // it. This row is not rebound here, so the new data comes from whoever handles the
                // event.
                EventBus.getDefault().post(new RefreshMainTab((String) item[which]));
                dialog.dismiss();
            }).show();
        });
    }

    private void executeHotmaster(RecyclerViewHolder<LayoutHotMasterItemBinding> holder, HotmasterModel model) {
        LayoutHotMasterItemBinding binding = holder.getBinding();
        Context context = holder.itemView.getContext();
        binding.setModel(model);
        // The binding runs immediately, so the placeholder avatar set below lands after the bound
        // values and is not overwritten by a deferred binding pass.
        binding.executePendingBindings();

        // A blank member id marks the placeholder tile. Its avatar request is cleared, a fixed
        // drawable is shown, and a tap opens GetMorePostActivity with the game model and a true
        // "boolean" extra.
        if (StrUtil.isBlank(model.memberid)) {
            ImageLoaderUtil.clear(context, binding.ivAvatar);
            binding.ivAvatar.setImageResource(R.drawable.more_hot_master);
            Common.setRxClicks(holder.itemView, v -> {
                Intent intent = new Intent(context, GetMorePostActivity.class);
                intent.putExtra("game_model", gameModel);
                intent.putExtra("boolean", true);
                Common.toActivity(context, intent);
            });
        } else {
            // For a real member, a tap opens that member's record for the current game code, so
            // gameModel must be non-null here.
            Common.setRxClicks(holder.itemView, v -> Common.startMasterRecord(context, model.memberid, gameModel.gameCode));
        }
    }




    /*
     * 中奖榜
     */
    private void executeWinningmaster(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> datas) {
        Context context = holder.itemView.getContext();
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        HomeDailyInventoryAdapter adapter = (HomeDailyInventoryAdapter) recyclerView.getAdapter();
        // The first bind sets a horizontal linear layout, vertical padding of 21dp top and 19dp
        // bottom, and a new adapter. Later binds reuse that adapter.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerView.setPadding(0, Common.dip2px(context, 21), 0, Common.dip2px(context, 19));
            HomeDailyInventoryAdapter homeDailyInventoryAdapter = new HomeDailyInventoryAdapter(context, datas, gameModel);
            recyclerView.setAdapter(homeDailyInventoryAdapter);
        } else {
            // On a rebind the layout manager is replaced only when the item count has changed. It
            // becomes a grid of min(size, 3) columns, for example 2 items give 2 columns and 5
            // items give 3.
            if (adapter.getCount() != datas.size()) {
                recyclerView.setLayoutManager(new GridLayoutManager(context, datas.size() <= 3 ? datas.size() : 3));
            }
            adapter.clear();
            adapter.addAll(datas);
        }
    }

    /*
    * 库存榜
    */
    private void executeInventoryMaster(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> datas) {
        Context context = holder.itemView.getContext();
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        HomeDailyInventoryAdapter adapter = (HomeDailyInventoryAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // Column count is min(size, 3): 1 item gives 1 column, 3 items give 3, and 7 items
            // give 3 columns across 3 rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, datas.size() <= 3 ? datas.size() : 3));
            recyclerView.setPadding(0, Common.dip2px(context, 21), 0, Common.dip2px(context, 19));
            HomeDailyInventoryAdapter homeDailyInventoryAdapter = new HomeDailyInventoryAdapter(context, datas, gameModel);
            recyclerView.setAdapter(homeDailyInventoryAdapter);
        } else {
            if (adapter.getCount() != datas.size()) {
                recyclerView.setLayoutManager(new GridLayoutManager(context, datas.size() <= 3 ? datas.size() : 3));
            }
            // Clearing and then adding the new list replaces the old items in the reused adapter
            // without rebuilding the RecyclerView.
            adapter.clear();
            adapter.addAll(datas);
        }
    }


    /*
    * 每日推荐
    */
    private void executeDailyRecommend(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> datas) {
        Context context = holder.itemView.getContext();
        RecyclerView recyclerView = (RecyclerView) holder.itemView;
        // Layout, 10dp vertical padding, background and adapter are set only when the recycled
        // view has no adapter yet. Afterwards only the items are swapped.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
            recyclerView.setPadding(0, dimensionPixelOffset, 0, dimensionPixelOffset);
            recyclerView.setBackgroundResource(R.drawable.shape_gradient_f3f4f5_2_ffffff);
            HomeDailyRecommendAdapter dailyRecommendAdapter = new HomeDailyRecommendAdapter(context, datas);
            recyclerView.setAdapter(dailyRecommendAdapter);
        } else {
            ((HomeDailyRecommendAdapter) recyclerView.getAdapter()).clear();
            ((HomeDailyRecommendAdapter) recyclerView.getAdapter()).addAll(datas);
        }

    }


    /*
     * 胜负彩开奖信息
     */
    private void executeSprottery14gameInfo(RecyclerViewHolder holder, Sprottery14GameModel model) {
        View view = holder.itemView;
        Context context = view.getContext();
        ImageView iv_img = view.findViewById(R.id.iv_img);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_issue = view.findViewById(R.id.tv_issue);
        TextView tv_date = view.findViewById(R.id.tv_date);

        String urlStr = "https://images.example/Actives/202106021645212261";
        // The same fixed image URL is loaded on every bind. Title, issue (with the "期" suffix) and
        // time come from the model's info block, so getInfo() must be non-null.
        ImageLoaderUtil.loadImage(context, urlStr, iv_img);
        tv_title.setText(model.getInfo().getGamename());
        tv_issue.setText(model.getInfo().getIssue() + "期");
        tv_date.setText(model.getInfo().getTime());

        RecyclerView recycler_number = view.findViewById(R.id.recycler_number);

        ArrayList<RecyclerViewBaseModel> datas = new ArrayList<>();
        // A null bonus detail yields an empty number list, which still clears any numbers left
        // over from a recycled row.
        for (String number : model.getBonusdetail() != null ? model.getBonusdetail().getNumbers() : new ArrayList<String>()) {
            datas.add(new RecyclerViewBaseModel(number, 0));
        }
        if (recycler_number.getAdapter() == null) {
            // The numbers grid has 14 fixed columns, so up to 14 numbers fit on one row.
            recycler_number.setLayoutManager(new GridLayoutManager(recycler_number.getContext(), 14));
            recycler_number.setAdapter(new WinningNumberAdapter(context, datas));
        } else {
            ((WinningNumberAdapter) recycler_number.getAdapter()).clear();
            ((WinningNumberAdapter) recycler_number.getAdapter()).addAll(datas);
        }


        datas = new ArrayList<>();
        // When the bonus detail is null, the winnings grid is left untouched and keeps whatever a
        // recycled row last showed.
        if (model.getBonusdetail() != null) {

            for (Sprottery14GameModel.BonusdetailBean.DetailsBean details : model.getBonusdetail().getDetails()) {
                // Each prize detail becomes an item of type 0, which WinningInfoAdapter renders
                // with awards, count and bonus.
                datas.add(new RecyclerViewBaseModel(details, 0));
            }

            // A pool of 0 or more is shown as its number. A negative pool, such as -1, is shown as
            // "--".
            String pool = model.getBonusdetail().getPool() >= 0 ? model.getBonusdetail().getPool() +"" : "--";
            Sprottery14GameModel.BonusdetailBean.DetailsBean extraPool = new Sprottery14GameModel.BonusdetailBean.DetailsBean("滚存", "", pool);
            // The pool row is appended last as type 1, which WinningInfoAdapter renders without a
            // count.
            datas.add(new RecyclerViewBaseModel(extraPool, 1));

            RecyclerView recycler_winning = view.findViewById(R.id.recycler_winning);
            if (recycler_winning.getAdapter() == null) {
                // Two rows laid out horizontally, so items fill column by column: details 0 and 1
                // make the first column, and so on.
                recycler_winning.setLayoutManager(new GridLayoutManager(recycler_winning.getContext(), 2, RecyclerView.HORIZONTAL, false));
                recycler_winning.setAdapter(new WinningInfoAdapter(context, datas));
            } else {
                ((WinningInfoAdapter) recycler_winning.getAdapter()).clear();
                ((WinningInfoAdapter) recycler_winning.getAdapter()).addAll(datas);
            }
        }

        View tv_eraly_winning = holder.itemView.findViewById(R.id.tv_eraly_winning);
        // The history link opens through CommonOpenBrowserUtil, and its click handler is set again
        // on every bind.
        Common.setRxClicks(tv_eraly_winning, v -> CommonOpenBrowserUtil.toSprottery14gameHisInfo(context));
    }

    /**
     * Called by the fragment before each response is applied. A null or blank value makes the next
     * soccer-bet bind fall back to the first issue.
     */
    public void setCurrentIssue(String currentIssue){
        this.currentIssue = currentIssue;
    }

}
