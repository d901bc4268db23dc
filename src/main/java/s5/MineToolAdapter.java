/*
 * Binds one row per tool bean, setting its title and, when there is one, its icon.
 */
package s5;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.MineToolBean;

/**
 * 我的页面的工具列表：图标和名称一行（item_mine_tool）。
 */
public class MineToolAdapter extends BaseQuickAdapter<MineToolBean, BaseViewHolder> {

    public MineToolAdapter() {
        super(R.layout.item_mine_tool);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineToolBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // getImg is a boxed resource id; a null skips the icon, so unboxing cannot fail and the
        // icon view is left unchanged.
        if (item.getImg() != null) {
            holder.setImageResource(R.id.iv_icon, item.getImg());
        }
    }
}
