/*
 * Shows a date chooser anchored to the bottom of the screen, with year, month and day wheels that
 * work in either the Gregorian or the lunar calendar. The constructor inflates the layout and
 * builds the year list and today's month and day lists. Builder-style setters store texts and
 * flags that the dialog's onCreate applies on the first show, when it fills the wheels and selects
 * the stored date by label. Wheel changes update the shared year, month and day fields and rebuild
 * the lists that depend on them, tab changes convert those fields between calendars, and confirm
 * hands a solar date to the listener.
 */
package app.calendar.picker2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fennovel.kmwnl.weight.timepicker.TabSelectorView;
import com.fennovel.kmwnl.weight.timepicker.TinyNumberPicker;
import com.dorromex.weather.R;

import app.calendar.CalendarUtils;
import app.calendar.LunarCalendar;
import app.AppContext;
import lib.common.base.screen.ScreenUtils;
import app.calendar.LunarConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click, wheel and tab listener, so every interaction ends up in onClick,
 * onValueChanged or onTabSelected, which all work on the same date fields.
 */
public class CalendarPickerDialog implements
        View.OnClickListener,
        TinyNumberPicker.OnValueChangedListener<PickerItem>,
        TabSelectorView.OnTabSelectedListener {

    /**
     * Calendar of the wheels and of the year, month and day fields; tab 0 means SOLAR and tab 1
     * means LUNAR throughout.
     */
    public enum CalendarType {
        LUNAR,
        SOLAR
    }

    /**
     * Field selectors for formatValue and formatLunarValue; any other value falls back to a bare
     * two-digit label.
     */
    private static final int FIELD_YEAR = 0;
    private static final int FIELD_MONTH = 1;
    private static final int FIELD_DAY = 2;

    /**
     * Callbacks for the dialog's outcome. onDismiss is hooked to the dialog's dismiss listener in
     * onCreate, so it also follows confirm and cancel, since both close the dialog.
     */
    public interface CalendarPickerListener {

        void onCancel(CalendarPickerDialog dialog);

        void onConfirm(CalendarPickerDialog dialog, SelectedDate selectedDate);

        void onDismiss(CalendarPickerDialog dialog);
    }

    /**
     * YEAR_MONTH only hides the day wheel; the day field is still kept and reported on confirm.
     */
    public enum PickerMode {
        YEAR_MONTH_DAY,
        YEAR_MONTH
    }

    /**
     * Created in the constructor as an anonymous subclass whose onCreate wires all views, so that
     * wiring runs only when the dialog is first shown.
     */
    private final Dialog dialog;

    private final TextView headerText;

    private final TabSelectorView calendarTabs;

    private final TextView confirmButton;

    private final TextView cancelButton;

    /**
     * Row holding the leap checkbox icon; shown only when leapToggleVisible is set before the
     * first show.
     */
    private final View leapToggle;

    private final ImageView leapIcon;

    private final TextView footerView;

    private final TinyNumberPicker<PickerItem> yearPicker;

    private final TinyNumberPicker<PickerItem> monthPicker;

    private final TinyNumberPicker<PickerItem> dayPicker;

    /**
     * Tab labels for the Gregorian and lunar tabs, in this order to match the indexes handled by
     * onTabSelected.
     */
    private final List<String> tabNames = new ArrayList<>();

    /**
     * Inflated in the constructor so the views can be found and configured before the dialog is on
     * screen; onCreate then sets it as the content.
     */
    private final View contentView;

    private boolean leapToggleVisible;

    /**
     * When false this also makes the Back key be consumed, see onKeyDown.
     */
    private boolean cancelableOnTouchOutside;

    /**
     * Today's date captured once at construction, with the month 0-based as in Calendar.MONTH;
     * used as the first selection and to mark today's row in the solar day list.
     */
    private int todayYear;

    private int todayMonth;

    private int todayDay;

    private CalendarPickerListener listener;

    private CharSequence title;

    private CharSequence confirmText;

    private CharSequence cancelText;

    private CharSequence footerText;

    /**
     * Current selection in the active calendar. In SOLAR mode month is 0-based like
     * Calendar.MONTH; in LUNAR mode it is the 1-based lunar month, and leapMonth tells whether the
     * leap one is meant.
     */
    private int year;

    private int month;

    private int day;

    private CalendarType calendarType = CalendarType.SOLAR;

    /**
     * Whether the selected lunar month is the year's leap month; separate from leapChecked, which
     * only mirrors the leap toggle and is what SelectedDate reports.
     */
    private boolean leapMonth;

    private boolean leapChecked = false;

    /**
     * Row lists handed to the wheels with setDisplayedValues; the build methods refill them in
     * place and the refresh methods push them to the wheels again.
     */
    private List<PickerItem> years = new ArrayList<>();

    private List<PickerItem> months = new ArrayList<>();

    private List<PickerItem> days = new ArrayList<>();

    private PickerMode pickerMode;

    /**
     * Window width applied in onCreate, taken from the full screen width at construction.
     */
    private int dialogWidth;

    public CalendarPickerDialog(Context context, PickerMode pickerMode) {
        this.pickerMode = pickerMode;
        this.dialog = new Dialog(context, R.style.BottomDialog) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(contentView);
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.BOTTOM);
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = dialogWidth;
                getWindow().setAttributes(lp);
                // Empty texts leave the layout's own strings; the setters already refuse empty
                // values, so these checks only skip texts that were never set.
                if (!TextUtils.isEmpty(title)) {
                    headerText.setText(title);
                }
                if (!TextUtils.isEmpty(confirmText)) {
                    confirmButton.setText(confirmText);
                }
                if (!TextUtils.isEmpty(cancelText)) {
                    cancelButton.setText(cancelText);
                }
                if (!TextUtils.isEmpty(footerText)) {
                    footerView.setText(footerText);
                }
                leapToggle.setVisibility(leapToggleVisible ? View.VISIBLE : View.GONE);
                confirmButton.setOnClickListener(CalendarPickerDialog.this);
                cancelButton.setOnClickListener(CalendarPickerDialog.this);
                leapToggle.setOnClickListener(CalendarPickerDialog.this);
                setCanceledOnTouchOutside(cancelableOnTouchOutside);
                setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onDismiss(CalendarPickerDialog.this);
                        }
                    }
                });

                leapIcon.setImageResource(leapChecked ? R.mipmap.ic_leap_checked : R.mipmap.ic_leap_unchecked);
                // Tab position follows calendarType, which setCalendarType may have changed before
                // the first show.
                calendarTabs.setTabArray(tabNames);
                calendarTabs.setOnTabSelectedListener(CalendarPickerDialog.this);
                calendarTabs.setCurrentPosition(calendarType == CalendarType.LUNAR ? 1 : 0);
                // Each wheel indexes its row list from 0 to size - 1, so the row objects, not the
                // indexes, carry the date values.
                yearPicker.setMaxValue(years.size() - 1);
                yearPicker.setMinValue(0);
                yearPicker.setDisplayedValues(years);

                monthPicker.setMaxValue(months.size() - 1);
                monthPicker.setMinValue(0);
                monthPicker.setDisplayedValues(months);

                dayPicker.setMaxValue(days.size() - 1);
                dayPicker.setMinValue(0);
                dayPicker.setDisplayedValues(days);
                // Selection is applied only after all three lists are set, because
                // updatePickerValues looks rows up by label in the lists the wheels hold.
                updatePickerValues();
                onSelectionChanged();
            }

            // Back is swallowed while outside touches may not cancel, so one flag controls both
            // ways of leaving without a button.
            @Override
            public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && !cancelableOnTouchOutside) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        // Captured before setDate below, which seeds the selection with today's solar date.
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_picker, null);
        headerText = contentView.findViewById(R.id.tv_title);
        calendarTabs = contentView.findViewById(R.id.tab_selector);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        leapToggle = contentView.findViewById(R.id.layout_leap);
        leapIcon = contentView.findViewById(R.id.iv_leap);
        footerView = contentView.findViewById(R.id.tv_footer);
        yearPicker = contentView.findViewById(R.id.picker_year);
        monthPicker = contentView.findViewById(R.id.picker_month);
        dayPicker = contentView.findViewById(R.id.picker_day);

        // Only visibility changes; the day list is still built and the day field still tracked.
        if (pickerMode == PickerMode.YEAR_MONTH) {
            dayPicker.setVisibility(View.GONE);
        } else {
            dayPicker.setVisibility(View.VISIBLE);
        }
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        // Index 0 is the Gregorian tab and index 1 the lunar tab.
        tabNames.add("公历");
        tabNames.add("农历");
        cancelableOnTouchOutside = true;
        dialogWidth = (int) ScreenUtils.getScreenWidth(AppContext.getContext());
        // 199 rows, one per year from 1901 to 2099 inclusive; buildYears is public, so a caller
        // may replace the range before show.
        buildYears(1901, 2099);
        // calendarType is still SOLAR here, so today's date is stored unconverted and the month
        // and day lists are built for it.
        setDate(todayYear, todayMonth, todayDay);
    }

    /**
     * Behaves like the two-argument constructor and differs only in which layout is inflated.
     */
    public CalendarPickerDialog(Context context, PickerMode pickerMode, int layoutStyle) {
        this.pickerMode = pickerMode;
        this.dialog = new Dialog(context, R.style.BottomDialog) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(contentView);
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.BOTTOM);
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = dialogWidth;
                getWindow().setAttributes(lp);
                if (!TextUtils.isEmpty(title)) {
                    headerText.setText(title);
                }
                if (!TextUtils.isEmpty(confirmText)) {
                    confirmButton.setText(confirmText);
                }
                if (!TextUtils.isEmpty(cancelText)) {
                    cancelButton.setText(cancelText);
                }
                if (!TextUtils.isEmpty(footerText)) {
                    footerView.setText(footerText);
                }
                leapToggle.setVisibility(leapToggleVisible ? View.VISIBLE : View.GONE);
                confirmButton.setOnClickListener(CalendarPickerDialog.this);
                cancelButton.setOnClickListener(CalendarPickerDialog.this);
                leapToggle.setOnClickListener(CalendarPickerDialog.this);
                setCanceledOnTouchOutside(cancelableOnTouchOutside);
                setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onDismiss(CalendarPickerDialog.this);
                        }
                    }
                });

                leapIcon.setImageResource(leapChecked ? R.mipmap.ic_leap_checked : R.mipmap.ic_leap_unchecked);
                calendarTabs.setTabArray(tabNames);
                calendarTabs.setOnTabSelectedListener(CalendarPickerDialog.this);
                calendarTabs.setCurrentPosition(calendarType == CalendarType.LUNAR ? 1 : 0);
                yearPicker.setMaxValue(years.size() - 1);
                yearPicker.setMinValue(0);
                yearPicker.setDisplayedValues(years);

                monthPicker.setMaxValue(months.size() - 1);
                monthPicker.setMinValue(0);
                monthPicker.setDisplayedValues(months);

                dayPicker.setMaxValue(days.size() - 1);
                dayPicker.setMinValue(0);
                dayPicker.setDisplayedValues(days);
                updatePickerValues();
                onSelectionChanged();
            }

            @Override
            public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && !cancelableOnTouchOutside) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // layoutStyle 1 picks the alternative layout and any other value the default one; both
        // must provide the view ids looked up below.
        if (layoutStyle == 1) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_picker_alt, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_calendar_picker, null);
        }

        headerText = contentView.findViewById(R.id.tv_title);
        calendarTabs = contentView.findViewById(R.id.tab_selector);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        leapToggle = contentView.findViewById(R.id.layout_leap);
        leapIcon = contentView.findViewById(R.id.iv_leap);
        footerView = contentView.findViewById(R.id.tv_footer);
        yearPicker = contentView.findViewById(R.id.picker_year);
        monthPicker = contentView.findViewById(R.id.picker_month);
        dayPicker = contentView.findViewById(R.id.picker_day);

        if (pickerMode == PickerMode.YEAR_MONTH) {
            dayPicker.setVisibility(View.GONE);
        } else {
            dayPicker.setVisibility(View.VISIBLE);
        }
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        tabNames.add("公历");
        tabNames.add("农历");
        cancelableOnTouchOutside = true;
        dialogWidth = (int) ScreenUtils.getScreenWidth(AppContext.getContext());
        buildYears(1901, 2099);
        setDate(todayYear, todayMonth, todayDay);
    }

    /**
     * Switches the wheels between calendars while keeping the same day: the stored fields become a
     * solar Calendar, calendarType changes, and setDateFromCalendar converts back into the new
     * calendar before the lists and wheels are refreshed.
     */
    private void applyCalendarType(CalendarType target) {
        // The tab is moved even when the type is unchanged, so it stays in step with the call.
        calendarTabs.setCurrentPosition(target == CalendarType.SOLAR ? 0 : 1);
        if (target == calendarType) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        // In LUNAR mode the fields hold a lunar date and leap flag and must be converted; in SOLAR
        // mode they already form a solar date.
        if (calendarType == CalendarType.LUNAR) {
            cal = LunarCalendar.lunarToSolar(year, month, day, leapMonth);
        } else {
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);
        }
        // Must be set before setDateFromCalendar, which reads calendarType to decide whether to
        // convert the solar date to lunar.
        calendarType = target;
        setDateFromCalendar(cal);
        // Lists are rebuilt and the wheels reloaded before updatePickerValues, since it selects
        // rows by label from the new lists.
        refreshMonthPicker();
        refreshDayPicker();
        updatePickerValues();
    }

    /**
     * Builds a solar day row label: the two-digit day followed by the weekday name, or by the
     * today marker when the date matches the one captured at construction; day 5 gives "05日" plus
     * a weekday or the marker.
     */
    private String formatDayLabel(@NonNull Calendar calendar) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        if (todayYear == y && todayMonth == m && todayDay == d) {
            return String.format(Locale.getDefault(), "%02d日 今天", d);
        }
        String weekday = CalendarUtils.getWeekdayName(calendar);
        return String.format(Locale.getDefault(), "%02d日 %s", d, weekday);
    }

    /**
     * Formats a solar label: the year padded to four digits and the month or day to two, each
     * followed by its unit character; year 987 gives "0987年" and month 3 gives "03月". Callers pass
     * the 1-based month, as buildMonths and updatePickerValues do.
     */
    private static String formatValue(int value, int field) {
        if (field == FIELD_YEAR) {
            return String.format(Locale.getDefault(), "%04d年", value);
        } else if (field == FIELD_MONTH) {
            return String.format(Locale.getDefault(), "%02d月", value);
        } else if (field == FIELD_DAY) {
            return String.format(Locale.getDefault(), "%02d日", value);
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    /**
     * Lunar counterpart of formatValue: years use the same digits, while month and day names come
     * from LunarCalendar; the leap flag matters only for the month, where it selects the leap
     * month's name.
     */
    private static String formatLunarValue(int value, int field, boolean leap) {
        if (field == FIELD_YEAR) {
            return String.format(Locale.getDefault(), "%04d年", value);
        } else if (field == FIELD_MONTH) {
            return LunarCalendar.getMonthName(value, leap);
        } else if (field == FIELD_DAY) {
            return LunarCalendar.formatDayOfMonth(value);
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    // No-op hook called after the selection changes.
    private void onSelectionChanged() {
    }

    /**
     * Rebuilds the day rows for the current year, month and calendar, hands them to the day wheel
     * and asks it to redraw.
     */
    private void refreshDayPicker() {
        buildDays();
        dayPicker.setMaxValue(days.size() - 1);
        dayPicker.setMinValue(0);
        dayPicker.setDisplayedValues(days);
        dayPicker.postInvalidate();
    }

    private void refreshMonthPicker() {
        buildMonths();
        monthPicker.setMaxValue(months.size() - 1);
        monthPicker.setMinValue(0);
        monthPicker.setDisplayedValues(months);
        monthPicker.postInvalidate();
    }

    /**
     * In LUNAR mode the count is the leap month's length when leapMonth is set, otherwise that of
     * the 1-based lunar month; in SOLAR mode it is the solar length of the 0-based month. Row
     * values are day numbers from 1.
     */
    private void buildDays() {
        if (days == null) {
            days = new ArrayList<>();
        }
        days.clear();
        if (calendarType == CalendarType.LUNAR) {
            int count = leapMonth
                    ? LunarCalendar.getLeapMonthDays(year)
                    : LunarCalendar.getLunarMonthDays(year, month);
            for (int d = 1; d <= count; d++) {
                days.add(new PickerItem(formatLunarValue(d, FIELD_DAY, leapMonth), d));
            }
        } else {
            int count = LunarCalendar.getMonthLength(year, month);
            // The Calendar walks from day 1, one day per row, so each label gets its own weekday;
            // a 30-day month yields 30 rows valued 1 to 30.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, 1);
            for (int d = 1; d <= count; d++) {
                days.add(new PickerItem(formatDayLabel(cal), d));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /**
     * Solar rows show months 1 to 12 but carry values 0 to 11 to match Calendar.MONTH. Lunar rows
     * carry 1 to 12, and the year's leap month gets an extra row right after its normal month,
     * with the same value and TYPE_LEAP.
     */
    private void buildMonths() {
        if (months == null) {
            months = new ArrayList<>();
        }
        months.clear();
        if (calendarType == CalendarType.LUNAR) {
            // Number of the year's leap month, shadowing the boolean field; a value outside 1 to
            // 12 adds no leap row. A value of 4 gives 13 rows: months 1 to 4, leap 4, then 5 to
            // 12.
            int leapMonth = LunarCalendar.getLeapMonth(year);
            for (int lm = 1; lm <= 12; lm++) {
                months.add(new PickerItem(formatLunarValue(lm, FIELD_MONTH, false), lm));
                if (leapMonth == lm) {
                    months.add(new PickerItem(formatLunarValue(lm, FIELD_MONTH, true), lm, PickerItem.TYPE_LEAP));
                }
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                months.add(new PickerItem(formatValue(m, FIELD_MONTH), m - 1));
            }
        }
    }

    /**
     * Selects each picker's row by its label text, so labels must be rebuilt with the same
     * formatting as the lists. The solar day labels carry the weekday, so that row is taken from
     * the day list by its value.
     */
    private void updatePickerValues() {
        // The lunar month label is built with leapMonth, so the leap row is the one chosen when
        // that flag is set.
        if (calendarType == CalendarType.LUNAR) {
            yearPicker.setValue(formatLunarValue(year, FIELD_YEAR, leapMonth));
            monthPicker.setValue(formatLunarValue(month, FIELD_MONTH, leapMonth));
            dayPicker.setValue(formatLunarValue(day, FIELD_DAY, leapMonth));
        } else {
            yearPicker.setValue(formatValue(year, FIELD_YEAR));
            monthPicker.setValue(formatValue(month + 1, FIELD_MONTH));
            // The row index is day - 1, so day must lie between 1 and the length of the current
            // day list.
            dayPicker.setValue(days.get(day - 1).getName());
        }
    }

    /**
     * Handles all three wheels: it stores the chosen row's value in the matching field, checks the
     * first and last supported years, rebuilds the lists that depend on the change, and re-selects
     * rows by label when a field was forced.
     */
    @Override
    public void onValueChanged(TinyNumberPicker picker, PickerItem oldVal, PickerItem newVal) {
        // A null row leaves the state unchanged.
        if (newVal == null) {
            return;
        }
        if (picker == yearPicker) {
            try {
                // These flags are taken from the month and day before the year is replaced.
                boolean monthBefore = month < 0 || (month == 0 && day < 1);
                boolean monthAfter = month > 11 || (month == 11 && day > 31);
                year = newVal.getValue();
                boolean updateValue = false;
                if (calendarType == CalendarType.SOLAR) {
                    if (year == 1901 && (monthBefore)) {
                        month = 0;
                        day = 1;
                        updateValue = true;
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    if (year == 2099 && (monthAfter)) {
                        month = 11;
                        day = 31;
                        updateValue = true;
                    }
                }
                // Leap state is cleared because the new year's leap month may differ; the normal
                // month with the same number is kept.
                if (calendarType == CalendarType.LUNAR) {
                    leapMonth = false;
                }
                refreshMonthPicker();
                refreshDayPicker();
                onSelectionChanged();
                // The day is re-read after the rebuild, as for a month change: the new year's month
                // may be shorter.
                PickerItem currentDay = dayPicker.getCurrentValue();
                if (currentDay != null) {
                    day = currentDay.getValue();
                }
                // Lunar selections are always re-applied by label because the month list can gain
                // or lose a leap row between years.
                if (updateValue || calendarType == CalendarType.LUNAR) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (picker == monthPicker) {
            try {
                // The row value is 0-based in SOLAR mode and the 1-based lunar month in LUNAR
                // mode, where a leap row shares its number and is told apart only by its type.
                month = newVal.getValue();
                boolean updateValue = false;
                if (calendarType == CalendarType.SOLAR) {
                    if (year == 1901 && month < 1) {
                        month = 0;
                        updateValue = true;
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    if (year == 2099 && month > 11) {
                        month = 11;
                        updateValue = true;
                    }
                }
                if (calendarType == CalendarType.LUNAR) {
                    leapMonth = newVal.getType() == PickerItem.TYPE_LEAP;
                }
                // The day list follows the new month's length, so the day is read back from the
                // wheel rather than kept from before.
                refreshMonthPicker();
                refreshDayPicker();
                onSelectionChanged();
                PickerItem currentDay = dayPicker.getCurrentValue();
                if (currentDay != null) {
                    day = currentDay.getValue();
                }
                if (updateValue) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (picker == dayPicker) {
            try {
                // Only the day changes, so no list needs rebuilding.
                day = newVal.getValue();
                boolean updateValue = false;
                if (calendarType == CalendarType.SOLAR) {
                    if (year == 1901 && (month < 0 || (month == 1 && day < 1))) {
                        month = 0;
                        day = 1;
                        updateValue = true;
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    if (year == 2099 && (month > 12 || (month == 12 && day > 31))) {
                        month = 11;
                        day = 31;
                        updateValue = true;
                    }
                }

                onSelectionChanged();
                if (updateValue) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Empty or null text is ignored and the earlier value stays; like the other texts it is read
     * in onCreate, so it has to be set before the first show.
     */
    public CalendarPickerDialog setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            this.cancelText = cancelText;
        }
        return this;
    }

    /**
     * Controls both outside touches and the Back key; read in onCreate and onKeyDown.
     */
    public CalendarPickerDialog setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public CalendarPickerDialog setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
        }
        return this;
    }

    /**
     * Takes a solar date with a 0-based month, as Calendar.MONTH gives; in LUNAR mode it is stored
     * as the converted lunar date with its leap flag. Only the month and day lists are rebuilt, so
     * wheels already on screen are not moved.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (calendarType == CalendarType.LUNAR) {
            // The array holds the lunar year, month and day, then a leap indicator where any
            // positive value marks a leap month.
            int[] lunar = LunarCalendar.solarToLunar(year, month, day);
            this.year = lunar[0];
            this.month = lunar[1];
            this.day = lunar[2];
            this.leapMonth = lunar[3] > 0;
        }
        buildMonths();
        buildDays();
    }

    /**
     * Works like setDate but reads the fields from a Calendar; null is ignored.
     */
    public void setDateFromCalendar(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        if (calendarType == CalendarType.LUNAR) {
            int[] lunar = LunarCalendar.solarToLunar(year, month, day);
            this.year = lunar[0];
            this.month = lunar[1];
            this.day = lunar[2];
            this.leapMonth = lunar[3] > 0;
        }
        buildMonths();
        buildDays();
    }

    /**
     * The wheel fields come from findViewById, so a layout without the view leaves them null and
     * the call does nothing.
     */
    public void setDayWrapEnabled(boolean wrap) {
        if (dayPicker != null) {
            dayPicker.setWrapSelectorWheel(wrap);
        }
    }

    /**
     * Read only in onCreate, so it must be called before the first show.
     */
    public CalendarPickerDialog setLeapToggleVisible(boolean visible) {
        this.leapToggleVisible = visible;
        return this;
    }

    /**
     * Sets the first leap toggle state, shown in onCreate; it is reported as SelectedDate.leap and
     * does not change the selected month.
     */
    public CalendarPickerDialog setLeapChecked(boolean leapChecked) {
        this.leapChecked = leapChecked;
        return this;
    }

    public CalendarPickerDialog setFooterText(CharSequence footerText) {
        if (!TextUtils.isEmpty(footerText)) {
            this.footerText = footerText;
        }
        return this;
    }

    /**
     * Tabs and wheels are not touched here; before the first show, onCreate takes them from
     * calendarType and the lists. A switch to LUNAR converts the stored solar fields, and the
     * current type returns at once.
     */
    public void setCalendarType(CalendarType type) {
        if (type == calendarType) {
            return;
        }
        this.calendarType = type;
        if (type == CalendarType.LUNAR) {
            int[] lunar = LunarCalendar.solarToLunar(year, month, day);
            this.year = lunar[0];
            this.month = lunar[1];
            this.day = lunar[2];
            this.leapMonth = lunar[3] > 0;
        }
        buildMonths();
        buildDays();
    }

    public void setMonthWrapEnabled(boolean wrap) {
        if (monthPicker != null) {
            monthPicker.setWrapSelectorWheel(wrap);
        }
    }

    /**
     * Stored only; every call site checks for null, so null turns all callbacks off.
     */
    public void setListener(CalendarPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores empty text, so an earlier title stays.
     */
    public CalendarPickerDialog setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
        return this;
    }

    /**
     * Index 1 selects LUNAR and any other index SOLAR.
     */
    @Override
    public void onTabSelected(int index) {
        if (index == 1) {
            applyCalendarType(CalendarType.LUNAR);
        } else {
            applyCalendarType(CalendarType.SOLAR);
        }
    }

    public void setYearWrapEnabled(boolean wrap) {
        if (yearPicker != null) {
            yearPicker.setWrapSelectorWheel(wrap);
        }
    }

    /**
     * Fills the year rows from start to end inclusive, each valued by its year; a reversed range
     * leaves the list as it was. The wheel receives the list in onCreate, so later changes are not
     * pushed to it.
     */
    public void buildYears(int start, int end) {
        if (start > end) {
            return;
        }
        if (years == null) {
            years = new ArrayList<>();
        }
        years.clear();
        for (int y = start; y <= end; y++) {
            years.add(new PickerItem(formatValue(y, FIELD_YEAR), y));
        }
    }

    /**
     * Any exception from show is printed and swallowed, so the caller gets no sign of failure.
     */
    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the three clickable views by id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The dialog is closed before the result is built; the fields still hold the
            // selection.
            dialog.dismiss();
            if (listener != null) {
                int outYear = year;
                int outMonth = month;
                int outDay = day;
                // A lunar selection is turned into a solar date, and one is taken off the
                // converter's month so the reported month is 0-based in both modes, as in
                // Calendar.MONTH.
                if (calendarType == CalendarType.LUNAR) {
                    int[] solar = LunarConverter.toSolar(year, month, day, leapMonth);
                    outYear = solar[0];
                    outMonth = solar[1] - 1;
                    outDay = solar[2];
                }
                SelectedDate selectedDate = new SelectedDate();
                selectedDate.setYear(outYear);
                selectedDate.setMonth(outMonth);
                selectedDate.setDay(outDay);
                selectedDate.setCalendarType(calendarType);
                // The reported leap flag is the toggle state, not whether the chosen lunar month
                // is a leap month.
                selectedDate.setLeap(leapChecked);
                listener.onConfirm(this, selectedDate);
            }
        } else if (view.getId() == R.id.tv_cancel) {
            dialog.cancel();
            if (listener != null) {
                listener.onCancel(this);
            }
        } else if (view.getId() == R.id.layout_leap) {
            // Only flips the toggle and its icon; the wheels and the selected month stay as they
            // are.
            leapChecked = !leapChecked;
            leapIcon.setImageResource(leapChecked ? R.mipmap.ic_leap_checked : R.mipmap.ic_leap_unchecked);
        }
    }

    /**
     * Result passed to onConfirm: a solar year, a 0-based month and a day, plus the tab active at
     * confirm and the leap toggle. As a non-static inner class, each instance holds a reference to
     * its dialog.
     */
    public class SelectedDate {

        public int year;

        public int month;

        public int day;

        /**
         * Returned by getType; it names the tab active at confirm, while the stored numbers are
         * always solar.
         */
        public CalendarType calendarType;

        public boolean leap;

        public SelectedDate() {
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public boolean isLeap() {
            return leap;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setLeap(boolean leap) {
            this.leap = leap;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public CalendarType getType() {
            return calendarType;
        }

        public void setCalendarType(CalendarType type) {
            this.calendarType = type;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
