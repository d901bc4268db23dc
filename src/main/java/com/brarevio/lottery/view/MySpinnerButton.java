/*
 * Wraps a PopupWindow holding a ListView around a text view. A tap on the view toggles the popup.
 * A row tap closes the popup and then forwards the row to the item listener. onClose is reported
 * from the popup's dismiss listener, so it fires whatever closes the popup, while onOpen is
 * reported only from showPopup.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarevio.lottery.listen.PopupStateListener;

/**
 * A button that drops a list down under itself when tapped; a tap on a row calls the item
 * listener and closes the list. With {@link #setShowAble(boolean) setShowAble(false)} the list
 * doesn't open (a post being edited keeps its game and match).
 */
public class MySpinnerButton extends AppCompatTextView {

    private final ListView listView;
    private final PopupWindow popup;
    private AdapterView.OnItemClickListener onItemClickListener;
    private PopupStateListener popupStateListener;
    private boolean showAble = true;

    public MySpinnerButton(Context context) {
        this(context, null);
    }

    public MySpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        // The last argument makes the popup focusable, so it takes key events and the back key
        // closes it; MATCH_PARENT gives it the full width.
        popup = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (popupStateListener != null) popupStateListener.onClose();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // dismiss runs the dismiss listener at once, so onClose reaches the state listener
            // before the row reaches the item listener.
            popup.dismiss();
            if (onItemClickListener != null) onItemClickListener.onItemClick(parent, view, position, id);
        });
        setOnClickListener(v -> {
            // The same click both opens and closes the list.
            if (isPopupShowing()) dismissPopup();
            else showPopup();
        });
    }

    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnPopwinListener(PopupStateListener listener) {
        popupStateListener = listener;
    }

    public void setShowAble(boolean showAble) {
        this.showAble = showAble;
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    public void showPopup() {
        // A blocked open returns before onOpen, so no open is reported for a list that never
        // appears.
        if (!showAble) return;
        // onOpen runs before the popup is shown, letting the listener change state while the list
        // is still hidden.
        if (popupStateListener != null) popupStateListener.onOpen();
        popup.showAsDropDown(this);
    }

    public void dismissPopup() {
        popup.dismiss();
    }
}
