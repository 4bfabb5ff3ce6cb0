/*
 * Three wheel columns (year, month, day) whose item lists are rebuilt so that only dates between
 * minCal and maxCal can be chosen, with showCal and the showYear/showMonth/showDay fields tracking
 * the current choice. dateStatus sets how many columns are used and the format string dates are
 * parsed with, so setdateStatus must come before the string setters and before initWheelview.
 * initWheelview fills the year list first, which supplies default bounds and today as the shown
 * date, then the month and day lists. Each wheel's listener updates the shared state and refills
 * the columns to its right, and getSelectedDate joins the selected labels with dashes.
 */
package com.example.mylibrary.widget.datepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.util.DateUtil;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.widget.CombinedBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerView extends CombinedBaseView {

    TextView sheetCancel;
    TextView sheetTitle;
    TextView sheetSure;
    WheelView yearWheelview;
    WheelView monthWheelview;
    WheelView dayWheelview;

    /**
     * 选择  0:年月日，1：年月，2：年
     */
    private int dateStatus = 0;
    /**
     * Set only by setdateStatus; every string setter parses with it.
     */
    private String dateFormat;
    private Calendar showCal;
    private Calendar minCal;
    private Calendar maxCal;
    /**
     * showMonth is zero-based like Calendar.MONTH, so March is 2, while showYear and showDay hold
     * plain values.
     */
    private int showYear;
    private int showMonth;
    private int showDay;
    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;
    /**
     * selectedNow marks the "至今" entry as chosen and blanks the month and day wheels; showNow
     * appends that entry to the year list.
     */
    private boolean selectedNow;
    private boolean showNow;

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //<editor-fold desc="对外方法">
    public void setdateStatus(int status) {
        // Any status other than 0 or 1 is treated as year-only.
        this.dateStatus = status;
        if (dateStatus == 0) {
            this.dateFormat = "yyyy-MM-dd";
        } else if (dateStatus == 1) {
            this.dateFormat = "yyyy-MM";
        } else {
            this.dateFormat = "yyyy";
        }
    }

    public void setTitle(String title) {
        this.sheetTitle.setText(title);
    }

    public void setShowCal(String showCal) {
        // The "至今" string only sets selectedNow, which later selects the last year item; without
        // setShowNow(true) that item is simply maxYear.
        if ("至今".equals(showCal)) {
            selectedNow = true;
        } else {
            this.showCal = DateUtil.strToCal(showCal, dateFormat);
            // When parsing yields null, the show fields keep their previous values.
            if (this.showCal != null) {
                showYear = this.showCal.get(Calendar.YEAR);
                showMonth = this.showCal.get(Calendar.MONTH);
                showDay = this.showCal.get(Calendar.DAY_OF_MONTH);
            }
        }
    }

    public void setShowCal(Calendar showCal) {
        this.showCal = showCal;
        showYear = this.showCal.get(Calendar.YEAR);
        showMonth = this.showCal.get(Calendar.MONTH);
        showDay = this.showCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Bounds only take effect when initWheelview runs, so they must be set before it.
     */
    public void setMaxCal(String maxCal) {
        this.maxCal = DateUtil.strToCal(maxCal, dateFormat);
    }

    public void setMinCal(String minCal) {
        this.minCal = DateUtil.strToCal(minCal, dateFormat);
    }

    public void setMaxCal(Calendar maxCal) {
        this.maxCal = maxCal;
    }

    public void setMinCal(Calendar minCal) {
        this.minCal = minCal;
    }

    public void setShowNow(boolean showNow) {
        this.showNow = showNow;
    }

    //</editor-fold>

    @Override
    protected int layoutResource() {
        return R.layout.layout_bottomsheet_datepicker;
    }

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);
        this.sheetCancel = (TextView) findViewById(R.id.sheetCancel);
        this.sheetTitle = (TextView) findViewById(R.id.sheetTitle);
        this.sheetSure = (TextView) findViewById(R.id.sheetSure);
        this.yearWheelview = (WheelView) findViewById(R.id.year_wheelview);
        this.monthWheelview = (WheelView) findViewById(R.id.month_wheelview);
        this.dayWheelview = (WheelView) findViewById(R.id.day_wheelview);
    }

    //<editor-fold desc="初始化滚轮选择器">
    public void initWheelview() {
        // Width is the screen width divided by the number of visible columns: on a 1080 px screen
        // that is 360 for status 0, 540 for status 1 and 1080 for status 2.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.getScreenW(getContext()) / (3 - dateStatus), ViewGroup.LayoutParams.WRAP_CONTENT);
        yearWheelview.setOffset(2);
        yearWheelview.setLayoutParams(layoutParams);
        yearList = new ArrayList<>();
        // Must run before the month and day lists, because it replaces null bounds and a null
        // showCal with defaults that those methods read.
        initYearData();
        if (dateStatus < 2) {
            monthWheelview.setOffset(2);
            monthWheelview.setLayoutParams(layoutParams);
            monthWheelview.setVisibility(View.VISIBLE);
            monthList = new ArrayList<>();
            setMonthData();
        }
        if (dateStatus < 1) {
            dayWheelview.setOffset(2);
            dayWheelview.setLayoutParams(layoutParams);
            dayWheelview.setVisibility(View.VISIBLE);
            dayList = new ArrayList<>();
            setDayData();
        }

        yearWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                if ("至今".equals(item)) {
                    selectedNow = true;
                } else {
                    selectedNow = false;
                    // Calendar.add moves the year by the difference and keeps the day inside the
                    // new month, so 29 Feb 2024 moved to 2025 becomes 28 Feb.
                    showYear = Integer.parseInt(item);
                    showCal.add(Calendar.YEAR, showYear - showCal.get(Calendar.YEAR));
                }
                // Refilling the columns to the right re-clamps month and day to the bounds of the
                // newly chosen year.
                if (dateStatus < 2) {
                    setMonthData();
                }
                if (dateStatus < 1) {
                    setDayData();
                }
            }
        });
        monthWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Labels are one-based and zero-padded, so "03" becomes 3 and then Calendar index
                // 2.
                showMonth = selectionObj2Int(item) - 1;
                showCal.add(Calendar.MONTH, showMonth - showCal.get(Calendar.MONTH));
                if (dateStatus == 0) {
                    setDayData();
                }
            }
        });
        dayWheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                showDay = selectionObj2Int(item);
                // No list is refilled, since changing the day never alters the month or year
                // ranges.
                showCal.set(Calendar.DAY_OF_MONTH, showDay);
            }
        });
    }

    /**
     * Has the same effect as passing "至今" to setShowCal; it must come before initWheelview to
     * affect the first selection.
     */
    public void setDefaultNow() {
        selectedNow = true;
    }

    /**
     * 初始化年的数据
     */
    private void initYearData() {
        // Default bounds span 1000 to 2099, both pinned to 1 January, so with the default maximum
        // only 1 January can be picked in 2099.
        if (minCal == null) {
            minCal = Calendar.getInstance();
            minCal.set(Calendar.YEAR, 1000);
            minCal.set(Calendar.MONTH, Calendar.JANUARY);
            minCal.set(Calendar.DATE, 1);
        }
        if (maxCal == null) {
            maxCal = Calendar.getInstance();
            maxCal.set(Calendar.YEAR, 2099);
            maxCal.set(Calendar.MONTH, Calendar.JANUARY);
            maxCal.set(Calendar.DATE, 1);
        }
        // With no shown date, today is used and the show fields are filled from it.
        if (showCal == null) {
            showCal = Calendar.getInstance();
            showYear = showCal.get(Calendar.YEAR);
            showMonth = showCal.get(Calendar.MONTH);
            showDay = showCal.get(Calendar.DAY_OF_MONTH);
        }
        int minYear = minCal.get(Calendar.YEAR);
        int maxYear = maxCal.get(Calendar.YEAR);

        yearList.clear();
        for (int i = minYear; i <= maxYear; i++) {
            yearList.add(i + "");
        }
        // The marker goes last, which is why selectedNow selects size() - 1.
        if (showNow) {
            yearList.add("至今");
        }

        yearWheelview.setItems(yearList);
        if (selectedNow) {
            yearWheelview.setSeletion(yearList.size() - 1);
        } else {
            // The index is the offset from the first year, e.g. minYear 2000 and showYear 2024
            // give index 24.
            yearWheelview.setSeletion(showYear - minYear);
        }
    }

    /**
     * 初始化月的数据
     */
    private void setMonthData() {
        // A single blank item keeps the wheel populated while no month applies.
        if (selectedNow) {
            monthList.clear();
            monthList.add("");
            monthWheelview.setItems(monthList);
        } else {
            int minYear = minCal.get(Calendar.YEAR);
            int maxYear = maxCal.get(Calendar.YEAR);
            int minMonth = Calendar.JANUARY;
            int maxMonth = Calendar.DECEMBER;

            // Months are limited only in the edge years: in minYear the list starts at minCal's
            // month, in maxYear it ends at maxCal's month, and a shown month outside that is moved
            // onto the limit in both the field and showCal.
            if (showYear == minYear) {
                minMonth = minCal.get(Calendar.MONTH);
                if (showMonth < minMonth) {
                    showMonth = minMonth;
                    showCal.add(Calendar.MONTH, showMonth - showCal.get(Calendar.MONTH));
                }
            }
            if (showYear == maxYear) {
                maxMonth = maxCal.get(Calendar.MONTH);
                if (showMonth > maxMonth) {
                    showMonth = maxMonth;
                    showCal.add(Calendar.MONTH, showMonth - showCal.get(Calendar.MONTH));
                }
            }

            // A list that already spans minMonth to maxMonth is kept so the wheel position is not
            // reset; the labels are parsed back to zero-based months for this test.
            if (monthList.size() > 0 && selectionObj2Int(monthList.get(0)) - 1 == minMonth && selectionObj2Int(monthList.get(monthList.size() - 1)) - 1 == maxMonth) {
            } else {
                monthList.clear();
                for (int i = minMonth; i <= maxMonth; i++) {
                    // i is zero-based, so 0 gives "01", 8 gives "09" and 9 gives "10".
                    if (i < 9) {
                        monthList.add("0" + (i + 1));
                    } else {
                        monthList.add(i + 1 + "");
                    }
                }
                monthWheelview.setItems(monthList);
                // Position is relative to the first listed month, e.g. minMonth 3 (April) and
                // showMonth 5 give index 2.
                monthWheelview.setSeletion(showMonth - minMonth);
            }
        }
    }

    /**
     * 设置天的数据
     */
    private void setDayData() {
        if (selectedNow) {
            dayList.clear();
            dayList.add("");
            dayWheelview.setItems(dayList);
        } else {
            int minYear = minCal.get(Calendar.YEAR);
            int maxYear = maxCal.get(Calendar.YEAR);
            int minMonth = minCal.get(Calendar.MONTH);
            int maxMonth = maxCal.get(Calendar.MONTH);
            int minDay = 1;
            int maxDay = 31;

            // Day limits apply only in the exact year and month of a bound.
            if (showYear == minYear && showMonth == minMonth) {
                minDay = minCal.get(Calendar.DAY_OF_MONTH);
                if (showDay < minDay) {
                    showDay = minDay;
                    showCal.set(Calendar.DATE, showDay);
                }
            }
            if (showYear == maxYear && showMonth == maxMonth) {
                maxDay = maxCal.get(Calendar.DAY_OF_MONTH);
                if (showDay > maxDay) {
                    showDay = maxDay;
                    showCal.set(Calendar.DATE, showDay);
                }
            }
            // Length of the shown month, read from showCal, which the year and month listeners
            // keep aligned with showYear and showMonth.
            int maxDays = showCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            // The list ends at the smaller of the month length and any upper bound: February 2023
            // with no bound gives 28, so a shown day of 31 becomes 28.
            int maxNum = maxDays < maxDay ? maxDays : maxDay;
            if (showDay > maxNum) {
                showDay = maxNum;
                showCal.set(Calendar.DAY_OF_MONTH, showDay);
            }

            // Same reuse test as for months: an unchanged first and last label leaves the list and
            // its position as they are.
            if (dayList.size() > 0 && selectionObj2Int(dayList.get(0)) == minDay && selectionObj2Int(dayList.get(dayList.size() - 1)) == maxNum) {
            } else {
                dayList.clear();
                for (int i = minDay; i <= maxNum; i++) {
                    if (i < 10) {
                        dayList.add("0" + i);
                    } else {
                        dayList.add(i + "");
                    }
                }
                dayWheelview.setItems(dayList);
                // For example, minDay 10 and showDay 15 give index 5.
                dayWheelview.setSeletion(showDay - minDay);
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="内部方法">

    /**
     * 时间选择器获取值处理
     */
    private int selectionObj2Int(Object obj) {
        // Strips one leading zero before parsing, so "09" gives 9; null or empty text, such as the
        // blank item shown while selectedNow, gives 0.
        int result = 0;
        if (obj != null) {
            String text = obj.toString();
            if (!TextUtils.isEmpty(text)) {
                if (text.startsWith("0")) {
                    text = text.substring(1);
                }
                result = Integer.parseInt(text);
            }
        }
        return result;
    }

    //</editor-fold>

    //<editor-fold desc="获取选中时间">
    public String getSelectedDate() {
        StringBuilder dateStr = new StringBuilder();
        // When "至今" is selected, the blank month and day items are left out.
        if ("至今".equals(yearWheelview.getSeletedItem())) {
            dateStr.append("至今");
        } else {
            if (dateStatus == 0) {
                // Labels are already zero-padded, so the result matches dateFormat, e.g.
                // "2024-03-07" for status 0.
                dateStr.append(yearWheelview.getSeletedItem())
                        .append("-")
                        .append(monthWheelview.getSeletedItem())
                        .append("-")
                        .append(dayWheelview.getSeletedItem());
            } else if (dateStatus == 1) {
                dateStr.append(yearWheelview.getSeletedItem())
                        .append("-")
                        .append(monthWheelview.getSeletedItem());
            } else {
                dateStr.append(yearWheelview.getSeletedItem());
            }
        }
        return dateStr.toString();
    }
    //</editor-fold>
}
