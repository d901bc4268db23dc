/*
 * Shows the version line by formatting the about_version string with the version name that Common
 * reads for this app.
 */
package com.brarevio.lotteryman;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.uitl.Common;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView versionTv = findViewById(R.id.versionTv);
        versionTv.setText(getString(R.string.about_version, Common.getVesionName(this)));
    }
}
