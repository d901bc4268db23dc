/*
 * Turns a VersionUpdateData into the update dialog and records when it was offered. show()
 * serialises the data to JSON in the fragment's arguments, makes the fragment non-cancelable for a
 * forced update, queues the show and stores the current time under KEY_OPEN_TIME. UpdateDialog
 * parses that JSON back in onCreateDialog and binds it to the inflated layout. Its onDismiss
 * passes every dismissal on to the listener that the caller sets on the returned object.
 */
package update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brarevio.lotteryman.databinding.DialogVersionUpdateBinding;
import com.google.gson.Gson;
import com.pririrex.daren.page.splash.bean.VersionUpdateData;
import com.pririrex.ydl.utils.MMUtils;

/**
 * 版本更新弹窗：标题、更新内容、"立即更新"打开下载地址；非强制更新可"暂不更新"关闭。
 * 显示时把当前时间写入 sp_open_version_update_time，MainActivity 据此一天只弹一次非强制更新。
 */
public class UpdateDialogHelper {

    /** MainActivity 读取的同一个键。 */
    public static final String KEY_OPEN_TIME = "sp_open_version_update_time";
    /** The argument holding the version shown, as JSON. */
    private static final String ARG_DATA = "data";

    /** from 为打开弹窗的页面名；没有上报它的埋点，故不保留。 */
    public static UpdateDialog show(FragmentManager fragmentManager, VersionUpdateData data, String from) {
        UpdateDialog dialog = new UpdateDialog();
        // The arguments outlive the fragment, so a dialog that the system rebuilds reads them again.
        Bundle args = new Bundle();
        args.putString(ARG_DATA, new Gson().toJson(data));
        dialog.setArguments(args);
        // For a forced update, back presses and outside taps no longer close the dialog, and
        // onCreateDialog also hides the skip button, so nothing in this class dismisses it.
        dialog.setCancelable(!data.isForcedUpgrade());
        dialog.show(fragmentManager, "version_update");
        // The time is stored as soon as show is called, before the queued fragment transaction has
        // drawn anything, and it is stored for forced updates too.
        MMUtils.appCommon().put(KEY_OPEN_TIME, System.currentTimeMillis());
        // Returned so the caller can chain setOnDismissListener.
        return dialog;
    }

    /**
     * 承载 dialog_version_update 的 DialogFragment；关闭时通知调用方的监听。
     */
    public static class UpdateDialog extends DialogFragment {
        private VersionUpdateData data;
        /**
         * Null until the caller sets it; onDismiss then tells nobody.
         */
        private DialogInterface.OnDismissListener onDismissListener;

        public UpdateDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // requireArguments throws IllegalStateException for an UpdateDialog that was not
            // created through show, because only show sets the arguments.
            data = new Gson().fromJson(requireArguments().getString(ARG_DATA), VersionUpdateData.class);
            DialogVersionUpdateBinding vb = DialogVersionUpdateBinding.inflate(getLayoutInflater());
            vb.tvTitle.setText("发现新版本 " + data.getVersion());
            vb.tvMsg.setText(data.getRemark());
            vb.tvSkip.setVisibility(data.isForcedUpgrade() ? View.GONE : View.VISIBLE);
            // Dismissing here goes through onDismiss below, so the caller's listener hears about a
            // skip too.
            vb.tvSkip.setOnClickListener(v -> dismiss());
            // Opening the download URL does not dismiss the dialog, so it is still showing when
            // the user comes back.
            vb.tvUpdate.setOnClickListener(v ->
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl()))));
            // The builder only hosts the inflated view and adds no buttons of its own.
            return new AlertDialog.Builder(requireContext()).setView(vb.getRoot()).create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            // The DialogFragment's own dismissal handling runs before the caller's listener is
            // told.
            super.onDismiss(dialog);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }
}
