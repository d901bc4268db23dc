/*
 * Binds one grid cell per menu bean: its title, its image when it has one, and the count view,
 * which is hidden on every bind.
 */
package s5;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.MineMenuBean;

/**
 * 我的页面的记录、服务宫格：每格一张图和名称（item_mine_menu）。The count badge stays hidden: no
 * entry carries a count.
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> {

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineMenuBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // getImg is a boxed resource id; the null check keeps the unboxing from failing and leaves
        // the image view unchanged for an entry without an image.
        if (item.getImg() != null) {
            holder.setImageResource(R.id.iv_bg, item.getImg());
        }
        holder.setGone(R.id.tv_count, true);
    }
}
