/*
 * Fills one almanac card in the almanac tab list and routes taps on its sections to the detailed
 * almanac screen. It reads today's almanac from AlmanacManager and AlmanacRepository, then writes
 * the results into its text views. bind() installs every click and swipe listener and ends by
 * calling bindAlmanacInfo(). The same refresh runs again after a swipe and whenever the event bus
 * delivers a PhaseHolder whose isTwo() is true. The plain-language entry is gated by a
 * reward-video ad place and a stored per-date key. When both conditions hold, a video is loaded
 * first, and the detail screen opens only after the ad finishes or fails.
 */
package com.fennovel.kmwnl.module.almanac.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.kmwnl.core.db.mdoel.DBDivineModel;
import com.fennovel.kmwnl.core.db.mdoel.DBTabooModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAllCalendarModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiAlmanacModel;
import com.fennovel.kmwnl.core.db.mdoel.api.ApiLunarDateModel;
import com.fennovel.kmwnl.module.almanac.adapter.AlmanacTabAdapter;
import com.fennovel.kmwnl.module.almanac.weight.BCustomerLinearLayout;
import com.fennovel.kmwnl.weight.AlmanacHourView;
import com.dorromex.weather.R;

import app.ad.config.AdConfigManager;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.AdPosition;
import app.almanac.AlmanacManager;
import app.common2.Types.PhaseHolder;
import wnl.calendar.CalendarHelper;
import app.calendar.almanac.AlmanacRepository;
import ad.splash.VideoAdController;
import ad.sdk.core.load.AdListenerWrapper;
import app.adreport.AdAction;
import app.adreport.AdReporter;
import app.adreport.EventId;
import app.adreport.EventTracker;
import app.util2.ConfigUpdater;
import lib.common.base.screen.ScreenUtils;
import app.debug.log.DebugLog;
import app.device.EventBus;
import app.device.ImageLoader;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Card view holder used by AlmanacTabAdapter. All view references are public fields so the adapter
 * and the static helpers below can reach them.
 */
