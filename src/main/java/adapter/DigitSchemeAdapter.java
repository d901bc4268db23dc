package adapter;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.HomeDigitChildSchemeDetailBean;
import com.pririrex.daren.page.home.view.LayoutSchemeTitleView;
import com.pririrex.daren.page.home.view.digit.LayoutDigitMatchAgainstView;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.view.StrikeTextView;

/**
 * The schemes of one expert inside a digit-lottery list row (item_home_digit_scheme_content):
 * title, the issue each scheme is for, and the expert's price. The price and the original price
 * belong to the expert's entry, so every row shows the same two.
 */
public class DigitSchemeAdapter extends BaseQuickAdapter<HomeDigitChildSchemeDetailBean, BaseViewHolder> {

    private final String paramEn;
    private final String price;
    private final String originalPrice;
    private final int rankType;

    /**
     * @param paramEn       game code of the list (ParamType.paramEn)
     * @param price         price shown on each row
     * @param originalPrice price before discount, shown struck through
     * @param rankType      rank list the row belongs to, handed to the issue view
     */
    public DigitSchemeAdapter(String paramEn, String price, String originalPrice, int rankType) {
        super(R.layout.item_home_digit_scheme_content);
        this.paramEn = paramEn;
        this.price = price;
        this.originalPrice = originalPrice;
        this.rankType = rankType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeDigitChildSchemeDetailBean item) {
        LayoutSchemeTitleView titleView = holder.getView(R.id.layout_scheme_title);
        titleView.setTitle(item.getTitle());
        LayoutDigitMatchAgainstView againstView = holder.getView(R.id.match_against_view);
        againstView.setData(ParamType.findGameType(paramEn), item, rankType);
        holder.setText(R.id.tvPrice, price);
        StrikeTextView tvInitialPrice = holder.getView(R.id.tvInitialPrice);
        tvInitialPrice.setText(originalPrice);
        tvInitialPrice.setStrikeThrough(true);
    }
}
