/*
 * Loads a bitmap for an ImageView in the background from the address in the view's tag. On the
 * main thread it then scales the bitmap, sets it on the view and can play a fade animation.
 * Callers share the single instance returned by getImageAscnc, and each execute call starts a new
 * DownThread task. The zoom and animation flags are fields of that shared instance, so they keep
 * their last values, and execute(iv) on its own reuses them.
 */
package com.brarevio.lottery.uitl;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.lang.ref.SoftReference;

public class ImageAsync {
	private boolean needZoom = false;
	private boolean needAnim = true;
	SoftReference<Bitmap> softReference = null;

	public static ImageAsync getImageAscnc() {
		if (imgAsc == null) {
			imgAsc = new ImageAsync();
		}
		return imgAsc;
	}

	private static ImageAsync imgAsc = null;

	public void execute(ImageView iv) {
		new DownThread().execute(iv);
	}

	public void execute(ImageView iv, boolean isZoom) {
		new DownThread().execute(iv);
		this.needZoom = isZoom;
	}

	public void execute(ImageView iv, boolean isZoom, boolean needAnim) {
		new DownThread().execute(iv);
		this.needZoom = isZoom;
		this.needAnim = needAnim;
	}

	class DownThread extends AsyncTask<ImageView, Integer, Bitmap> {
		private ImageView mImgv;

		@Override
		protected Bitmap doInBackground(ImageView... iv) {
			mImgv = iv[0];
			// the view's tag holds the image address
			Object tag = iv[0].getTag();
			String url = tag != null ? tag.toString() : null;
			if (url != null)
				try {
					// An out-of-memory error while loading is caught and the task returns null, so
					// onPostExecute leaves the view untouched.
					Bitmap bit = ImageUtil.getResource(url);
					return bit;
				} catch (OutOfMemoryError e) {
					System.gc();
				}
			return null;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				try {
					int width = (int) (Common.dip2px(LotteryManApplication.context, bitmap.getWidth()) - 0.5f);
					int height = (int) (Common.dip2px(LotteryManApplication.context, bitmap.getHeight()) - 0.5f);
					if (needZoom) {
						// With zoom on, each side grows by half and is truncated, so 101 becomes
						// 151.
						width = (int) (width * 1.5d);
						height = (int) (height * 1.5d);
					}
					Bitmap b = ImageUtil.resizeImage(bitmap, width, height);
					mImgv.setImageBitmap(b);
					if (needAnim) {
						Animation anim = AnimationUtils.loadAnimation(mImgv.getContext(), R.anim.fade_out_anim);
						mImgv.startAnimation(anim);
					}
					mImgv = null;
					if (b != null) {
						softReference = new SoftReference<Bitmap>(b);
					}
					// After b is on the view, the loaded bitmap is recycled, and only b is held in
					// the soft reference.
					if ((bitmap != null) && (!bitmap.isRecycled())) {
						bitmap.recycle();
					}
				} catch (OutOfMemoryError e) {
					System.gc();
				}
			}
		}
	}
}