public class NewAlmanacInfoViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    public android.widget.ImageView iconView;
    public android.widget.TextView unlockText;
    public android.widget.ImageView unlockIcon;
    /**
     * Tapping moreLayout hides summaryLayout and shows detailLayout. This code never switches the
     * two back.
     */
    public android.widget.LinearLayout moreLayout;
    public android.widget.RelativeLayout summaryLayout;
    public android.widget.LinearLayout detailLayout;
    public android.widget.TextView lunarDateText;
    public android.widget.TextView weekText;
    public android.widget.TextView lunarInfoText;
    public android.widget.TextView appropriateText;
    public android.widget.TextView tabooText;
    /**
     * Custom view that receives the hour stems, branches, fortunes and current-hour position from
     * bindAlmanacInfo. Tapping it routes to the hour screen.
     */
    public AlmanacHourView hourView;
    public android.widget.TextView currentHourText;
    public android.widget.TextView luckyDirectionText;
    public android.widget.TextView luckyDirectionBackText;
    public android.widget.TextView fetalGodText;
    public android.widget.TextView fetalGodSecondText;
    /**
     * Layout that reports horizontal swipes. Each swipe reloads or clears almanac data and then
     * rebinds this card.
     */
    public BCustomerLinearLayout gestureLayout;
    public android.widget.LinearLayout expandedLayout;
    public android.widget.TextView wuXingText;
    public android.widget.TextView zhiShenText;
    public android.widget.TextView pengZuFirstText;
    public android.widget.TextView pengZuSecondText;
    public android.widget.TextView clashText;
    public android.widget.TextView xingXiuText;
    public android.widget.TextView xiDirectionText;
    public android.widget.TextView jc12ShenText;
    public android.widget.TextView wealthGodText;
    public android.widget.TextView joyGodText;
    public android.widget.TextView happinessGodText;
    public android.widget.TextView nobleGodText;
    public android.widget.LinearLayout writingsLayout;
    public android.widget.LinearLayout moreContentLayout;
    public android.widget.RelativeLayout luckyTabLayout;
    public android.widget.RelativeLayout dayLuckLayout;
    public android.widget.LinearLayout calendarLayout;
    public android.widget.LinearLayout yiJiLayout;
    public android.widget.LinearLayout wuXingLayout;
    public android.widget.LinearLayout fortuneLayout;
    public android.widget.LinearLayout hourLayout;
    public android.widget.LinearLayout luckyLayout;
    public android.widget.LinearLayout chongShaLayout;
    public android.widget.LinearLayout xingXiuLayout;
    public android.widget.LinearLayout detailEntryLayout;
    public android.widget.LinearLayout taiShenLayout;
    /**
     * The four numbered compass layouts open the compass route with type 0 to 3. compassLayout
     * opens it with no type extra.
     */
    public android.widget.LinearLayout compassLayoutZero;
    public android.widget.LinearLayout compassLayoutOne;
    public android.widget.LinearLayout compassLayoutTwo;
    public android.widget.LinearLayout compassLayoutThree;
    public android.widget.LinearLayout compassLayout;
    public android.widget.ImageView luckyDayIcon;

    /**
     * Resolves every view once, here, so bind() and bindAlmanacInfo() can run repeatedly without
     * further lookups. A view missing from the layout leaves its field null, and the later calls
     * on that field would throw.
     */
    public NewAlmanacInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        unlockText = itemView.findViewById(R.id.wF);
        unlockIcon = itemView.findViewById(R.id.L8);
        moreLayout = itemView.findViewById(R.id.v);
        summaryLayout = itemView.findViewById(R.id.w);
        detailLayout = itemView.findViewById(R.id.x);
        lunarDateText = itemView.findViewById(R.id.KH);
        weekText = itemView.findViewById(R.id.AF);
        lunarInfoText = itemView.findViewById(R.id.HH);
        appropriateText = itemView.findViewById(R.id.jK);
        tabooText = itemView.findViewById(R.id.rH);
        hourView = itemView.findViewById(R.id.s1);
        currentHourText = itemView.findViewById(R.id.G);
        luckyDirectionText = itemView.findViewById(R.id.tH);
        luckyDirectionBackText = itemView.findViewById(R.id.uH);
        fetalGodText = itemView.findViewById(R.id.aJ);
        fetalGodSecondText = itemView.findViewById(R.id.bJ);
        gestureLayout = itemView.findViewById(R.id.C);
        expandedLayout = itemView.findViewById(R.id.Ks);
        wuXingText = itemView.findViewById(R.id.XJ);
        zhiShenText = itemView.findViewById(R.id.nK);
        pengZuFirstText = itemView.findViewById(R.id.dI);
        pengZuSecondText = itemView.findViewById(R.id.PH);
        clashText = itemView.findViewById(R.id.rG);
        xingXiuText = itemView.findViewById(R.id.aK);
        xiDirectionText = itemView.findViewById(R.id.bK);
        jc12ShenText = itemView.findViewById(R.id.sH);
        wealthGodText = itemView.findViewById(R.id.jG);
        joyGodText = itemView.findViewById(R.id.YJ);
        happinessGodText = itemView.findViewById(R.id.gH);
        nobleGodText = itemView.findViewById(R.id.cK);
        writingsLayout = itemView.findViewById(R.id.gs);
        moreContentLayout = itemView.findViewById(R.id.es);
        luckyTabLayout = itemView.findViewById(R.id.iB);
        dayLuckLayout = itemView.findViewById(R.id.lB);
        calendarLayout = itemView.findViewById(R.id.ct);
        yiJiLayout = itemView.findViewById(R.id.Ws);
        wuXingLayout = itemView.findViewById(R.id.dt);
        fortuneLayout = itemView.findViewById(R.id.Js);
        hourLayout = itemView.findViewById(R.id.ks);
        luckyLayout = itemView.findViewById(R.id.Ys);
        chongShaLayout = itemView.findViewById(R.id.Es);
        xingXiuLayout = itemView.findViewById(R.id.Rs);
        detailEntryLayout = itemView.findViewById(R.id.Ds);
        taiShenLayout = itemView.findViewById(R.id.Zs);
        compassLayoutZero = itemView.findViewById(R.id.is);
        compassLayoutOne = itemView.findViewById(R.id.Xs);
        compassLayoutTwo = itemView.findViewById(R.id.ys);
        compassLayoutThree = itemView.findViewById(R.id.at);
        compassLayout = itemView.findViewById(R.id.os);
        luckyDayIcon = itemView.findViewById(R.id.L8);

        // Subscribes this holder to PhaseHolder events on the shared bus. Only events whose
        // isTwo() is true trigger a rebind. This lets another part of the app push fresh almanac
        // text into an already bound card.
        EventBus.getInstance().register(this, PhaseHolder.class, new Consumer<PhaseHolder>() {
            @Override
            public void accept(PhaseHolder phaseHolder) throws Throwable {
                if (phaseHolder != null && phaseHolder.isTwo()) {
                    refreshAlmanacInfo(NewAlmanacInfoViewHolder.this);
                }
            }
        });
    }

    /**
     * Each of these small click handlers opens the modern almanac route with a fixed
     * targetPosition. The numbers used are: calendar 0, hour 1, zhiShen 2, wuXing 3, chongSha 4,
     * taiShen 5, xingXiu 6, fortune 7, detail 8, lucky 9.
     */
    private void onCalendarClick(View v) {
        openAlmanacTab(0);
    }

    private void onWuXingClick(View v) {
        openAlmanacTab(3);
    }

    private void onZhiShenClick(View v) {
        openAlmanacTab(2);
    }

    private void onFortuneClick(View v) {
        openAlmanacTab(7);
    }

    private void onHourClick(View v) {
        openAlmanacTab(1);
    }

    private void onLuckyClick(View v) {
        openAlmanacTab(9);
    }

    private void onChongShaClick(View v) {
        openAlmanacTab(4);
    }

    private void onXingXiuClick(View v) {
        openAlmanacTab(6);
    }

    /**
     * Reads the almanac date from AlmanacManager and looks up the full calendar record for it in
     * AlmanacRepository. It then fills three groups independently: taboo, lunar date, and almanac
     * model. A null date, record or group simply skips that group and leaves those views with
     * their earlier text.
     */
    private void bindAlmanacInfo() {
        AlmanacManager almanacManager = AlmanacManager.getInstance();
        CalendarHelper calendar = almanacManager.getAlmanac();
        if (calendar != null) {
            DebugLog.log("AlmanacInfo", calendar.formatDate());
            // The repository is keyed by the Calendar held inside the helper, so the date shown is
            // whatever AlmanacManager currently holds. The swipe handlers change that first and
            // then call this method.
            ApiAllCalendarModel allCalendarModel = AlmanacRepository.getInstance().getAllCalendar(calendar.getCalendar());
            if (allCalendarModel != null) {
                DBTabooModel taboo = allCalendarModel.getTaboo();
                if (taboo != null) {
                    // Appropriate and taboo activities fall back to the literal "none" text when
                    // the model value is empty.
                    setTextOrDefault(appropriateText, taboo.getAppropriate(), "无");
                    setTextOrDefault(tabooText, taboo.getTaboo(), "无");
                }

                ApiLunarDateModel lunarDate = allCalendarModel.getLunar();
                if (lunarDate != null) {
                    setTextOrDefault(lunarDateText, lunarDate.getLunarDate(), "");
                    // Two builders are filled in parallel: one for the weekday line and one for
                    // the lunar line. Each part is appended only when present.
                    StringBuilder weekBuilder = new StringBuilder();
                    StringBuilder lunarInfoBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(lunarDate.getWeek())) {
                        weekBuilder.append(lunarDate.getWeek());
                        weekBuilder.append(" ");
                    }
                    // A weekIndex of 0 is treated as absent. For example, week "Mon" with index 5
                    // builds "Mon 第5周 ", including the trailing space.
                    if (lunarDate.getWeekIndex() != 0) {
                        weekBuilder.append("第");
                        weekBuilder.append(lunarDate.getWeekIndex());
                        weekBuilder.append("周");
                        weekBuilder.append(" ");
                    }
                    if (lunarDate.getLunarMonth() != null) {
                        lunarInfoBuilder.append(lunarDate.getLunarMonth());
                        lunarInfoBuilder.append("月");
                        lunarInfoBuilder.append(" ");
                    }
                    if (lunarDate.getLunarDay() != null) {
                        lunarInfoBuilder.append(lunarDate.getLunarDay());
                        lunarInfoBuilder.append("日");
                        lunarInfoBuilder.append(" ");
                    }
                    // The year has no trailing space, so the zodiac bracket follows it directly.
                    // For example, month, day, year and zodiac give "M月 D日 Y年[Z] ".
                    if (lunarDate.getLunarYear() != null) {
                        lunarInfoBuilder.append(lunarDate.getLunarYear());
                        lunarInfoBuilder.append("年");
                    }

                    if (lunarDate.getZodiac() != null) {
                        lunarInfoBuilder.append("[");
                        lunarInfoBuilder.append(lunarDate.getZodiac());
                        lunarInfoBuilder.append("]");
                        lunarInfoBuilder.append(" ");
                    }

                    setTextOrDefault(lunarInfoText, lunarInfoBuilder.toString(), "");
                    setTextOrDefault(weekText, weekBuilder.toString(), "");
                }

                ApiAlmanacModel almanacModel = allCalendarModel.getAlmanac();
                if (almanacModel != null) {
                    // setTextOrHide is used for the almanac fields. setTextOrDefault is used for
                    // the taboo and lunar fields.
                    setTextOrHide(wuXingText, almanacModel.getWuXing());
                    setTextOrHide(zhiShenText, almanacModel.getZhiShen());
                    String pengZu = almanacModel.getPengZu();
                    if (pengZu != null) {
                        // Spaces are removed before measuring, so a string of 16 non-space
                        // characters passes the check whatever its original spacing.
                        pengZu = pengZu.replace(" ", "");
                        // 彭祖百忌去掉空格后每四字一行
                        if (pengZu.length() >= 16) {
                            // Splits the first 16 characters into four lines of four. For example,
                            // "ABCDEFGHIJKLMNOP" becomes "ABCD\nEFGH\nIJKL\nMNOP". Characters
                            // beyond 16 are dropped.
                            StringBuilder pzBuilder = new StringBuilder();
                            pzBuilder.append(pengZu.substring(0, 4));
                            pzBuilder.append("\n");
                            pzBuilder.append(pengZu.substring(4, 8));
                            pzBuilder.append("\n");
                            pzBuilder.append(pengZu.substring(8, 12));
                            pzBuilder.append("\n");
                            pzBuilder.append(pengZu.substring(12, 16));
                            setTextOrHide(pengZuFirstText, pzBuilder.toString());
                            setTextOrHide(pengZuSecondText, pzBuilder.toString());
                        } else {
                            // Shorter strings are shown as returned by the model, spaces included,
                            // not the stripped copy.
                            setTextOrHide(pengZuFirstText, almanacModel.getPengZu());
                            setTextOrHide(pengZuSecondText, almanacModel.getPengZu());
                        }

                    }
                    setTextOrHide(clashText, almanacModel.getChongSha());
                    setTextOrHide(xingXiuText, almanacModel.getXingXiu());
                    // The first and second text views for the fetal god, and likewise for pengZu
                    // and the lucky directions, receive identical text.
                    setTextOrHide(fetalGodText, almanacModel.getTaiShen());
                    setTextOrHide(fetalGodSecondText, almanacModel.getTaiShen());
                    setTextOrHide(jc12ShenText, almanacModel.getJc12Shen());
                    // The hour view receives all four hour values in a single call. It is called
                    // whenever almanacModel is non-null, even if some values are null.
                    hourView.setHourInfo(almanacModel.getCelestialStem(), almanacModel.getEarthlyBranches(), almanacModel.getHourFate(), almanacModel.getCurHourPosition());

                    DBDivineModel divine = almanacModel.getDivine();
                    if (divine != null) {
                        // 格式化吉神宜趋文本,使两个吉神一行
                        setTextOrHide(luckyDirectionText, formatDivineText(divine.getJsyq()));
                        setTextOrHide(luckyDirectionBackText, formatDivineText(divine.getJsyq()));

                        // Both the Jsyq and Xsyj texts from the divine model go through
                        // formatDivineText, two items per line.
                        setTextOrHide(xiDirectionText, formatDivineText(divine.getXsyj()));
                    }

                    setTextOrHide(wealthGodText, almanacModel.getCaiShen());
                    setTextOrHide(joyGodText, almanacModel.getXiShen());
                    setTextOrHide(happinessGodText, almanacModel.getFuShen());
                    setTextOrHide(nobleGodText, almanacModel.getYangGui());
                }
            }
        }
    }


    /**
     * Returns an empty string for null or empty input. Otherwise it splits on single spaces and
     * keeps at most six items. It joins items 0 and 1, 2 and 3, 4 and 5 with a space, and breaks
     * the line after each odd index. For example, "a b c d e f g" becomes "a b\nc d\ne f".
     * Consecutive spaces produce empty items that still count toward the six.
     */
    private String formatDivineText(String text) {
        // 按空格拆分，最多取六项，每两项一行
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            String[] divineArray = text.split(" ");
            int length = Math.min(divineArray.length, 6);
            for (int i = 0; i < length; i++) {
                builder.append(divineArray[i]);
                // No separator follows the last kept item, so the result never ends in a space or
                // newline.
                if (i != (length-1)) {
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
     * Loads a reward video for the plain-language entry. The itemView context must be an Activity
     * because of the cast on load. Every ad callback reports an AdAction for the vernacular
     * almanac.
     */
    private void showRewardVideo() {
        // 展示激励视频广告
        AdReporter.INSTANCE.reportVernacularAlmanac(AdPlatform.NULL, AdAction.REQUEST, "");
        VideoAdController videoAdController = new VideoAdController();
        // The ad width comes from ScreenUtils.getAdWidth applied to the screen width of the item's
        // context.
        AdParams adParams = new AdParams.Builder().setWidth(ScreenUtils.getAdWidth(itemView.getContext(), ScreenUtils.getScreenWidth(itemView.getContext())))
                .setPlaceId("10021rewardVideoLV")
                .setPosition(AdPosition.REWARDVIDEOAD)
                .setListener(new AdListenerWrapper(AdPosition.REWARDVIDEOAD) {
                    @Override
                    public void onAdClose(AdPlatform platform) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(platform, AdAction.CLICK, null);
                    }

                    @Override
                    public void onAdLoaded(AdPlatform platform) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(platform, AdAction.SHOW, null);
                    }

                    @Override
                    public void onAdRendered(View adView, AdPlatform platform, String ecpm) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(platform, AdAction.SKIPCLICKVIEW, null);
                    }

                    // Finish and error both mark the date under the key that onWritingsClick and
                    // bind read through isNotToday. Both then open position 0, so the user reaches
                    // the content whether or not the video plays through.
                    @Override
                    public void onAdFinished(AdPlatform platform, boolean closed) {
                        AdReporter.INSTANCE.reportVernacularAlmanac(platform, AdAction.SKIPCLICK, null);
                        AlmanacManager.getInstance().markDate("sp_key_Almanac_time_BHW_monthDay");
                        openAlmanacTab(0);
                    }

                    @Override
                    public void onAdError(AdPlatform platform, String code, String msg, String json, boolean isSA) {
                        // The raw error JSON is logged and also passed as the report detail.
                        LogUtils.e("errorJson" + json);
                        AdReporter.INSTANCE.reportVernacularAlmanac(platform, AdAction.ERROR, json);
                        AlmanacManager.getInstance().markDate("sp_key_Almanac_time_BHW_monthDay");
                        openAlmanacTab(0);
                    }
                })
                .build();
        videoAdController.load((Activity) itemView.getContext(), adParams);

    }

    /**
     * Static wrappers let anonymous listeners and outside callers reach the private bind and
     * navigation methods of a given holder.
     */
    public static void refreshAlmanacInfo(NewAlmanacInfoViewHolder viewHolder) {
        viewHolder.bindAlmanacInfo();
    }

    public static void openAlmanacTab(NewAlmanacInfoViewHolder viewHolder, int targetTab) {
        viewHolder.openAlmanacTab(targetTab);
    }

    /**
     * Every section of the card routes through this one ARouter path. Only the targetPosition
     * extra differs.
     */
    private void openAlmanacTab(int targetTab) {
        ARouter.getInstance().build("/wnl/almanacModern").withInt("targetPosition", targetTab).navigation();
    }

    private void onWritingsClick(View v) {
        // Shows the reward video only when the ad place is configured and the date key is not
        // today. Otherwise it opens position 0 at once. The click is reported to both trackers
        // whichever branch runs.
        if (AdConfigManager.getInstance().getAdPlace("10021rewardVideoLV") != null && AlmanacManager.getInstance().isNotToday("sp_key_Almanac_time_BHW_monthDay")) {
            showRewardVideo();
        } else {
            openAlmanacTab(0);
        }
        EventTracker.INSTANCE.reportVernacularAlmanacClick();
        ConfigUpdater.update(EventId.V_ALMANAC_WRITINGS_CLICK);
    }

    private void onDetailClick(View v) {
        openAlmanacTab(8);
    }

    private void onTaiShenClick(View v) {
        openAlmanacTab(5);
    }

    /**
     * Runs on each adapter bind. setOnClickListener replaces any earlier listener, so rebinding a
     * recycled holder does not stack handlers. The final bindAlmanacInfo() call fills the data
     * views after the listeners are in place.
     */
    @Override
    public void bind(AlmanacTabAdapter.AlmanacItem data, int position) {
        ImageLoader.load(unlockIcon, R.mipmap.k3);
        // Uses the same gate as onWritingsClick. The label therefore promises a video unlock
        // exactly when a tap would load one.
        if (AdConfigManager.getInstance().getAdPlace("10021rewardVideoLV") != null && AlmanacManager.getInstance().isNotToday("sp_key_Almanac_time_BHW_monthDay")) {
            unlockText.setText("看视频解锁专家批解");
        } else {
            unlockText.setText("查看白话文");
        }
        if (data.getCalendar() != null) {
            // The current-hour line is written only when the item carries a calendar. It shows a
            // fixed label followed by the hour's getSc() value.
            setTextOrHide(currentHourText, "当前时辰：" + data.getCalendar().getTime().getSc());
        }
        // Expanding reports a click event. It then hides the summary and the expanded layout and
        // reveals the detail and extra-content layouts.
        moreLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ConfigUpdater.update(EventId.V_ALMANAC_MORE_CLICK);
                summaryLayout.setVisibility(android.view.View.GONE);
                detailLayout.setVisibility(android.view.View.VISIBLE);
                expandedLayout.setVisibility(android.view.View.GONE);
                moreContentLayout.setVisibility(android.view.View.VISIBLE);
            }
        });
        hourView.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/yiJiHour").navigation());
        luckyTabLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openAlmanacTab(6);
            }
        });
        dayLuckLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                openAlmanacTab(4);
            }
        });
        // Each swipe direction first changes AlmanacManager state: right calls refresh() and left
        // calls clearCache(). It then posts a PhaseHolder(1) and rebinds this card. This order
        // makes the rebind read the manager after the change.
        gestureLayout.setOnGestureChangeListener(new BCustomerLinearLayout.OnGestureChangeListener() {
            @Override
            public void onSwipeRight() {
                LogUtils.d("LLview", "向右");

                AlmanacManager.getInstance().refresh();
                EventBus.getInstance().post(new PhaseHolder(1));
                refreshAlmanacInfo(NewAlmanacInfoViewHolder.this);
            }

            @Override
            public void onSwipeLeft() {
                LogUtils.d("LLview", "向左");

                AlmanacManager.getInstance().clearCache();
                EventBus.getInstance().post(new PhaseHolder(1));
                refreshAlmanacInfo(NewAlmanacInfoViewHolder.this);
            }
        });

        writingsLayout.setOnClickListener(view -> onWritingsClick(view));
        calendarLayout.setOnClickListener(view -> onCalendarClick(view));
        // yiJiLayout opens position 3 through onWuXingClick, and wuXingLayout opens position 2
        // through onZhiShenClick.
        yiJiLayout.setOnClickListener(view -> onWuXingClick(view));
        wuXingLayout.setOnClickListener(view -> onZhiShenClick(view));
        fortuneLayout.setOnClickListener(view -> onFortuneClick(view));
        hourLayout.setOnClickListener(view -> onHourClick(view));
        luckyLayout.setOnClickListener(view -> onLuckyClick(view));
        chongShaLayout.setOnClickListener(view -> onChongShaClick(view));
        xingXiuLayout.setOnClickListener(view -> onXingXiuClick(view));
        detailEntryLayout.setOnClickListener(view -> onDetailClick(view));
        taiShenLayout.setOnClickListener(view -> onTaiShenClick(view));
        // The lucky-day icon reports its click before routing to the lucky-day detail screen.
        luckyDayIcon.setOnClickListener(v -> {
            ConfigUpdater.update(EventId.V_ALMANAC_LUCKY_DAY_CLICK);
            ARouter.getInstance().build("/wnl/yiJiDetail").navigation();
        });

        compassLayoutZero.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/almanacCompass")
                        .withInt("type", 0)
                        .navigation());
        compassLayoutOne.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/almanacCompass")
                        .withInt("type", 1)
                        .navigation());
        compassLayoutTwo.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/almanacCompass")
                        .withInt("type", 2)
                        .navigation());
        compassLayoutThree.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/almanacCompass")
                        .withInt("type", 3)
                        .navigation());

        compassLayout.setOnClickListener(view ->
                ARouter.getInstance().build("/wnl/almanacCompass").navigation());
        // Fills the data views last, after the unlock label, hour text and every listener have
        // been set.
        bindAlmanacInfo();

    }
}
