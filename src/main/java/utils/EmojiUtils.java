package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarevio.lotteryman.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The emoji of the customer-service chat. A message carries an emoji as its description in
 * brackets (such as "[微笑]"); the input box and the message list show each known description as
 * its picture.
 */
public final class EmojiUtils {

    /**
     * Description → picture, in the order of the emoji panel.
     */
    public static final Map<String, Integer> emojis;

    private static final Pattern TOKEN = Pattern.compile("\\[[^\\[\\]]+]");

    static {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("[微笑]", R.drawable.emoji_smile);
        map.put("[大笑]", R.drawable.emoji_laugh);
        map.put("[流泪]", R.drawable.emoji_cry);
        map.put("[发怒]", R.drawable.emoji_angry);
        map.put("[赞]", R.drawable.emoji_like);
        map.put("[OK]", R.drawable.emoji_ok);
        map.put("[爱心]", R.drawable.emoji_heart);
        map.put("[玫瑰]", R.drawable.emoji_rose);
        emojis = Collections.unmodifiableMap(map);
    }

    private EmojiUtils() {
    }

    /**
     * The text with every known emoji description drawn as its picture, at the size of the view's
     * text. Unknown bracketed words stay as they are. The characters are unchanged, so
     * cursor positions still count the descriptions' characters.
     */
    public static CharSequence formatText(Context context, TextView view, String text) {
        SpannableString result = new SpannableString(text);
        int size = Math.round(view.getTextSize());
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            Integer resId = emojis.get(m.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            result.setSpan(new ImageSpan(drawable), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
