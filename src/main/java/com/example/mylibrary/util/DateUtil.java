/*
 * Provides static date helpers for hyphenated date strings, Calendar objects and epoch seconds.
 * compare relies on date2number, which turns a date into a sortable number. datePlus builds on
 * strToCal, and strToCal returns null when parsing fails. Each method creates its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.example.mylibrary.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    //判断startDate与endDate
    public static int compare(String dateA, String dateB) {
        // -2 is a sentinel for "not comparable" when either side is the marker string or empty. It
        // is distinct from the normal results -1, 0 and 1.
        if ("至今".equals(dateA) || "至今".equals(dateB))
            return -2;
        if (TextUtils.isEmpty(dateA) || TextUtils.isEmpty(dateB))
            return -2;
        if (date2number(dateA) == date2number(dateB))
            return 0;
        // Compares the numbers built by date2number. "2021-1-5" becomes 20210105, which is greater
        // than "2020-12-31" as 20201231, so the result is 1.
        return date2number(dateA) > date2number(dateB) ? 1 : -1;
    }

    //日期格式转换为数字
    public static long date2number(String date) {
        String dates[] = date.split("-");
        StringBuffer sb = new StringBuffer(dates[0]);


        if (dates.length > 1) {
            // Pads a single-digit month to two digits, so "2020-3" gives 202003 and orders
            // correctly against "2020-12" as 202012.
            if (dates[1].length() == 1)
                sb.append("0");
            sb.append(dates[1]);
        }

        if (dates.length > 2) {
            if (dates[2].length() == 1)
                sb.append("0");
            sb.append(dates[2]);
        }

        // A part that is not made of digits makes parseLong throw a NumberFormatException.
        return Long.parseLong(sb.toString());
    }

    //返回系统当前日期
    public static String getToday(String str) {
        String today = "";
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(str);
        Date currentTime = calendar.getTime();
        today = format.format(currentTime);
        return today;
    }

    //计算指定日期到当前时间的天数
    public static long date2time(String StartTime) {
        Long fromDate, toDate, days = 0l;
        // Appends midnight, so the count starts at 00:00 local time on the given day.
        String sTime = StartTime + " 00:00:00";
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(sTime);

            Date d2 = calendar.getTime();
            fromDate = d1.getTime();
            toDate = d2.getTime();
            // Integer division drops partial days. A start of yesterday with the time now at 15:00
            // gives 39 hours, which becomes 1. A date in the future gives 0 or a negative count.
            days = ((toDate - fromDate) / (24 * 60 * 60 * 1000));
        } catch (Exception ex) {
            // A parse failure reaches the caller as IllegalArgumentException, with the input
            // string as its message.
            throw new IllegalArgumentException(StartTime, ex);
        }
        return days;
    }

    /*
	格式化时间

	param   strDate  日期字符串

	param   pattern    格式模式

	*/
    public static Calendar strToCal(String strDate, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        //必须捕获异常

        Calendar cal = null;
        try {
            Date strtodate = formatter.parse(strDate);
            cal = Calendar.getInstance();
            cal.setTime(strtodate);
        } catch (ParseException e) {
            // The failure is only printed, so cal stays null and the caller must check for it.
            e.printStackTrace();
        }
        return cal;
    }

    //日期加年，并设置月份
    public static Calendar datePlus(String strDate, int yearNum, int monthNum) {

        Calendar date1 = strToCal(strDate, "yyyy-MM-dd");
        if (date1 == null)
            return null;

        Calendar date2 = (Calendar) date1.clone();

        // The year is added first and the month is then set outright, not added. Calendar months
        // start at 0, so "2020-05-10" with yearNum 1 and monthNum 2 gives 2021-03-10.
        date2.add(Calendar.YEAR, yearNum);

        // With the default lenient Calendar, a day that does not exist in the target month rolls
        // forward, so the 31st set to month 1 (February) lands in March.
        date2.set(Calendar.MONTH, monthNum);

        return date2;
    }

    /*
            long类型时间格式化（秒）
	     */

    public static String longToStr(long times) {
        String time = "";
        // Zero or a negative input returns the empty string instead of a formatted date.
        if (times > 0) {
            Calendar c = Calendar.getInstance();    //获取日历对象
            // The input is in seconds, so it is scaled to milliseconds. 86400 is one day after the
            // epoch, shown in the device time zone as "yyyy-MM-dd HH:mm".
            c.setTimeInMillis(times * 1000);        //设置日历时间，输入需要格式转换的数据
            SimpleDateFormat strf = new SimpleDateFormat("yyyy-MM-dd HH:mm");  //设置显示格式
            time = strf.format(c.getTime());   //格式化输出
        }
        return time;
    }
}
