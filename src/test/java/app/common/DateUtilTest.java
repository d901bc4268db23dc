/*
 * Checks DateUtil's conversions of server time strings and its isNotToday test with plain JUnit.
 * It also checks that the older package's DateUtil.parse throws on text that does not fit its
 * pattern.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The date conversions the lists and the once-a-day popups rely on. */
public class DateUtilTest {

    @Test
    public void conversionsOfServerTimes() {
        // A server time of "yyyy-MM-dd HH:mm:ss" gives the date "2026-12-15" or the compact form
        // "20261215".
        assertEquals("2026-12-15", DateUtil.toDateString("2026-12-15 19:30:00"));
        assertEquals("20261215", DateUtil.toCompactDate("2026-12-15 19:30:00"));
        // Text in another format gives an error text instead of an exception, and empty text gives
        // empty text.
        assertEquals("日期格式转换错误", DateUtil.toDateString("15/12/2026"));
        assertEquals("", DateUtil.toDateString(""));
    }

    @Test
    public void openTimeNamesTodayAndTomorrow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        // Tomorrow is now plus 24 hours, written in the server's pattern, so it is named as
        // tomorrow at any hour of the day.
        String tomorrow = f.format(new Date(now + 24L * 3600 * 1000));
        assertTrue(DateUtil.toLotteryOpenTime(tomorrow).startsWith("明天"));
        // An unparsable deadline also yields a fixed text rather than throwing.
        assertEquals("无效的时间格式", DateUtil.toLotteryDeadline("x"));
    }

    @Test
    public void notTodayForZeroAndYesterday() {
        long now = System.currentTimeMillis();
        // A stored time of 0, as when no time has been saved yet, counts as not today.
        assertTrue(DateUtil.isNotToday(0));
        assertTrue(DateUtil.isNotToday(now - 2L * 24 * 3600 * 1000));
        assertFalse(DateUtil.isNotToday(now));
    }

    @Test
    public void olderScreensParseStrictlyByPattern() throws ParseException {
        try {
            // A word that does not match "yyyy-MM-dd HH:mm" must throw ParseException; reaching
            // the next line fails the test.
            com.brarevio.lottery.uitl.DateUtil.parse("yyyy-MM-dd HH:mm", "明天");
            throw new AssertionError("text outside the pattern must throw");
        } catch (ParseException expected) {
            // the caller keeps its previous value
        }
    }
}
