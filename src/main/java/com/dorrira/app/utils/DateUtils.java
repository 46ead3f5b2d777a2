/*
 * Parses and formats dates with the patterns "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd", and builds
 * countdowns against the device clock. A bare time string is resolved by prefixing today's date
 * through getDateDay and then parsing it with getDate. getRemainTime and isTimeRange swallow every
 * failure and return a default. getOrderRemainTime lets a failed parse throw.
 */
package com.dorrira.app.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {
    /**
     * 获取当前日期
     * @return String
     */
    public static String getCurrentDate() {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe to
        // share.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date());
    }

    /**
     * 将String类型转换成yyyy-MM-dd HH:mm:ss格式的Date类型
     * @param strDate
     * @return
     */
    public static Date getDate(String strDate) {
        // Empty or null input, and any parse failure, yield null, so callers must check the result
        // before use.
        if (TextUtils.isEmpty(strDate)) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return format.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将Date类型转换成yyyy-MM-dd格式的String类型
     * @param date
     * @return
     */
    public static String getDateDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 获取当前时间到结束时间相差的时间
     *
     * @param spikeEndTime String
     * @return String[]
     */
    public static String[] getRemainTime(String spikeEndTime) {
        // These zeros are returned for empty input, for a past end time, and when parsing fails in
        // the catch below.
        String[] remainTimes = {"00", "00", "00", "00:00:00"};
        if (TextUtils.isEmpty(spikeEndTime)) return remainTimes;
        try {
            long end = 0;
            // Exactly 8 characters, such as "HH:mm:ss", is taken as a time today. Longer input is
            // parsed as a full date-time.
            if (spikeEndTime.length() > 8) {
                Date date = getDate(spikeEndTime);
                end = Objects.requireNonNull(date).getTime();
            } else {
                String todayDateStr = getDateDay(new Date()) + " " + spikeEndTime;
                Date date = getDate(todayDateStr);
                end = Objects.requireNonNull(date).getTime();
            }

            long diffTime = end - System.currentTimeMillis();

            if (diffTime <= 0) {
                remainTimes[0] = "00";//时
                remainTimes[1] = "00";//分
                remainTimes[2] = "00";//秒
                remainTimes[3] = "00:00:00";
            } else {
                // Hours are not capped at 24, and the counts come from integer division. For
                // example, 3,725,000 ms gives 1 h, 2 min and 5 s, formatted "01:02:05". 90,000,000
                // ms gives hours "25".
                long diffHours = diffTime / (1000 * 60 * 60);
                long diffMinutes = (diffTime % (1000 * 60 * 60)) / (1000 * 60);
                long diffSeconds = (diffTime % (1000 * 60 * 60) % (1000 * 60)) / 1000;
                remainTimes[0] = String.format(Locale.CHINA,"%02d", diffHours);
                remainTimes[1] = String.format(Locale.CHINA,"%02d", diffMinutes);
                remainTimes[2] = String.format(Locale.CHINA,"%02d", diffSeconds);
                remainTimes[3] = String.format(Locale.CHINA,"%02d:%02d:%02d", diffHours, diffMinutes, diffSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remainTimes;
    }

    /**
     * 判断当前时间是否在两个时间之间：
     * 早于开始时间返回-1，晚于结束时间返回1，在时间段内返回0
     */
    public static int isTimeRange(String start, String end) {
        try {
            if (TextUtils.isEmpty(start)) return -1;
            if (TextUtils.isEmpty(end)) return -1;
            long startLong = 0;
            // Here the cut-off is 10 characters, so anything up to 10 characters is treated as a
            // time on today's date.
            if (start.length() > 10) {
                Date date = getDate(start);
                startLong = Objects.requireNonNull(date).getTime();
            } else {
                String todayDateStr = getDateDay(new Date()) + " " + start;
                Date date = getDate(todayDateStr);
                startLong = Objects.requireNonNull(date).getTime();
            }

            long endLong = 0;
            if (end.length() > 10) {
                Date date = getDate(end);
                endLong = Objects.requireNonNull(date).getTime();
            } else {
                String todayDateStr = getDateDay(new Date()) + " " + end;
                Date date = getDate(todayDateStr);
                endLong = Objects.requireNonNull(date).getTime();
            }

            long nowTime = System.currentTimeMillis();

            // Both bounds are inclusive. The result is 0 when now equals start or end. Any parse
            // failure goes to the catch and returns -1, the same as "before start".
            if (nowTime < startLong) return -1;
            if (nowTime > endLong) return 1;
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取倒计时时间
     *
     * @param startTime String
     * @return String
     */
    public static String getOrderRemainTime(String startTime, int dayNum) {
        if (TextUtils.isEmpty(startTime)) return "00时00分";
        Date date = getDate(startTime);
        // When the start cannot be parsed, getDate returns null and requireNonNull throws. This
        // method has no catch.
        long start = Objects.requireNonNull(date).getTime();
        // The 24L makes the product long, so large day counts do not overflow int arithmetic.
        long end = start + dayNum * 24L * 60 * 60 * 1000;
        long diffTime = end - System.currentTimeMillis();

        // An expired deadline gives an empty string, while empty input gives the zero text above.
        if (diffTime < 0) {
            return "";
        } else {
            String remainTime;
            // For example, with dayNum 3 and 90,061,000 ms left, the result is 1 day, 01 h, 01 min
            // and 01 s, giving "1天01小时01分01秒".
            long diffDays = diffTime / (1000 * 60 * 60 * 24);
            long diffHours = diffTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long diffMinutes = diffTime % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
            long diffSeconds = diffTime % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            // For one day the day count is dropped from the text, so a start time in the future
            // would show only the leftover hours.
            if (dayNum == 1) {
                remainTime = String.format(Locale.CHINA, "%02d", diffHours) + "小时"
                        + String.format(Locale.CHINA, "%02d", diffMinutes) + "分"
                        + String.format(Locale.CHINA, "%02d", diffSeconds) + "秒";
            } else {
                remainTime = String.format(Locale.CHINA,"%d", diffDays) + "天"
                        + String.format(Locale.CHINA, "%02d", diffHours) + "小时"
                        + String.format(Locale.CHINA, "%02d", diffMinutes) + "分"
                        + String.format(Locale.CHINA, "%02d", diffSeconds) + "秒";
            }

            return remainTime;
        }
    }

}
