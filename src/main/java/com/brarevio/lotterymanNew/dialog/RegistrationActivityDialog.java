package com.brarevio.lotterymanNew.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The newcomer gift popup of the home page: a logged-out user is asked to log in for the gift,
 * a new user to go and receive it. What the button leads to is the caller's
 * {@link OnGuidedRechargeClickListener}; the popup only hands itself over.
 */
public class RegistrationActivityDialog extends BaseDialog {

    /** The popup's button was tapped. */
    public interface OnGuidedRechargeClickListener {
        void onClick(RegistrationActivityDialog dialog);
    }

    private final boolean notLogin;
    private OnGuidedRechargeClickListener listener;

    public RegistrationActivityDialog(Activity activity, boolean notLogin) {
        super(activity);
        this.notLogin = notLogin;
    }

    public void setOnGuidedRechargeClickListener(OnGuidedRechargeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.parseColor("#FFC62828"));
        TextView title = new TextView(getContext());
        title.setText("新人注册礼包");
        title.setTextColor(Color.parseColor("#FFFFFC4A"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        content.addView(title);
        Button button = new Button(getContext());
        button.setText(notLogin ? "登录领取" : "立即领取");
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this);
        });
        content.addView(button);
        setContentView(content);
        setCanceledOnTouchOutside(true);
    }
}
