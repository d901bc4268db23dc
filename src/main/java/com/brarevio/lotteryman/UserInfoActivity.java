package com.brarevio.lotteryman;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 个人信息: what the user centre passes in its extras — whether the user is an expert
 * ("ismaster"), the signature ("remark") and the number of collected items ("count"). Opened
 * without extras it shows the defaults.
 */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        ((TextView) findViewById(R.id.masterTv)).setText(
                extras.getBoolean("ismaster") ? R.string.user_info_master : R.string.user_info_normal);
        String remark = extras.getString("remark");
        ((TextView) findViewById(R.id.remarkTv)).setText(
                remark == null || remark.isEmpty() ? getString(R.string.user_info_no_remark) : remark);
        ((TextView) findViewById(R.id.countTv)).setText(
                getString(R.string.user_info_count, extras.getInt("count")));
    }
}
