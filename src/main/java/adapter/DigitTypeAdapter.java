/*
 * Shows the digit lottery names in the type filter popup and marks one of them as selected. The
 * popup reads and changes that selection through the getter and setter.
 */
package adapter;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.main.ParamType;

import java.util.List;

/**
 * The digit lotteries of the type filter popup (DigitTypeFilterPopup), one name each; the chosen
 * one shows selected.
 */
public class DigitTypeAdapter extends BaseQuickAdapter<ParamType, BaseViewHolder> {

    private ParamType selectedType;

    public DigitTypeAdapter(List<ParamType> types, ParamType selectedType) {
        super(R.layout.item_digit_type_filter, types);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ParamType item) {
        holder.setText(R.id.tv_name, item.getParamCn());
        // The selected state follows from comparing each row's item with selectedType using ==.
        holder.getView(R.id.tv_name).setSelected(item == selectedType);
    }

    public ParamType getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(ParamType selectedType) {
        this.selectedType = selectedType;
        // Every row is rebound, so the old selection loses its mark and the new one gains it in a
        // single pass.
        notifyDataSetChanged();
    }
}
