package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.OnlineMsgItemsBean;

import app.common.ImageLoader;
import utils.EmojiUtils;

/**
 * 在线客服消息列表。itemType 1 is the user's own message (right, with its sending or failed mark),
 * 2 the service's (left); 0, a message the screen built without a type (the picture it sends), is
 * the user's own too. A message is text (contentType 0) or a picture URL (1).
 * <p>
 * Tapping a failed mark takes the message out of the list and hands it on for resending (the
 * screen puts it back as the newest); tapping a picture hands it on for viewing.
 */
public class OnlineMsgAdapter extends BaseMultiItemQuickAdapter<OnlineMsgItemsBean, BaseViewHolder> {

    /** resId of {@link OnItemClickListener#onItemClick}: resend a failed message. */
    public static final int CLICK_RESEND = 0;
    /** resId of {@link OnItemClickListener#onItemClick}: view the picture. */
    public static final int CLICK_PICTURE = 1;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int resId, OnlineMsgItemsBean onlineMsgItemsBean, ImageView ivPic);
    }

    public OnlineMsgAdapter() {
        addItemType(0, R.layout.item_online_msg_right);
        addItemType(1, R.layout.item_online_msg_right);
        addItemType(2, R.layout.item_online_msg_left);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OnlineMsgItemsBean item) {
        holder.setText(R.id.tvTime, item.getCreatedTime());
        ImageView avatar = holder.getView(R.id.ivCustomerImg);
        if (TextUtils.isEmpty(item.getAvatar())) {
            avatar.setImageResource(R.mipmap.icon_mine_header);
        } else {
            ImageLoader.loadImageSimple(getContext(), item.getAvatar(), avatar);
        }
        boolean picture = item.getContentType() == 1;
        ImageView ivPic = holder.getView(R.id.ivPic);
        holder.setGone(R.id.tvMsg, picture);
        holder.setGone(R.id.ivPic, !picture);
        if (picture) {
            ImageLoader.loadImageSimple(getContext(), item.getContent(), ivPic);
            ivPic.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(CLICK_PICTURE, item, ivPic);
                }
            });
        } else {
            holder.setText(R.id.tvMsg, EmojiUtils.formatText(getContext(), holder.getView(R.id.tvMsg), item.getContent()));
        }
        ImageView load = holder.getViewOrNull(R.id.ivLoad);
        ImageView fail = holder.getViewOrNull(R.id.ivSendFail);
        if (load != null && fail != null) {
            load.setImageResource(android.R.drawable.ic_popup_sync);
            load.setVisibility(item.getShowS() == 2 ? View.VISIBLE : View.GONE);
            fail.setImageResource(android.R.drawable.ic_dialog_alert);
            fail.setVisibility(item.getShowS() == 1 ? View.VISIBLE : View.GONE);
            fail.setOnClickListener(v -> {
                int position = getItemPosition(item);
                if (position < 0 || listener == null) {
                    return;
                }
                getData().remove(position);
                notifyItemRemoved(position);
                listener.onItemClick(CLICK_RESEND, item, ivPic);
            });
        }
    }
}
