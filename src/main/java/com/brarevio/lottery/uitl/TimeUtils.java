/*
 * Tells whether today falls within a date range, using java.time, which needs API 26; on older
 * devices both methods return false.
 */
package com.brarevio.lottery.uitl;

import android.os.Build;

import java.time.LocalDate;

public class TimeUtils {

    /**
     * Both ends count, so a today equal to startDate or endDate yields true.
     */
    public static boolean isCurrentDateBetween(LocalDate startDate, LocalDate endDate) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        // 获取当前系统时间
        LocalDate currentDate = LocalDate.now();

        // 比较当前时间是否在开始时间和结束时间之间
        return !currentDate.isBefore(startDate) && !currentDate.isAfter(endDate);
    }

    public static boolean compare() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The range is fixed here, so the result changes only with the current date.
            LocalDate startDate = LocalDate.of(2024, 7, 24);
            LocalDate endDate = LocalDate.of(2024, 8, 11);
            return TimeUtils.isCurrentDateBetween(startDate, endDate);
        } else {
            return false;
        }
    }
}
