package com.brarevio.lotterymanNew.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * 旧版 Fragment 基类：子类在 {@link #onCreateView(Bundle)} 里调用 {@link #setContentView(int)}，
 * 再用 {@link #findViewById(int)} 取控件，写法同 Activity。
 */
public abstract class BaseFragment extends Fragment {

    private LayoutInflater inflater;

    private ViewGroup container;

    private View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * Builds the view: the subclass calls {@link #setContentView(int)} here.
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(@LayoutRes int layoutRes) {
        contentView = inflater.inflate(layoutRes, container, false);
    }

    /**
     * A view of the content set by {@link #setContentView(int)}, or null before it is set.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /**
     * Sets up the content's toolbar: its title, the back action ({@code onBack}, none when null)
     * and its menu ({@code menuRes}, none when 0).
     */
    protected void initToolbar(String title, View.OnClickListener onBack, int menuRes) {
        Toolbar toolbar = findToolbar(contentView);
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
        if (onBack != null) {
            toolbar.setNavigationOnClickListener(onBack);
        }
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        container = null;
        inflater = null;
    }
}
