package com.brarevio.lotteryman.activities;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * 旧版主页和浏览器页的基类：返回箭头、后台任务线程和启动时的权限申请。
 * <p>
 * Unlike the template base of the other old screens it calls no init steps; its subclasses run
 * their own from onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Request code of {@link #requestPermission()}, answered in onRequestPermissionsResult. */
    protected static final int REQUEST_CODE_PERMISSION = 123;

    /** Runs background work in order; stopped with the activity. */
    protected Scheduler.Worker mWorker = Schedulers.io().createWorker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(setDisplayHomeAsUpEnabled());
        }
    }

    /**
     * Whether the action bar shows the back arrow.
     */
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for storage and phone-state access (the push SDK needs them).
     */
    protected void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE_PERMISSION);
    }

    @Override
    protected void onDestroy() {
        mWorker.dispose();
        super.onDestroy();
    }
}
