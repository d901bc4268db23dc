package com.jude.easyrecyclerview.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

/**
 * Not a stand-in for a library class (EasyRecyclerView has none of this name): the app's general
 * row holder, written in the package the app imports it from. A row is made either from a
 * generated binding, which {@link #getBinding} returns, or from a layout, whose views are looked
 * up by id (and remembered).
 */
public class RecyclerViewHolder<B extends ViewBinding> extends BaseViewHolder<Object> {

    private final B binding;
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        this.binding = null;
    }

    public RecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
        this.binding = null;
    }

    /**
     * The row's binding; null for a row made from a layout id.
     */
    public B getBinding() {
        return binding;
    }

    public View getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public TextView getTextView(@IdRes int id) {
        return (TextView) getView(id);
    }

    public ImageView getImageView(@IdRes int id) {
        return (ImageView) getView(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        getTextView(id).setText(text);
    }
}
