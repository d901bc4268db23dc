package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for EasyRecyclerView's list adapter (the library is not available here). Subclasses
 * build rows in {@link #OnCreateViewHolder} and may bind them in {@link #OnBindViewHolder}; by
 * default a row's item goes to {@link BaseViewHolder#setData}. An optional "more" footer after the
 * last row asks for the next page each time it comes into view, until {@link #stopMore()}; the
 * next {@link #addAll} turns it on again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** View type of the "more" footer; row types from subclasses are other values. */
    private static final int TYPE_MORE = Integer.MIN_VALUE + 404;

    protected List<T> mObjects;
    private final Context context;
    private View moreView;
    private OnMoreListener onMoreListener;
    private boolean moreStopped;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * @param objects kept by reference: the adapter shows and changes this list
     */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        this.mObjects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(mObjects.get(position));
    }

    /**
     * The row type of the item at position; 0 unless a subclass says otherwise.
     */
    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    /** Number of items, without the footer. */
    public int getCount() {
        return mObjects.size();
    }

    /** The items shown, without the footer. */
    public List<T> getAllData() {
        return mObjects;
    }

    public void addAll(Collection<? extends T> collection) {
        int start = mObjects.size();
        if (collection != null && !collection.isEmpty()) {
            mObjects.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
        showMore();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the "more" footer: {@link OnMoreListener#onMoreShow()} runs whenever it comes into
     * view, {@link OnMoreListener#onMoreClick()} when it is tapped.
     */
    public void setMore(View view, OnMoreListener listener) {
        boolean added = moreView == null;
        moreView = view;
        onMoreListener = listener;
        view.setOnClickListener(v -> {
            if (onMoreListener != null) {
                onMoreListener.onMoreClick();
            }
        });
        showMore();
        if (added) {
            notifyItemInserted(getCount());
        } else {
            notifyItemChanged(getCount());
        }
    }

    /**
     * Hides the footer and asks for no more pages until the next {@link #addAll}.
     */
    public void stopMore() {
        moreStopped = true;
        if (moreView != null) {
            moreView.setVisibility(View.GONE);
        }
    }

    private void showMore() {
        moreStopped = false;
        if (moreView != null) {
            moreView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return getCount() + (moreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return moreView != null && position == getCount() ? TYPE_MORE : getViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            if (moreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) moreView.getParent()).removeView(moreView);
            }
            moreView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(moreView);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_MORE) {
            if (!moreStopped && onMoreListener != null) {
                onMoreListener.onMoreShow();
            }
            return;
        }
        OnBindViewHolder(holder, position);
    }

    /** Receives the "more" footer's events. */
    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }
}
