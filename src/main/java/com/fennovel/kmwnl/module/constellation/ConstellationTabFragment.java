/*
 * Shows a zodiac fortune tab as either an input form (name text, one of two options, birth date
 * chosen in a picker) or a result summary, depending on whether ConstellationManager holds a
 * stored name. Saving the form or finding a stored profile calls fetchFortune, which maps the
 * birth date to a zodiac name and requests it through NetworkManager. On success, setupPager
 * rebuilds the ViewPager with one ConstellationPageFragment per fortune entry and links it to the
 * TabLayout. bindViews fills the view fields that setupContent then uses, and onActivityCreated
 * runs setupContent after styling the status bar. Showing the fragment again restyles the status
 * bar and refetches.
 */
package com.fennovel.kmwnl.module.constellation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.kmwnl.module.calendar.ConstellationPageFragment;
import com.fennovel.kmwnl.module.calendar.bean.ConstellationBean;
import com.dorromex.ad.R;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.http2.model.BaseResponse;

import app.calendar.picker.DateSelector;
import app.debug.log.LogTool;
import app.http.api.ApiClient;
import app.zodiac.ConstellationManager;
import app.network.NetworkManager;
import wnl.calendar.CalendarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import common.lang.annotation.MaybeNull;

public class ConstellationTabFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout inputLayout;
    public EditText dateInput;
    public RadioGroup typeGroup;
    public RadioButton firstTypeButton;
    public RadioButton secondTypeButton;
    public TextView dateText;
    public Button submitButton;
    public RelativeLayout resultLayout;
    public TextView resultDate;
    public TextView resultName;
    public ImageView iconView;
    /**
     * Created in setupContent; the dateText click handler checks it for null before use.
     */
    private DateSelector picker;

    /**
     * Styles the status bar through ImmersionBar, using a view in this fragment's layout as the
     * status bar placeholder; skipped while the fragment has no view, and rerun each time the
     * fragment is shown again.
     */
    private void applyStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarView(getView().findViewById(com.dorromex.weather.R.id.UL))
                    .statusBarColor(R.color.x4)
                    .statusBarDarkFont(false)
                    .statusBarAlpha(0f)
                    .init();
        }
    }

    /**
     * Parses text in the pattern year年month月day, so "2020年05月17" becomes 17 May 2020, and
     * SimpleDateFormat.parse ignores any text after the day. On a parse failure the stack trace is
     * printed and the returned Calendar keeps the current date and time rather than being null.
     */
    private Calendar parseDate(String dateText) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd");
        Calendar calendar = Calendar.getInstance();
        try {
            java.util.Date date = formatter.parse(dateText);
            calendar.setTime(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return calendar;
    }

    /**
     * Returns without a request when no zodiac name comes back for the parsed date. Pages are
     * rebuilt only on a non-null, convertible response while the tab is still attached; failures
     * are only logged and leave the current pages in place.
     */
    private void fetchFortune(String dateText) {
        // Because parseDate falls back to now, an unparsable birth date is looked up as today's
        // date.
        Calendar calendar = parseDate(dateText);
        String zodiac_name = ConstellationManager.getInstance().getZodiac(calendar);
        if (TextUtils.isEmpty(zodiac_name)) {
            return;
        }
        NetworkManager.getInstance().requestConstellation(zodiac_name, new ApiClient.ApiCallback() {
            @Override
            public void onFailure(int code, @MaybeNull String message) {
                LogTool.instance.error("FetchConstellation", "Error: " + message);
            }

            @Override
            public void onSuccess(@MaybeNull BaseResponse data) {
                // isAdded guards against a response arriving after the fragment was detached,
                // since setupPager needs getChildFragmentManager and the bound views.
                if (data != null && data.getData() != null && isAdded()) {
                    ConstellationBean constellationBean = data.convert(ConstellationBean.class);
                    if (constellationBean != null) {
                        setupPager(constellationBean.getFortunesList());
                    }
                }
            }
        });
    }

    /**
     * An empty stored name shows the form; otherwise the stored name, option and birth date
     * prefill both views and a fetch starts. Relies on the view fields assigned in bindViews, then
     * wires the picker and click handlers.
     */
    private void setupContent() {
        String name = ConstellationManager.getInstance().getName();
        if (TextUtils.isEmpty(name)) {
            inputLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
        } else {
            inputLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            resultDate.setText(name);
            dateInput.setText(name);
            int sex = ConstellationManager.getInstance().getSex();
            // A stored value of 2 checks the second option; every other value falls back to the
            // first.
            if (sex == 2) {
                secondTypeButton.setChecked(true);
            } else {
                firstTypeButton.setChecked(true);
            }
            String birthdate = ConstellationManager.getInstance().getBirthDate();
            dateText.setText(birthdate);
            resultName.setText(birthdate);
            fetchFortune(birthdate);
        }
        // The picker writes its chosen date back into dateText, which both the click handler and
        // submit read.
        picker = new DateSelector();
        picker.setCallback(new DateSelector.OnDateChosen() {
            @Override
            public void onDateChosen(CalendarHelper helper) {
                if (helper != null) {
                    dateText.setText(helper.formatDate());
                }
            }
        });

        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picker != null) {
                    // The picker opens on the date currently shown, or on today when that text
                    // does not parse.
                    String str = dateText.getText().toString().trim();
                    Calendar calendar = parseDate(str);
                    picker.showForCalendar(getActivity(),calendar);
                }
            }
        });

        // Tapping the summary returns to the form with the earlier inputs still filled in.
        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 for the first option, 2 for the second one
                int sex = 1;
                // Same 1 and 2 codes that setupContent reads back from getSex; with neither button
                // checked, 1 is kept.
                if (typeGroup.getCheckedRadioButtonId() == com.dorromex.weather.R.id.iz) {
                    sex = 1;
                } else if (typeGroup.getCheckedRadioButtonId() == com.dorromex.weather.R.id.kz) {
                    sex = 2;
                }
                // Name text, option code and birth date text are saved together; the view switches
                // and a fetch starts only when saveProfile reports success, otherwise the form
                // stays as it is.
                boolean ret = ConstellationManager.getInstance().saveProfile(dateInput.getText().toString(), sex, dateText.getText().toString());
                if (ret) {
                    inputLayout.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    resultDate.setText(dateInput.getText().toString());
                    resultName.setText(dateText.getText().toString());
                    fetchFortune(dateText.getText().toString());
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }
        });
    }

    /**
     * The arguments bundle is empty; the fragment reads its profile from ConstellationManager
     * instead.
     */
    public static ConstellationTabFragment newInstance() {
        Bundle args = new Bundle();
        ConstellationTabFragment fragment = new ConstellationTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one page per fortune entry with a parallel title list, so tab i matches page i, and a
     * null label becomes an empty title. A null or empty list leaves the existing adapter and tabs
     * untouched.
     */
    private void setupPager(List<ConstellationBean.Fortunes> pages) {
        if (pages != null && !pages.isEmpty()) {
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (ConstellationBean.Fortunes page : pages) {
                fragments.add(ConstellationPageFragment.newInstance(page));
                if (page.getLabel() != null) {
                    titles.add(page.getLabel());
                } else {
                    titles.add("");
                }
            }
            // A new adapter is set on each successful fetch, replacing the previous pages.
            viewPager.setAdapter(new ConstellationAdapter(getChildFragmentManager(), fragments, titles));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // setupWithViewPager creates the tabs from the adapter's pages, titled by
            // getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        tabLayout = root.findViewById(com.dorromex.weather.R.id.VD);
        viewPager = root.findViewById(com.dorromex.weather.R.id.qL);
        inputLayout = root.findViewById(com.dorromex.weather.R.id.us);
        dateInput = root.findViewById(com.dorromex.weather.R.id.H5);
        typeGroup = root.findViewById(com.dorromex.weather.R.id.aB);
        firstTypeButton = root.findViewById(com.dorromex.weather.R.id.iz);
        secondTypeButton = root.findViewById(com.dorromex.weather.R.id.kz);
        dateText = root.findViewById(com.dorromex.weather.R.id.zI);
        submitButton = root.findViewById(com.dorromex.weather.R.id.q3);
        resultLayout = root.findViewById(com.dorromex.weather.R.id.LA);
        resultDate = root.findViewById(com.dorromex.weather.R.id.zJ);
        resultName = root.findViewById(com.dorromex.weather.R.id.yJ);
        iconView = root.findViewById(com.dorromex.weather.R.id.n9);
    }

    @Override
    public int getLayoutId() {
        return com.dorromex.weather.R.layout.x2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyStatusBar();
        setupContent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //show
            applyStatusBar();
            if (ConstellationManager.getInstance().isProfileComplete()) {
                fetchFortune(ConstellationManager.getInstance().getBirthDate());
            }
        }
    }

    /**
     * State pager adapter over a fixed fragment list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed, while the others go no further than started.
     */
    public static class ConstellationAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> pages;
        private List<String> titles;

        public ConstellationAdapter(@NonNull FragmentManager fm, List<Fragment> arr, List<String> names) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            pages = arr;
            titles = names;
        }

        @Override
        public int getCount() {
            return pages != null ? pages.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages != null ? pages.get(position) : null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Bounds-checked lookup returns an empty title when the list is missing or shorter
            // than the pages.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            } else {
                return "";
            }
        }
    }
}
