/*
 * Formats Unix timestamps given in seconds into display strings: a single date, a compact date
 * range, a relative minutes/hours/days-ago label, a mm:ss duration, and a date some months back
 * from now. Each method builds its own SimpleDateFormat on every call, so no formatter is shared
 * between calls or threads.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.content.res.Resources;

import com.zalveren.reader.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeStampConverter {

    private static final String TAG = TimeStampConverter.class.getSimpleName();

    /**
     * The timestamp is in seconds; multiplying by 1000L converts it to the milliseconds that Date
     * expects.
     */
    public static String convertToDate(long timestamp) {

        Date timestampDate = new Date(timestamp * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

        return sdf.format(timestampDate);
    }

    /**
     * Formats a seconds range and drops the parts the end shares with the start. The same year and
     * month give yyyy.MM.dd~dd, the same year only gives yyyy.MM.dd~MM.dd, and otherwise both
     * sides are written in full.
     */
    public static String convertToDate(long from, long to) {
        SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat sdf_month = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat sdf_date = new SimpleDateFormat("dd", Locale.getDefault());

        SimpleDateFormat sdf_diff = new SimpleDateFormat("MM.dd", Locale.getDefault());
        SimpleDateFormat sdf_same = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

        // A start of 0 or an end of Integer.MAX_VALUE is treated as an open bound, so only the
        // other endpoint is formatted as a single date. When both hold, only to is formatted.
        if (from == 0)
            return convertToDate(to);
        else if (to == Integer.MAX_VALUE)
            return convertToDate(from);
        else {
            Date timestampFrom = new Date(from * 1000L);
            Date timestampTo = new Date(to * 1000L);

            String year_from = sdf_year.format(timestampFrom);
            String month_from = sdf_month.format(timestampFrom);
            String year_to = sdf_year.format(timestampTo);
            String month_to = sdf_month.format(timestampTo);

            // Years and months are compared as formatted strings in the default time zone, so the
            // grouping follows local calendar boundaries.
            if (year_from.equals(year_to)) {
                if (month_from.equals(month_to)) {
                    return sdf_same.format(timestampFrom) + "~" + sdf_date.format(timestampTo);
                } else
                    return sdf_same.format(timestampFrom) + "~" + sdf_diff.format(timestampTo);
            } else
                return sdf_same.format(timestampFrom) + "~" + sdf_same.format(timestampTo);
        }
    }

    /**
     * The timestamp is in seconds. Its age is measured against the current clock, and the label
     * comes from the first threshold the age falls under.
     */
    public static String convertDataToReadable(long timestamp, Context context) {
        long nowTimestamp = System.currentTimeMillis() / 1000;
        long beforeTimestamp = nowTimestamp - timestamp;
        Resources resources = context.getResources();

        // Anything under a minute is reported as one minute ago. This includes a future timestamp,
        // whose age is negative.
        if (beforeTimestamp < 60)
            return resources.getQuantityString(R.plurals.time_minute_before, 1, 1);
        else if (beforeTimestamp < 60 * 60) {
            // Integer division truncates: 150 seconds gives 2 minutes, and 3599 gives 59.
            int times = (int)(beforeTimestamp)/60;
            return resources.getQuantityString(R.plurals.time_minute_before, times, times);
        } else if (beforeTimestamp < 24 * 60 * 60) {
            int times = (int)beforeTimestamp/60/60;
            return resources.getQuantityString(R.plurals.time_hour_before, times, times);
        } else if (beforeTimestamp < 7 * 24 * 60 * 60) {
            // The cast binds to beforeTimestamp before the divisions, so 200000 seconds gives
            // 200000/24/60/60 = 2 days.
            int times = (int)beforeTimestamp/24/60/60;
            return resources.getQuantityString(R.plurals.time_day_before, times, times);
        } else {
            // Ages of a week or more show the absolute date and time instead of a relative label.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
            return sdf.format(new Date(timestamp * 1000L));
        }
    }

    /**
     * Whole hours are discarded before the split: 3725 seconds gives 3725 % 3600 = 125, which
     * formats as 02:05.
     */
    public static String convertToMinute(int sec) {
        int minute = (sec % 3600) / 60;
        int second = sec % 60;
        return String.format(Locale.ROOT, "%02d:%02d", minute, second);
    }

    /**
     * get past several month date
     * @param pastMonth past month
     * @return past date
     */
    public static String getPastDate(int pastMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        int rawMonth = calendar.get(Calendar.MONTH);
        // This goes negative when pastMonth exceeds the current month index. A current index of 1
        // with pastMonth 3 gives -2, which wraps to month 10 with a year shift of -1.
        int passMonthMinusTimes = rawMonth - pastMonth;

        // month index wrapped into 0..11
        int passMonth = ((passMonthMinusTimes % 12) + 12) % 12;
        // years to shift: floor division of the raw month offset by 12
        int passMonthTimes;
        // Java's / truncates toward zero, so negative offsets subtract 11 first to round down. For
        // example, -2 gives -13/12 = -1, -12 gives -23/12 = -1, and -13 gives -24/12 = -2.
        if (passMonthMinusTimes >= 0)
            passMonthTimes = passMonthMinusTimes / 12;
        else
            passMonthTimes = (passMonthMinusTimes - 11) / 12;

        // The current day of month is kept. With the default lenient Calendar, a day past the
        // target month's end rolls into the following month, such as the 31st set into a 30-day
        // month.
        calendar.set(calendar.get(Calendar.YEAR) + passMonthTimes, passMonth,
                calendar.get(Calendar.DATE));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN);

        return sdf.format(calendar.getTime());
    }
}
