package com.brarevio.lottery.function.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.event.PrivacyEvent;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The privacy notice of the first start. Agreeing records it (so it shows once), tells the
 * application (its analytics set-up waits for it) and answers {@code RESULT_OK}; declining answers
 * {@code RESULT_CANCELED}, and the start screen closes the app.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.policyTv).setOnClickListener(v -> CommonOpenBrowserUtil.toPrivacy(this));
        findViewById(R.id.agreeBtn).setOnClickListener(v -> {
            Common.setHasShowPrivacy(this);
            EventBus.getDefault().post(new PrivacyEvent());
            setResult(Activity.RESULT_OK);
            finish();
        });
        findViewById(R.id.disagreeBtn).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    /** Back declines. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
