/*
 * Bottom popup that lists ParamType options and reports one choice only when OK is pressed. The
 * constructor stores the starting type and the option list. D() builds the RecyclerView with a
 * DigitTypeAdapter, which holds the current selection from then on. Tapping a row only moves that
 * selection inside the adapter. OK reads adapter.getSelectedType(), passes it to the listener and
 * then calls q(). Cancel calls q() without notifying anyone.
 */
package com.brarevio.lotteryman.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.main.ParamType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

import popupadapter.DigitTypeAdapter;

/**
 * 数字彩类型过滤弹出框
 */
public class DigitTypeFilterPopup extends BottomPopupView {
    private DigitTypeAdapter adapter;
    private final List<ParamType> items;

    @Nullable
    private DigitTypeListener listener;
    private ParamType type;

    public DigitTypeFilterPopup(@NonNull Context context, ParamType type, List<ParamType> items, DigitTypeListener listener) {
        super(context);
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    public DigitTypeFilterPopup(@NonNull Context context, ParamType type, DigitTypeListener listener) {
        // Without an explicit list, the options come from ParamType.getHomeDigitArrays(), wrapped
        // by Arrays.asList as a fixed-size list view of that array.
        this(context, type, Arrays.asList(ParamType.getHomeDigitArrays()), listener);
    }

    @Override
    protected int getImplLayoutId() {
        return (R.layout.dialog_digit_type_popup);
    }

    @Override
    protected void D() {
        super.D();
        RecyclerView recyclerView = findViewById(R.id.rv_digit_type);
        TextView tv_action_cancel = findViewById(R.id.tv_action_cancel);
        TextView tv_action_ok = findViewById(R.id.tv_action_ok);
        recyclerView.setAdapter(adapter = new DigitTypeAdapter(items, type));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter field is used instead of the wildcard-typed callback
                // parameter, so the item can be cast to ParamType and the selection set through
                // DigitTypeAdapter's own method.
                ParamType item = (ParamType) DigitTypeFilterPopup.this.adapter.getItem(position);
                DigitTypeFilterPopup.this.adapter.setSelectedType(item);
            }
        });
        tv_action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                q();
            }
        });
        tv_action_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is nullable; when it is absent, OK ends the same way cancel does, with
                // nothing reported.
                if (listener != null)
                    listener.onDigitTypeSelected(adapter.getSelectedType());
                q();
            }
        });
    }

    public interface DigitTypeListener {
        void onDigitTypeSelected(ParamType type);
    }
}
