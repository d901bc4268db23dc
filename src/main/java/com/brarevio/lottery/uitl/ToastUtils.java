/*
 * Shows centred toasts through one shared Toast, so a new message replaces the current text
 * instead of queuing another toast. The helper methods resolve a string and pass it to show.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.brarevio.lotteryman.R;

public class ToastUtils {
	private static Toast toast;

	public static void showNetwrong(Context context) {
		show(context, context.getResources().getString(R.string.netwrong_str));
	}

	public static void showDataError(Context context) {
		show(context, context.getResources().getString(R.string.errors_get_data));
	}
	
	public static void showLoginTip(Context context) {
		show(context, "你还没有登录 ，请先登录");
	}

	public static void show(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, CharSequence text, int duration) {
		if (text == null || text.length() == 0) {
			return;
		}
		// On the main thread, an exception is dropped with no retry.
		try {
			if (toast == null) {
				toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.CENTER, 0, 0);
			} else {
				// Reusing the toast only swaps the text, so the duration and context from the
				// first call stay in effect.
				toast.setText(text);
			}
			toast.show();
		} catch (Exception e) {
			// A caller off the main thread (a toast needs a Looper) has the toast shown from the
			// main thread instead.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				new Handler(Looper.getMainLooper()).post(() -> show(context, text, duration));
			}
		}
	}

}
