package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;

/**
 * The date rules the update dialog (once a day) and the older match list (minutes since kick-off)
 * rest on.
 */
public class DateUtilTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void theUpdateDialogShowsOncePerDay() {
        assertTrue("never shown", DateUtil.isNotToday(0));
        assertFalse(DateUtil.isNotToday(System.currentTimeMillis()));
        assertTrue(DateUtil.isNotToday(System.currentTimeMillis() - DAY));
    }

    @Test
    public void olderScreensParseStrictlyByPattern() throws ParseException {
        long start = com.brarevio.lottery.uitl.DateUtil.dateToStamp("2024-05-01 20:00:00", "yyyy-MM-dd HH:mm:ss");
        long later = com.brarevio.lottery.uitl.DateUtil.dateToStamp("2024-05-01 20:50:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals(50, (later - start) / 60_000);
        try {
            com.brarevio.lottery.uitl.DateUtil.parse("yyyy-MM-dd HH:mm", "明天");
            throw new AssertionError("text outside the pattern must throw");
        } catch (ParseException expected) {
            // the caller keeps its previous value
        }
    }
}
