/*
 * Both buttons run choose. It stores the hobby in the cache as "1" or "0", marks the question
 * answered, posts HobbySelectChange on the default EventBus and closes the screen. Before closing,
 * it opens MainActivity only when start was called with fromStart true.
 */
package com.brarevio.lotteryman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.event.HobbySelectChange;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择爱好: sport or digit lotteries. The choice picks the hall's first mode and is asked once
 * ({@code is_select_hobby}); from the start screen the main screen opens next.
 */
public class SelectHobbyActivity extends AppCompatActivity {
    private static final String EXTRA_FROM_START = "from_start";

    /**
     * Opens the screen through Common.toActivity, carrying whether it came from the start screen.
     */
    public static void start(Context context, boolean fromStart) {
        Intent intent = new Intent(context, SelectHobbyActivity.class);
        intent.putExtra(EXTRA_FROM_START, fromStart);
        Common.toActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hobby);
        findViewById(R.id.sportteryBtn).setOnClickListener(v -> choose(true));
        findViewById(R.id.digitBtn).setOnClickListener(v -> choose(false));
    }

    private void choose(boolean sporttery) {
        CacheUtil.setCache(this, CacheUtil.KEY_HOBBY_SPORTTERY, sporttery ? "1" : "0");
        SpUtil.putValue(this, "is_select_hobby", true);
        // Posted before finish, so screens already open can rebuild for the new hobby.
        EventBus.getDefault().post(new HobbySelectChange());
        // The extra defaults to false, so a screen opened without it simply closes back to its
        // caller.
        if (getIntent().getBooleanExtra(EXTRA_FROM_START, false)) {
            Common.toActivity(this, new Intent(this, MainActivity.class));
        }
        finish();
    }
}
