package app.calendar;

import java.util.Calendar;

/**
 * Traditional almanac rules for a day (or an hour). Arguments named day/cycle are LunarCalendar day numbers (or
 * sixty-cycle indexes): index % 10 is the heavenly stem and index % 12 the earthly branch; c12 is the month's
 * stem-branch index from LunarCalendar.getJieQiIndex (its % 12 is the month branch).
 */
public final class DayGodCalc {

    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** The twelve day gods in order; 青龙 starts at the branch given by START_BRANCH of the month (or day). */
    private static final String[] TWELVE_GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};
    /**
     * GOD_LUCKY[i] marks TWELVE_GODS[i] as 黄道, so the two arrays must stay aligned.
     */
    private static final boolean[] GOD_LUCKY = {true, true, false, false, true, true, false, true, false, false, true, false};
    /** Branch where 青龙 falls, by the ruling branch 子..亥 (子午申, 丑未戌, 寅申子, 卯酉寅, 辰戌辰, 巳亥午). */
    private static final int[] START_BRANCH = {8, 10, 0, 2, 4, 6, 8, 10, 0, 2, 4, 6};
    private static final String[] OFFICERS = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /**
     * The direction tables and PENG_ZU_STEM are indexed by day stem 0..9.
     */
    private static final String[] XI_SHEN = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    private static final String[] CAI_SHEN = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    private static final String[] FU_SHEN = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "西北"};
    private static final String[] YANG_GUI = {"西南", "西南", "正西", "西北", "东北", "正北", "东北", "东北", "正东", "东南"};
    private static final String[] YIN_GUI = {"东北", "正北", "西北", "正西", "西南", "西南", "西南", "正南", "东南", "正东"};
    private static final String[] SHA = {"南", "东", "北", "西"};
    private static final String[] PENG_ZU_STEM = {"甲不开仓 财物耗散", "乙不栽植 千株不长", "丙不修灶 必见灾殃",
            "丁不剃头 头必生疮", "戊不受田 田主不祥", "己不破券 二比并亡", "庚不经络 织机虚张", "辛不合酱 主人不尝",
            "壬不泱水 更难提防", "癸不词讼 理弱敌强"};
    private static final String[] PENG_ZU_BRANCH = {"子不问卜 自惹祸殃", "丑不冠带 主不还乡", "寅不祭祀 神鬼不尝",
            "卯不穿井 水泉不香", "辰不哭泣 必主重丧", "巳不远行 财物伏藏", "午不苫盖 屋主更张", "未不服药 毒气入肠",
            "申不安床 鬼祟入房", "酉不会客 醉坐颠狂", "戌不吃犬 作怪上床", "亥不嫁娶 不利新郎"};
    /**
     * Thirty entries, one for each pair of the sixty-day cycle.
     */
    private static final String[] NA_YIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土",
            "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] TAI_STEM = {"门", "碓磨", "厨灶", "仓库", "房床", "门", "碓磨", "厨灶", "仓库", "房床"};
    private static final String[] TAI_BRANCH = {"碓", "厕", "炉", "门", "栖", "床", "碓", "厕", "炉", "门", "栖", "床"};
    private static final String[] TAI_PLACE = {"外东南", "外正南", "外西南", "外正西", "外西北", "外正北", "房内北", "房内南",
            "房内东", "外东北", "外正东", "外东南"};
    /**
     * Number of cycle days each TAI_PLACE entry covers; the counts sum to 60.
     */
    private static final int[] TAI_PLACE_DAYS = {2, 5, 6, 5, 6, 5, 6, 5, 6, 5, 6, 3};
    private static final String[] MANSIONS = {"角木蛟", "亢金龙", "氐土貉", "房日兔", "心月狐", "尾火虎", "箕水豹", "斗木獬",
            "牛金牛", "女土蝠", "虚日鼠", "危月燕", "室火猪", "壁水貐", "奎木狼", "娄金狗", "胃土雉", "昴日鸡", "毕月乌",
            "觜火猴", "参水猿", "井木犴", "鬼金羊", "柳土獐", "星日马", "张月鹿", "翼火蛇", "轸水蚓"};

    private DayGodCalc() {
    }

    /**
     * The double modulo keeps negative indexes in range; for example, -3 gives 7.
     */
    private static int stem(int index) {
        return ((index % 10) + 10) % 10;
    }

    /**
     * The double modulo keeps negative indexes in range; for example, -1 gives 11.
     */
    private static int branch(int index) {
        return ((index % 12) + 12) % 12;
    }

    /** 吉/凶 of the twelve two-hour periods (子..亥) of the day: the 黄道/黑道 hours. */
    public static String getHourFate(int day) {
        // Hours are counted from the branch where 青龙 falls for this day.
        int start = START_BRANCH[branch(day)];
        StringBuilder sb = new StringBuilder();
        for (int hour = 0; hour < 12; hour++) {
            // For example, with start 8, hour 8 (申) is 青龙 and gives 吉.
            sb.append(GOD_LUCKY[(hour - start + 12) % 12] ? "吉" : "凶");
        }
        return sb.toString();
    }

    /** The day's god of the twelve (值神): 青龙 falls on the branch the month's branch points to. */
    public static String getZhiShen(int c12, int day) {
        int start = START_BRANCH[branch(c12)];
        // For example, month branch 0 gives start 8, so a day with branch 8 gets 青龙.
        return TWELVE_GODS[(branch(day) - start + 12) % 12];
    }

    /** 建除十二神: 建 on the day whose branch is the month's branch. */
    public static String getJc12Shen(int c12, int day) {
        // For example, month branch 2 with day branch 2 gives 建日, and day branch 3 gives 除日.
        return OFFICERS[(branch(day) - branch(c12) + 12) % 12] + "日";
    }

    public static String getXiShen(int day) {
        return XI_SHEN[stem(day)];
    }

    public static String getCaiShen(int day) {
        return CAI_SHEN[stem(day)];
    }

    public static String getFuShen(int day) {
        return FU_SHEN[stem(day)];
    }

    public static String getYangGui(int day) {
        return YANG_GUI[stem(day)];
    }

    public static String getYinGui(int day) {
        return YIN_GUI[stem(day)];
    }

    /** e.g. 甲子 -> 冲马(戊午): the opposite branch with the stem four places on. */
    public static String getChong(int day) {
        // Adding 54 is minus 6 in the cycle, which moves the branch by 6 (the opposite) and the
        // stem by 4. 甲子 (0) gives 54, which is 戊午.
        int opposite = (((day % 60) + 60) % 60 + 54) % 60;
        return "冲" + ZODIAC[branch(opposite)] + "(" + LunarCalendar.getGanZhi(opposite) + ")";
    }

    /**
     * Works like getChong, with the stem-branch text added only when asked.
     */
    public static String getHourChong(int gz, boolean withGanZhi) {
        int opposite = (((gz % 60) + 60) % 60 + 54) % 60;
        return "冲" + ZODIAC[branch(opposite)] + (withGanZhi ? "(" + LunarCalendar.getGanZhi(opposite) + ")" : "");
    }

    /** 煞 direction: 申子辰 south, 巳酉丑 east, 寅午戌 north, 亥卯未 west. */
    public static String getSha(int day) {
        // Branch % 4 groups each set of three; for example, 申 8, 子 0 and 辰 4 all give 0, which is
        // 南.
        return "煞" + SHA[branch(day) % 4];
    }

    /** 胎神 of the day in the sixty-day cycle. */
    public static String getTaiShen(int day) {
        // Position in the sixty-day cycle, 0..59.
        int j = ((day % 60) + 60) % 60;
        int place = 0;
        // Adds run lengths until the total passes j. For example, j 0..1 give place 0 and j 2..6
        // give place 1. Because the runs sum to 60, place stays within 0..11.
        for (int count = TAI_PLACE_DAYS[0]; count <= j; count += TAI_PLACE_DAYS[++place]) {
        }
        String part = TAI_STEM[stem(j)] + TAI_BRANCH[branch(j)];
        // A two-character part gets 占 in front; for example, j 0 gives 占门碓外东南.
        return (part.length() < 3 ? "占" : "") + part + TAI_PLACE[place];
    }

    public static String getPengZu(int day) {
        return PENG_ZU_STEM[stem(day)] + " " + PENG_ZU_BRANCH[branch(day)];
    }

    /** 五行 of the day: the 纳音 of its stem-branch pair (two pairs share one). */
    public static String getWuXing(int lunarMonth, int day) {
        // Two cycle days share each entry; for example, indexes 0 and 1 both give 海中金.
        return NA_YIN[(((day % 60) + 60) % 60) / 2];
    }

    /** The lunar mansion of the day; the 28-day cycle runs with the week (角 always on a Thursday). */
    public static String getXingXiu(Calendar calendar) {
        // Julian day number of the civil date in the calendar's fields.
        int jdn = LunarConverter.julianDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
        // The index is 0 when jdn ≡ 17 (mod 28). Such days are Thursdays, because (17 + 1) % 7 =
        // 4.
        return MANSIONS[(jdn + 11) % 28];
    }

    /** 黄道 (true) or 黑道 god of a day. */
    public static boolean isLuckyGod(String god) {
        // An unknown name or null gives false, the same as a 黑道 god.
        for (int i = 0; i < TWELVE_GODS.length; i++) {
            if (TWELVE_GODS[i].equals(god)) {
                return GOD_LUCKY[i];
            }
        }
        return false;
    }
}
