package com.brarevio.lotteryman;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 推送设置: one switch for receiving push messages, kept in the preferences "push_setting" under
 * "push_enabled" (on by default). Nothing in the tree reads it yet: push (a stand-in here) delivers
 * no message.
 */
public class InfosPushSettingActivity extends AppCompatActivity {
    public static final String PREFS = "push_setting";
    public static final String KEY_PUSH_ENABLED = "push_enabled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_push_setting);
        final SharedPreferences sp = getSharedPreferences(PREFS, MODE_PRIVATE);
        CompoundButton pushSwitch = findViewById(R.id.pushSwitch);
        pushSwitch.setChecked(sp.getBoolean(KEY_PUSH_ENABLED, true));
        pushSwitch.setOnCheckedChangeListener((button, checked) ->
                sp.edit().putBoolean(KEY_PUSH_ENABLED, checked).apply());
    }
}
