/*
 * Backs the emoji panel's GridView. A description-to-picture map is split into two parallel lists
 * that share indexes. Each cell shows the picture at its position, and a tap passes the picture,
 * description and position to the listener set through setOnEmojiClickListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pririrex.daren.databinding.ItemEmojiBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表情面板（GridView）：每格一个表情，点击交给监听者插入输入框。
 */
public class EmojiAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> descriptions;
    private final List<Integer> pictures;
    /**
     * May be null. Taps are then ignored, because the click handler checks for a listener first.
     */
    private OnEmojiClickListener listener;

    public interface OnEmojiClickListener {
        void onEmojiClick(Integer emojiResId, String description, int position);
    }

    /**
     * @param emojis description → picture, in panel order
     */
    public EmojiAdapter(Context context, Map<String, Integer> emojis) {
        this.context = context;
        // Both lists come from the same map, so keySet and values iterate in the same order. That
        // keeps descriptions.get(i) paired with pictures.get(i).
        this.descriptions = new ArrayList<>(emojis.keySet());
        this.pictures = new ArrayList<>(emojis.values());
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return descriptions.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the description string; the picture is looked up separately from the
        // pictures list.
        return descriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again instead of inflated, so the cell layout is built
        // only once per visible slot.
        ItemEmojiBinding binding = convertView == null
                ? ItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemEmojiBinding.bind(convertView);
        binding.ivEmoji.setImageResource(pictures.get(position));
        // The click listener is replaced on every getView call. A recycled cell therefore reports
        // its current position, not the position it was first created for.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiClick(pictures.get(position), descriptions.get(position), position);
            }
        });
        return binding.getRoot();
    }
}
