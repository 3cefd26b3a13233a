/*
 * Formats, parses and shifts dates and durations for display. Most methods take a timestamp in
 * seconds and multiply it by 1000 before building a Date, while format, formatVoiceTime and the
 * current-time methods work from milliseconds or the clock. Date text comes from a new
 * SimpleDateFormat on each call, in the default time zone and locale. getTimeAgoFormatText drives
 * getTimeStr and getTimeStrMaster, which pick a pattern from the relative-age text it returns.
 */
package com.gardelia.print.student.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Interval lengths in milliseconds used by getTimeAgoFormatText. A month is taken as 31 days
     * and a year as 12 such months (372 days), so the ages shown are approximate.
     */
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String dateLongToString(long ltime) {
        // ltime is in seconds, and the multiplication gives the milliseconds Date expects; 90
        // becomes 90000 ms.
        String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ltime*1000));
        return timeString;
    }

    public static String dateLongToStringToSecond(long ltime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ltime*1000));
    }

    public static String dateLongToStringMMDDHHMMSS(long ltime) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(ltime*1000));
    }

    public static String dateLongToStringYMD(long ltime) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringYMD2(long ltime) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringMD(long ltime) {
        return new SimpleDateFormat("MM-dd").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringD(long ltime) {
        return new SimpleDateFormat("dd").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringMDE(long ltime) {
        // EEE yields the weekday abbreviation in the default locale, so the text changes with the
        // language setting.
        return new SimpleDateFormat("MM-dd EEE").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringMDm(long ltime) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringHMS(long ltime) {
        return new SimpleDateFormat("HH:mm:ss").format(new Date(ltime * 1000));
    }

    public static String dateLongToStringMS(long ltime) {
        return new SimpleDateFormat("mm:ss").format(new Date(ltime * 1000));
    }

    public static String dateLongToString(String formatter, long ltime) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, which reaches the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatter);
        String timeString = simpleDateFormat.format(new Date(ltime * 1000));
        return timeString;
    }

    /***
     * 根据时间戳 返回 xx年前 ， xx月前，xx天前，xx小时前，xx分钟前，刚刚
     *
     * @param time 秒级时间戳
     * @return
     */
    public static String getTimeAgoFormatText(long time) {
        Date now = new Date();
        // time becomes the age in milliseconds. A timestamp in the future gives a negative age and
        // falls through to 刚刚.
        time = now.getTime() - time * 1000;

        // Checks run from the largest unit down, with strict comparison and integer division. An
        // age of 90 minutes (5,400,000 ms) fails the day test, passes the hour test and yields
        // 1小时前. Exactly 60 seconds is not above minute, so it yields 刚刚.
        if (time > (year)) {
            return time / (year) + "年前";
        }
        if (time > (month)) {

            return time / (month) + "个月前";
        }
        if (time > (day)) {

            return time / (day) + "天前";
        }
        if (time > (hour)) {

            return time / (hour) + "小时前";
        }
        if (time > (minute)) {

            return time / (minute) + "分钟前";
        }
        return "刚刚";
    }

    public static String getCurrentTimeStr() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date());
    }

    // 标签用的时间转换，yyyy年..月d日..
    public static String getTimeStr(long time) {
        // A zero timestamp is treated as absent and gives an empty string.
        if (time == 0) {
            return "";
        }
        String timeStr = "";
        Date date = new Date(time*1000);
        timeStr = getTimeAgoFormatText(time);
        // Ages of up to one day (just now, minutes or hours) show only the clock time; older ones
        // also show year, month and day.
        if (timeStr.endsWith("刚刚") || timeStr.endsWith("分钟前")
                || timeStr.endsWith("小时前")) {
            timeStr = new SimpleDateFormat("HH:mm:ss").format(date);
        } else {
            timeStr = new SimpleDateFormat("yyyy年M月d日 H:mm:ss").format(date);
        }
        return timeStr;
    }

    public static String getTimeStrMaster(long time) {
        String timeStr = "";
        timeStr = getTimeAgoFormatText(time);
        // Same split as getTimeStr, but the cut is at one month: anything reported in days or less
        // drops the year. A zero timestamp is formatted here rather than returned empty.
        if (timeStr.endsWith("刚刚") || timeStr.endsWith("分钟前") || timeStr.endsWith("小时前") || timeStr.endsWith("天前")) {
            timeStr = new SimpleDateFormat("M月d日 HH:mm:ss").format(new Date(time*1000));
        } else {
            timeStr = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss").format(new Date(time*1000));
        }
        return timeStr;
    }

    // 解析时间
    public static Date parse(String strDate, String dateformat) {
        // Empty input and any parse failure both return the current time instead of null, so
        // callers cannot tell a failed parse from now.
        if (TextUtils.isEmpty(strDate)) {
            return new Date();
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateformat);
            return df.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    // 解析时间
    public static Date parse(String strDate) {
        return parse(strDate, "yyyy-MM-dd HH:mm:ss");
    }
    // 格式化时间
    public static String format(long timems) {
        // Splits a millisecond duration into whole days, hours, minutes and seconds with no
        // padding; 90,061,000 ms gives 1:1:1:1, and leftover milliseconds are dropped.
        long day = timems / (24 * 60 * 60 * 1000);
        long hour = (timems - (day * (24 * 60 * 60 * 1000))) / (60 * 60 * 1000);
        long minute = (timems - (day * (24 * 60 * 60 * 1000)) - hour
                * (60 * 60 * 1000))
                / (60 * 1000);
        long second = (timems - (day * (24 * 60 * 60 * 1000)) - hour
                * (60 * 60 * 1000) - minute * (60 * 1000))
                / 1000;
        return day + ":" + hour + ":" + minute + ":" + second;
    }

    public static String[] getEndTimeStr(long timems) {
        // Takes seconds, converts them for format, and returns its four fields in the order day,
        // hour, minute, second.
        String time = format(timems * 1000);
        return time.split(":");
    }

    /**
     * 判断字符串是否为日期字符串
     * 
     * @param date
     *            输入的字符串
     * @param dateformat
     *            日期格式
     * @return true或false
     */
    public static boolean isDate(String date, String dateformat) {
       // SimpleDateFormat is lenient by default, and parse may stop before the end of the text.
       // Out-of-range fields or trailing characters can therefore still yield true; only an
       // exception gives false.
       if(TextUtils.isEmpty(date) || TextUtils.isEmpty(dateformat)){
           return false;
       }
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateformat);
            df.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String formatVoiceTime(Long time) {

        // Unit sizes in milliseconds. The day value 86,400,000 fits in an Integer, and mixing it
        // with the Long operands makes the arithmetic run in long.
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = time / dd;
        Long hour = (time - day * dd) / hh;
        Long minute = (time - day * dd - hour * hh) / mi;
        Long second = (time - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();

        // Zero parts are skipped: 3,725,000 ms gives 1时2分5秒, and anything under one second gives
        // an empty string.
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }

        return sb.toString();
    }


    // 加减日期 获取后多少天
    public static Date getDateAfterDate(Date now, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // Calendar.add carries across month and year boundaries, and a negative day moves
        // backwards.
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }

    public static String formatDateToString(String pattern, Date date) {
        DateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static String getDateAfterDay(int day) {

        // Shifts from the current moment and keeps the time of day.
        return formatDateToString("yyyy-MM-dd HH:mm:ss", getDateAfterDate(new Date(), day));
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentTime() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        return getCurrentTime(pattern);
    }

    /**
     * 获取当前时间，可以格式化指定格式 例：yyyy-MM-dd HH:mm:ss.SSS
     *
     * @param pattern
     * @return
     */
    public static String getCurrentTime(String pattern) {
        Date d = new Date();
        // HH:计算时间为24小时的格式 hh:计算时间为12小时的格式
        DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());

        return df.format(d);
    }

    /**
     * 格式化时间
     *
     * @param date    要格式化的时间
     * @param pattern 所需要格式的结果
     * @return
     */
    public static String format(Date date, String pattern) {
        String formatStr = "";
        // A null date gives an empty string rather than an exception.
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            formatStr = simpleDateFormat.format(date);
        }

        return formatStr;
    }

    /**
     * 获取下个月
     *
     * @param repeatDate 本月时间
     * @return 下个月时间
     */
    public static String getPreMonth(String repeatDate) {
        // Expects text that starts with yyyy-MM: characters 0–3 are the year and 5–6 the month, so
        // shorter input throws StringIndexOutOfBoundsException.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // 获取年月
        String lastMonthStr = repeatDate.substring(0, 4);
        int lastMonth = Integer.parseInt(lastMonthStr);
        String todayDate = repeatDate.substring(5, 7);
        // today holds the one-based month, which Calendar.set takes as a zero-based index. Month
        // 03 becomes index 3, the fourth month, so the result is the month after repeatDate. Month
        // 12 becomes index 12, which the lenient Calendar rolls into the first month of the next
        // year. The day is fixed at 5, so no month overflows.
        int today;
        if ("0".equals(todayDate.substring(0, 1))) {
            today = Integer.parseInt(todayDate.substring(1, 2));
        } else {
            today = Integer.parseInt(todayDate.substring(0, 2));
        }
        // 填入日期（Calendar的月份从0开始）
        c.set(lastMonth, today, 5);

        return sdf.format(c.getTime());
    }

    /**
     * 获取上个月
     *
     * @param repeatDate 本月时间
     * @return 上个月时间
     */
    public static String getLastMonth(String repeatDate) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // 获取年月
        String lastMonthStr = repeatDate.substring(0, 4);
        int lastMonth = Integer.parseInt(lastMonthStr);
        String todayDate = repeatDate.substring(5, 7);
        int today;
        // Subtracting 2 from the one-based month gives the zero-based index of the previous month:
        // 03 gives 1, the second month, and 01 gives -1, which the lenient Calendar rolls back to
        // the last month of the previous year.
        if ("0".equals(todayDate.substring(0, 1))) {
            today = Integer.parseInt(todayDate.substring(1, 2)) - 2;
        } else {
            today = Integer.parseInt(todayDate.substring(0, 2)) - 2;
        }
        c.set(lastMonth, today, 5);

        return sdf.format(c.getTime());
    }

    public static String getPickUpDay(String repeatDate) {

        String resultDate = "";

        // Null gives an empty string.
        if (repeatDate != null) {
            // Needs at least three dash-separated parts, otherwise indexing throws
            // ArrayIndexOutOfBoundsException. Leading zeros are kept, so text ending -03-07 gives
            // 03月07日.
            String[] split = repeatDate.split("-");
            String month = split[1];
            String day = split[2];

            resultDate = month + "月" + day + "日";
        }
        return resultDate;
    }

    /**
     * 获取日期中的月日，日期为空时返回 -月-日
     *
     * @param repeatDate yyyy-MM-dd 格式的日期
     * @return 对应的月日
     */
    public static String getMonthAndDay(String repeatDate) {

        // Same split as getPickUpDay, but null gives the placeholder -月-日 instead of an empty
        // string.
        if (repeatDate != null) {
            String[] split = repeatDate.split("-");
            String month = split[1];
            String day = split[2];

            repeatDate = month + "月" + day + "日";
        } else {
            return "-月-日";
        }
        return repeatDate;
    }

    /**
     * 获取多少天后的年月日
     *
     * @param repeatDate 日期
     * @param num        天数
     * @return 多少天后
     */
    public static String getDateAfterDay(String repeatDate, int num) {

        String format = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date entryDate = null;
        try {
            // Unparsable text is caught and leaves format empty, so the method returns an empty
            // string; the logging line runs only on success.
            entryDate = sdf.parse(repeatDate);
            format = sdf.format(getDateAfterDate(entryDate, num));
            CLgUtil.d(repeatDate + "后" + num + "天 = " + format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 获取时间对应的小时分钟
     *
     * @param tsTime
     * @return
     */
    public static String getLogisticHourAndSecond(long tsTime) {

        // dateLongToStringToSecond takes seconds and converts to milliseconds itself.
        String formatted = dateLongToStringToSecond(tsTime);

        // The formatted text is yyyy-MM-dd HH:mm:ss, 19 characters long, and indexes 11 to 16 cut
        // out HH:mm. The result therefore holds hour and minute, not seconds.
        if (!TextUtils.isEmpty(formatted) && formatted.length() > 16) {
            formatted = formatted.substring(11, 16);
        }
        return formatted;
    }


    /**
     * 获取时间对应的日期显示：今天、昨天或 MM-dd
     *
     * @param logisticNowTime
     * @param logisticCode
     * @return
     */
    public static String getLogisticDay(long logisticNowTime, long logisticCode) {

        // Both arguments are in seconds. Days are compared as yyyy-MM-dd text in the default time
        // zone, so the label follows calendar days, not 24-hour spans.
        Date now = new Date(logisticNowTime * 1000);
        Date logDate = new Date(logisticCode * 1000);

        String nowDayStr = formatDateToString("yyyy-MM-dd", now);
        String logicDayStr = formatDateToString("yyyy-MM-dd", logDate);

        // Yesterday is derived from the supplied now, not from the device clock.
        Date yDay = getDateAfterDate(now, -1);
        String yesterStr = formatDateToString("yyyy-MM-dd", yDay);

        String showDay = "";
        // A day that is neither today nor yesterday, including a future day, shows as MM-dd cut
        // from positions 5 to 10.
        if (logicDayStr.equals(nowDayStr)) {
            // 当天，则返回今天
            showDay = "今天";
        } else if (logicDayStr.equals(yesterStr)) {
            // 昨天，则显示昨天
            showDay = "昨天";
        } else {
            // 其他，则返回月-日
            showDay = logicDayStr.substring(5, 10);
        }

        return showDay;
    }
}
