/*
 * Shows a dialog that cannot be dismissed, with the update notes and a button that starts
 * UpdateService to fetch the given package.
 */
package com.brarevio.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.UpdateService;

/**
 * The forced-update dialog: what changed and one button that downloads the new version. It can't
 * be closed otherwise.
 */
public class MustDownloadDialogView extends Dialog {

    public MustDownloadDialogView(Context context, String content, String apk) {
        super(context);
        setContentView(R.layout.dialog_must_download);
        // Neither back nor a touch outside closes it, and nothing here dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.contentTv)).setText(content);
        findViewById(R.id.updateBtn).setOnClickListener(v -> {
            Intent it = new Intent(context, UpdateService.class);
            it.putExtra("appurl", apk);
            context.startService(it);
            ((TextView) v).setText("正在下载...");
            // The button is disabled after its first tap, so the service is not started a second
            // time from this dialog.
            v.setEnabled(false);
        });
    }
}
