/*
 * Shows a bottom popup listing the ParamType values from getHomeDigitArrays, with the type given
 * to the constructor handed to the adapter as the starting choice. Tapping a row only moves the
 * adapter's selection, and the listener hears nothing until confirm. Confirm passes the adapter's
 * current selection and then dismisses. Cancel dismisses without any callback, so the caller sees
 * no change.
 */
package com.pririrex.daren.popup;

import adapter.DigitTypeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.pririrex.daren.page.main.ParamType;

import java.util.Arrays;
import java.util.List;

/**
 * 数字彩类型过滤弹框
 */

public class DigitTypeFilterPopup extends BottomPopupView
{
    /**
     * Starting type, read once in onCreate when the adapter is built.
     */
    private ParamType paramType;
    private OnTypeSelectedListener typeListener;
    private DigitTypeAdapter typeAdapter;


    public DigitTypeFilterPopup(@NonNull Context context,ParamType paramType,OnTypeSelectedListener typeListener)
    {
        super(context);
        this.paramType = paramType;
        this.typeListener = typeListener;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_digit_type);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        // Arrays.asList gives a fixed-size view of the returned array; adding or removing items
        // through it throws.
        List<ParamType> items = Arrays.asList(ParamType.getHomeDigitArrays());
        typeAdapter = new DigitTypeAdapter(items,paramType);
        rv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                // Selection lives only in the adapter here; the popup stays open so the user can
                // change it before confirming.
                ParamType selected  = (ParamType) typeAdapter.getItem(position);
                typeAdapter.setSelectedType(selected);
            }

        });

        tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener the choice is dropped, but the popup still closes.
                if (typeListener != null)
                {
                    typeListener.onTypeSelected(typeAdapter.getSelectedType());
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.dialog_digit_type_filter;
    }


    /**
     * Called once per confirm with the adapter's selected type.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(ParamType paramType);
    }


}
