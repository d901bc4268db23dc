package app.common;

import android.util.Base64;

import org.json.JSONObject;

/**
 * Reads the expiry of the user's access token, a JWT whose payload carries {@code exp} (seconds
 * since the epoch), so the refresh token is sent along shortly before the access token runs out.
 */
public class TokenUtils {
    /** How long before expiry the refresh token starts going along. */
    private static final long REFRESH_MARGIN_SECONDS = 5 * 60;

    /**
     * Whether {@code accessToken} expires within the margin or has expired. A token that is not a
     * JWT or carries no expiry never needs a refresh.
     */
    public static boolean needsRefresh(String accessToken) {
        String[] parts = accessToken == null ? new String[0] : accessToken.split("\\.");
        if (parts.length != 3) {
            return false;
        }
        try {
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            long exp = new JSONObject(payload).optLong("exp", 0);
            return exp > 0 && exp - System.currentTimeMillis() / 1000 < REFRESH_MARGIN_SECONDS;
        } catch (Exception e) {
            return false;
        }
    }
}
