package util;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for a string with at least one character (blank text counts as not empty).
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
