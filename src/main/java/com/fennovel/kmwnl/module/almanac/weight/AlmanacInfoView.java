/*
 * Shows one day's almanac entries in an inflated layout and routes taps to detail pages.
 * setAlmanacData sets the banner and the unlock label, attaches every click and swipe listener,
 * and then calls refreshAlmanacData. refreshAlmanacData pulls the current day from AlmanacManager
 * and AlmanacRepository and fills the text views. The same refresh runs when an EventBus
 * PhaseHolder event reports isTwo, and after each horizontal swipe on gestureLayout, which first
 * calls refresh or clearCache on AlmanacManager. Tapping the writings entry either loads a
 * rewarded video or opens tab 0 of the almanac route, depending on whether an ad place is
 * configured and on a date key checked through AlmanacManager.
 */
package com.fennovel.kmwnl.module.almanac.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.module.almanac.adapter.AlmanacTabAdapter;
import com.fennovel.kmwnl.weight.AlmanacHourView;
import com.dorromex.weather.R;

import app.ad.config.AdConfigManager;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import wnl.calendar.CalendarHelper;
import app.calendar.almanac.AlmanacRepository;
import app.common2.Types.PhaseHolder;
import app.almanac.AlmanacManager;
import ad.splash.VideoAdController;
import app.debug.log.DebugLog;
import lib.common.base.screen.ScreenUtils;
import app.device.EventBus;
import app.device.ImageLoader;
import app.common.business.listener.BaseAdListener;
import app.adreport.AdAction;
import app.common.business.report.ad.AdReporter;
import app.adreport.EventId;
import app.adreport.EventTracker;
import app.util2.ConfigUpdater;
import io.reactivex.rxjava3.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class AlmanacInfoView extends FrameLayout {
    /**
     * Every view reference below is bound once in the constructor from the inflated layout. They
     * are public, so other classes can reach them directly.
     */
    public LinearLayout btnMore;
    public RelativeLayout layoutBrief;
    public LinearLayout layoutDetail;
    public TextView tvLunarDate;
    public TextView tvLunarWeek;
    public TextView tvLunarInfo;
    public TextView tvYi;
    public TextView tvJi;
    public AlmanacHourView hourView;
    public TextView tvDivineYq;
    public TextView tvDivineYqAlt;
    public TextView tvTaiShen;
    public TextView tvTaiShenAlt;
    public BCustomerLinearLayout gestureLayout;
    public LinearLayout layoutMoreHint;
    public TextView tvWuXing;
    public TextView tvZhiShen;
    public TextView tvPengZu;
    public TextView tvPengZuAlt;
    public TextView tvChongSha;
    public TextView tvXingXiu;
    public TextView tvXsyj;
    public TextView tvJc12Shen;
    public TextView tvCaiShen;
    public TextView tvXiShen;
    public TextView tvFuShen;
    public TextView tvYangGui;
    public LinearLayout layoutWritings;
    public LinearLayout layoutMoreDetail;
    public RelativeLayout layoutTab6;
    public RelativeLayout layoutTab4;
    public LinearLayout layoutTab0;
    public LinearLayout layoutTab3;
    public LinearLayout layoutTab2;
    public LinearLayout layoutTab7;
    public LinearLayout layoutTab1;
    public LinearLayout layoutTab9;
    public LinearLayout layoutTab4Alt;
    public LinearLayout layoutTab6Alt;
    public LinearLayout layoutTab8;
    public LinearLayout layoutTab5;
    public LinearLayout layoutCompass0;
    public LinearLayout layoutCompass2;
    public LinearLayout layoutCompass3;
    public LinearLayout layoutCompass;
    public LinearLayout layoutCompassAll;
    public ImageView ivBanner;
    public ImageView ivLuckyDay;
    public TextView tvCurrentHour;
    public TextView tvUnlockTitle;

    public AlmanacInfoView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public AlmanacInfoView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated into this view before any findViewById call, or every lookup
     * returns null. Every click listener is attached later by setAlmanacData, so until that runs
     * taps on these views do nothing.
     */
    public AlmanacInfoView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.xa, this);
        tvUnlockTitle = findViewById(R.id.wF);
        ivBanner = findViewById(R.id.L8);
        btnMore = findViewById(R.id.v);
        layoutBrief = findViewById(R.id.w);
        layoutDetail = findViewById(R.id.x);
        tvLunarDate = findViewById(R.id.KH);
        tvLunarWeek = findViewById(R.id.AF);
        tvLunarInfo = findViewById(R.id.HH);
        tvYi = findViewById(R.id.jK);
        tvJi = findViewById(R.id.rH);
        hourView = findViewById(R.id.s1);
        tvCurrentHour = findViewById(R.id.G);
        tvDivineYq = findViewById(R.id.tH);
        tvDivineYqAlt = findViewById(R.id.uH);
        tvTaiShen = findViewById(R.id.aJ);
        tvTaiShenAlt = findViewById(R.id.bJ);
        gestureLayout = findViewById(R.id.C);
        layoutMoreHint = findViewById(R.id.Ks);
        tvWuXing = findViewById(R.id.XJ);
        tvZhiShen = findViewById(R.id.nK);
        tvPengZu = findViewById(R.id.dI);
        tvPengZuAlt = findViewById(R.id.PH);
        tvChongSha = findViewById(R.id.rG);
        tvXingXiu = findViewById(R.id.aK);
        tvXsyj = findViewById(R.id.bK);
        tvJc12Shen = findViewById(R.id.sH);
        tvCaiShen = findViewById(R.id.jG);
        tvXiShen = findViewById(R.id.YJ);
        tvFuShen = findViewById(R.id.gH);
        tvYangGui = findViewById(R.id.cK);
        layoutWritings = findViewById(R.id.gs);
        layoutMoreDetail = findViewById(R.id.es);
        layoutTab6 = findViewById(R.id.iB);
        layoutTab4 = findViewById(R.id.lB);
        layoutTab0 = findViewById(R.id.ct);
        layoutTab3 = findViewById(R.id.Ws);
        layoutTab2 = findViewById(R.id.dt);
        layoutTab7 = findViewById(R.id.Js);
        layoutTab1 = findViewById(R.id.ks);
        layoutTab9 = findViewById(R.id.Ys);
        layoutTab4Alt = findViewById(R.id.Es);
        layoutTab6Alt = findViewById(R.id.Rs);
        layoutTab8 = findViewById(R.id.Ds);
        layoutTab5 = findViewById(R.id.Zs);
        layoutCompass0 = findViewById(R.id.is);
        layoutCompass2 = findViewById(R.id.Xs);
        layoutCompass3 = findViewById(R.id.ys);
        layoutCompass = findViewById(R.id.at);
        layoutCompassAll = findViewById(R.id.os);
        ivLuckyDay = findViewById(R.id.L8);
        // The subscription is registered with this view as its owner. It lasts beyond a single
        // bind, so any PhaseHolder post whose isTwo() holds repaints the almanac text, even when
        // setAlmanacData has not been called again.
        EventBus.getInstance().subscribe(this, PhaseHolder.class, new Consumer<PhaseHolder>() {
            @Override
            public void accept(PhaseHolder phaseHolder) throws Throwable {
                // Null events and phases other than the one isTwo() accepts are ignored, so the
                // view only repaints for that one phase.
                if (phaseHolder != null && phaseHolder.isTwo()) {
                    refreshAlmanacData();
                }
            }
        });
    }

    private void onClickTab4(View view) {
        navigateToTab(4);
    }

    private void onClickTab6(View view) {
        navigateToTab(6);
    }

    /**
     * Loads a rewarded video for the writings entry. Each listener callback reports its action
     * through AdReporter. Skipping and failing both end by recording the date key and opening tab
     * 0, so the user reaches the page either way.
     */
    private void showRewardVideoAd() {
        VideoAdController rewardVideoAdController = new VideoAdController();
        // The width is the screen width converted from pixels to dp. For example, 1080 px at a
        // density of 3 gives 360.
        AdParams adParams = new AdParams.Builder()
                .setWidth(ScreenUtils.px2dp(getContext(), ScreenUtils.getScreenWidth(getContext())))
                .setPlaceId("10021rewardVideoLV")  //激励广告
                .setPosition(AdPosition.REWARDVIDEOAD)
                .setListener(new BaseAdListener(AdPosition.REWARDVIDEOAD) {
                    @Override
                    public void onAdClick(AdPlatform platform) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(
                                platform, AdAction.CLICK, null);
                    }

                    @Override
                    public void onSkipViewClick(View v, AdPlatform platform, String name) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(
                                platform, AdAction.SKIPCLICKVIEW, null);
                    }

                    @Override
                    public void onAdShow(AdPlatform platform) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(
                                platform, AdAction.SHOW, null);
                    }

                    @Override
                    public void onAdSkip(AdPlatform platform, boolean isRichScanClick) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(
                                platform, AdAction.SKIPCLICK, null);
                        //广告播放完成记录时间
                        AlmanacManager.getInstance().markDate("sp_key_Almanac_time_BHW_monthDay");
                        navigateToTab(0);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String adCode, String errorString, String errorJson, boolean showCommonAd) {
                        DebugLog.debug("errorJson" + errorJson);
                        AdReporter.INSTANCE.reportVernacularAlmanac(
                                platform, AdAction.ERROR, errorJson);
                        // The error path records the same key and navigates as a skip does, so a
                        // failed load does not trap the user on the entry.
                        AlmanacManager.getInstance().markDate("sp_key_Almanac_time_BHW_monthDay");
                        navigateToTab(0);
                    }
                })
                .build();
        // The cast needs this view to be hosted by an Activity context. Any other context type
        // makes the cast throw before the ad loads.
        rewardVideoAdController.load(((Activity) getContext()), adParams);
    }

    /**
     * 按空格分段，最多取6段，每两段换行，其余以空格连接
     */
    private String formatDivineText(String jsyq) {
        if (TextUtils.isEmpty(jsyq)) {
            return "";
        }
        // For example, "a b c d e f g" splits into 7 parts and is cut to 6. Separators go after
        // parts 0 to 4: a space after even indexes and a newline after odd ones, giving "a b\nc
        // d\ne f". Runs of spaces produce empty parts that still use up a slot.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(jsyq)) {
            String[] split = jsyq.split(" ");
            int length = Math.min(split.length, 6); // 最多处理6段
            for (int i = 0; i < length; i++) {
                builder.append(split[i]);
                if (i != length - 1) {
                    if (i % 2 == 1) {
                        builder.append("\n");
                    } else {
                        builder.append(" ");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * All tab entries share this one route and differ only in the targetPosition extra, from 0 to
     * 9. The target screen decides what each index shows.
     */
    private void navigateToTab(int targetPosition) {
        ARouter.getInstance().build("/wnl/almanacModern")
                .withInt("targetPosition", targetPosition)
                .navigation();
    }

    private void onClickWritings(View view) {
        // Both conditions must hold for the video: the ad place must be configured and the date
        // key must not be today. Otherwise the page opens directly. setAlmanacData uses the same
        // test, so the label matches what the click does.
        if (AdConfigManager.getInstance().getAdPlace("10021rewardVideoLV") != null && AlmanacManager.getInstance().isNotToday("sp_key_Almanac_time_BHW_monthDay")) {
            showRewardVideoAd();
        } else {
            navigateToTab(0);
        }
        // Both reports run on either branch, so the click is counted whether or not the video is
        // shown.
        EventTracker.INSTANCE.reportVernacularAlmanacClick();
        ConfigUpdater.update(EventId.V_ALMANAC_WRITINGS_CLICK);
    }

    private void onClickTab8(View view) {
        navigateToTab(8);
    }

    private void onClickTab5(View view) {
        navigateToTab(5);
    }

    private void onClickTab0(View view) {
        navigateToTab(0);
    }

    private void onClickTab3(View view) {
        navigateToTab(3);
    }

    private void onClickTab2(View view) {
        navigateToTab(2);
    }

    private void onClickTab7(View view) {
        navigateToTab(7);
    }

    private void onClickTab1(View view) {
        navigateToTab(1);
    }

    private void onClickTab9(View view) {
        navigateToTab(9);
    }

    /**
     * Each return leaves the views showing whatever they last held. The taboo, lunar and almanac
     * sections are then guarded separately, so a missing section skips only its own views.
     */
    public void refreshAlmanacData() {
        final CalendarHelper calendar = AlmanacManager.getInstance().getAlmanac();
        if (calendar == null) {
            return;
        }
        ApiAllCalendarModel allCalendar = AlmanacRepository.getInstance().getAllCalendar(calendar.getCalendar());
        if (allCalendar == null) {
            return;
        }
        {
            DBTabooModel taboo = allCalendar.getTaboo();
            if (taboo != null) {
                // Empty or null lists of suitable and unsuitable activities show "无" rather than a
                // blank field.
                setTextOrDefault(tvYi, taboo.getAppropriate(), "无");
                setTextOrDefault(tvJi, taboo.getTaboo(), "无");
            }
        }
        {
            ApiLunarDateModel lunar = allCalendar.getLunar();
            if (lunar != null) {
                setTextOrDefault(tvLunarDate, lunar.getLunarDate(), "");
                StringBuilder sb = new StringBuilder();
                StringBuilder sw = new StringBuilder();
                // The week line, for example, is the week text plus a space and then "第12周 " when
                // weekIndex is 12. A weekIndex of 0 leaves the second part out.
                if (!TextUtils.isEmpty(lunar.getWeek())) {
                    sw.append(lunar.getWeek()).append(" ");
                }
                if (lunar.getWeekIndex() != 0) {
                    sw.append("第").append(lunar.getWeekIndex()).append("周").append(" ");
                }
                // With month M, day D, year Y and zodiac Z the info line reads "M月 D日 Y年[Z] ".
                // There is no space before the bracket. Each null part is skipped on its own.
                if (lunar.getLunarMonth() != null) {
                    sb.append(lunar.getLunarMonth()).append("月").append(" ");
                }
                if (lunar.getLunarDay() != null) {
                    sb.append(lunar.getLunarDay()).append("日").append(" ");
                }
                if (lunar.getLunarYear() != null) {
                    sb.append(lunar.getLunarYear()).append("年");
                }
                if (lunar.getZodiac() != null) {
                    sb.append("[").append(lunar.getZodiac()).append("]").append(" ");
                }
                setTextOrDefault(tvLunarInfo, sb.toString(), "");
                setTextOrDefault(tvLunarWeek, sw.toString(), "");
            }
        }
        {
            ApiAlmanacModel almanac = allCalendar.getAlmanac();
            if (almanac != null) {
                setTextOrEmpty(tvWuXing, almanac.getWuXing());
                setTextOrEmpty(tvZhiShen, almanac.getZhiShen());
                String pengZu = almanac.getPengZu();
                // A null value leaves both views with their previous text rather than clearing
                // them.
                if (pengZu != null) {
                    pengZu = pengZu.replace(" ", "");
                    // After spaces are removed, text of 16 or more characters is cut into four
                    // lines of 4. An 18-character value shows characters 0 to 15 and drops the
                    // last 2. Shorter text is shown as originally given, spaces included.
                    if (pengZu.length() >=  16) {
                        StringBuilder sbPeng =new StringBuilder();
                        sbPeng.append(pengZu.substring(0, 4)).append("\n");
                        sbPeng.append(pengZu.substring(4, 8)).append("\n");
                        sbPeng.append(pengZu.substring(8, 12)).append("\n");
                        sbPeng.append(pengZu.substring(12, 16));
                        setTextOrEmpty(tvPengZu, sbPeng.toString());
                        setTextOrEmpty(tvPengZuAlt, sbPeng.toString());
                    } else {
                        setTextOrEmpty(tvPengZu, almanac.getPengZu());
                        setTextOrEmpty(tvPengZuAlt, almanac.getPengZu());
                    }
                }
                setTextOrEmpty(tvChongSha, almanac.getChongSha());
                setTextOrEmpty(tvXingXiu, almanac.getXingXiu());
                setTextOrEmpty(tvTaiShen, almanac.getTaiShen());
                setTextOrEmpty(tvTaiShenAlt, almanac.getTaiShen());
                setTextOrEmpty(tvJc12Shen, almanac.getJc12Shen());
                // The hour strip gets its stems, branches, per-hour fate and current position in
                // one call. This happens even when the other fields of the model are empty.
                hourView.setData(almanac.getCelestialStem(), almanac.getEarthlyBranches(), almanac.getHourFate(), almanac.getCurHourPosition());
                DBDivineModel divine = almanac.getDivine();
                if (divine != null) {
                    // The same formatted text feeds both views, so they always match.
                    setTextOrEmpty(tvDivineYq, formatDivineText(divine.getJsyq()));
                    setTextOrEmpty(tvDivineYqAlt, formatDivineText(divine.getJsyq()));
                    setTextOrEmpty(tvXsyj, formatDivineText(divine.getXsyj()));
                }
                setTextOrEmpty(tvCaiShen, almanac.getCaiShen());
                setTextOrEmpty(tvXiShen, almanac.getXiShen());
                setTextOrEmpty(tvFuShen, almanac.getFuShen());
                setTextOrEmpty(tvYangGui, almanac.getYangGui());
            }
        }
    }

    /**
     * A shorthand that clears the view when the content is null or empty.
     */
    public void setTextOrEmpty(TextView textView, String content) {
        setTextOrDefault(textView, content, "");
    }

    /**
     * A null view is skipped, so a layout without one of the bound ids does not crash the refresh.
     * Empty or null content shows defaultContext in its place.
     */
    public void setTextOrDefault(TextView textView, String content,String defaultContext) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText(defaultContext);
        }
    }

    /**
     * Safe to call again: each setOnClickListener replaces the previous listener, and the method
     * ends by repainting from the current almanac data.
     */
    public void setAlmanacData(AlmanacTabAdapter.AlmanacItem data) {
        ImageLoader.load(ivBanner, R.mipmap.k3);
        // The label is chosen by the same test onClickWritings uses, so it names the action the
        // next tap will take.
        if (AdConfigManager.getInstance().getAdPlace("10021rewardVideoLV") != null && AlmanacManager.getInstance().isNotToday("sp_key_Almanac_time_BHW_monthDay")) {
            tvUnlockTitle.setText("看视频解锁专家批解");
        } else {
            tvUnlockTitle.setText("查看白话文");
        }
        // The current hour appears only when page data is present. Otherwise the view keeps its
        // old text.
        if (data.getPageData() != null) {
            setTextOrEmpty(tvCurrentHour,  "当前时辰：" + data.getPageData().getTime().getSc());
        }
        // Expanding swaps the brief block for the detail block and the hint for the extra details.
        // Nothing in this file collapses them again.
        btnMore.setOnClickListener(v -> {
            ConfigUpdater.update(EventId.V_ALMANAC_MORE_CLICK);
            layoutBrief.setVisibility(View.GONE);
            layoutDetail.setVisibility(View.VISIBLE);
            layoutMoreHint.setVisibility(View.GONE);
            layoutMoreDetail.setVisibility(View.VISIBLE);
        });
        hourView.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/yiJiHour").navigation();
        });
        layoutTab6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToTab(6);
            }
        });
        layoutTab4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToTab(4);
            }
        });
        // Each swipe direction calls a different AlmanacManager method. Both then post
        // PhaseHolder(1) to other subscribers and repaint this view directly, so the view updates
        // without relying on the posted event.
        gestureLayout.setOnGestureChangeListener(new BCustomerLinearLayout.OnGestureChangeListener() {
            @Override
            public void onSwipeRight() {
                Log.d("LLview", "向右");
                AlmanacManager.getInstance().refresh();
                EventBus.getInstance().post(new PhaseHolder(1));
                refreshAlmanacData();
            }

            @Override
            public void onSwipeLeft() {
                Log.d("LLview", "向左");
                AlmanacManager.getInstance().clearCache();
                EventBus.getInstance().post(new PhaseHolder(1));
                refreshAlmanacData();
            }
        });
        layoutWritings.setOnClickListener(v -> onClickWritings(v));
        layoutTab0.setOnClickListener(v -> onClickTab0(v));
        layoutTab3.setOnClickListener(v -> onClickTab3(v));
        layoutTab2.setOnClickListener(v -> onClickTab2(v));
        layoutTab7.setOnClickListener(v -> onClickTab7(v));
        layoutTab1.setOnClickListener(v -> onClickTab1(v));
        layoutTab9.setOnClickListener(v -> onClickTab9(v));
        layoutTab4Alt.setOnClickListener(v -> onClickTab4(v));
        layoutTab6Alt.setOnClickListener(v -> onClickTab6(v));
        layoutTab8.setOnClickListener(v -> onClickTab8(v));
        layoutTab5.setOnClickListener(v -> onClickTab5(v));
        // The lucky-day image records a click event before it opens the detail route.
        ivLuckyDay.setOnClickListener(v -> {
            ConfigUpdater.update(EventId.V_ALMANAC_LUCKY_DAY_CLICK);
            ARouter.getInstance().build("/wnl/yiJiDetail").navigation();
        });
        // Each compass entry passes a type from 0 to 3. The number follows the code's mapping, not
        // the field's name: layoutCompass2 sends 1 and layoutCompass3 sends 2.
        layoutCompass0.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/almanacCompass").withInt("type", 0).navigation();
        });
        layoutCompass2.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/almanacCompass").withInt("type", 1).navigation();
        });
        layoutCompass3.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/almanacCompass").withInt("type", 2).navigation();
        });
        layoutCompass.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/almanacCompass").withInt("type", 3).navigation();
        });
        // This entry opens the compass without any type extra.
        layoutCompassAll.setOnClickListener(v -> {
            ARouter.getInstance().build("/wnl/almanacCompass").navigation();
        });
        refreshAlmanacData();
    }
}
