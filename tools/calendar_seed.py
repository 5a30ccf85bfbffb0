#!/usr/bin/env python3
"""Writes src/main/assets/calendar_seed.sql.gz, the seed of CalendarDatabase (one SQL statement per line).

Tables and keys follow the code that reads them (app.calendar.almanac.AlmanacRepository):
- taboo(jianChu, jiaZi): yi/ji of a day. jianChu is AlmanacRepository's w = (day branch - month branch + 2) % 12,
  so the day officer (建除) is (w + 10) % 12; jiaZi is the day's place in the sixty-day cycle. Yi/ji come from the
  officer's traditional lists, less what the day's stem and branch forbid (彭祖百忌), which move to ji.
- ji_xiong(key "month-干支"): gods to seek / avoid from the month (1 = 寅月) and the day.
- HOUR_YI_JI_MAP(id1 = jiaZi, id2 = hour 0..11): yi/ji of each two-hour period (黄道/黑道 hour, clash with the day).
- BAI_ALL2(key): plain-language explanations of the words above, and of the day's 冲煞, 彭祖百忌, 纳音, 胎神 and 星宿
  texts (app.calendar.DayGodCalc), composed by rule from the parts of each.
- festival: fixed solar and lunar festivals.
"""
import gzip
import itertools
import os

STEMS = "甲乙丙丁戊己庚辛壬癸"
BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
OFFICERS = "建除满平定执破危成收开闭"
# the activity words are the ones the yi/ji finder offers (app.almanac.data.AlmanacData.CATEGORIES_JSON)
OFFICER_YI = {
    "建": "出行 赴任 会亲友 求职入学 纳财 祈福",
    "除": "祭祀 祈福 房屋清洁 求医 针灸",
    "满": "祭祀 祈福 开业 交易 纳财 签订合同 结婚",
    "平": "祭祀 房屋清洁 作灶",
    "定": "祭祀 祈福 结婚 合婚订婚 订盟 搬新房 买房",
    "执": "祭祀 栽种 合婚订婚 结婚 盖屋 造仓",
    "破": "求医 针灸 探病",
    "危": "祭祀 祈福 安床 修坟 作梁",
    "成": "结婚 开业 求职入学 搬新房 搬家 出行 签订合同 交易 纳财 祈福 上梁 开光",
    "收": "祭祀 纳财 出货财 结婚 交易 习艺",
    "开": "祭祀 祈福 结婚 开业 求职入学 出行 赴任 求医 交易 搬家 求子 开光",
    "闭": "祭祀 修坟 安葬 入殓 安香",
}
OFFICER_JI = {
    "建": "动土 开仓 掘井 安葬",
    "除": "结婚 出行 搬家 赴任",
    "满": "栽种 安葬 赴任 求医",
    "平": "开渠 栽种 结婚 搬家 开业",
    "定": "出行 开渠 求医 探病",
    "执": "开业 交易 出行 搬家 开仓",
    "破": "结婚 开业 出行 搬新房 安葬 祈福 交易",
    "危": "出行 结婚 上梁",
    "成": "行丧",
    "收": "出行 安葬 开业",
    "开": "安葬 动土 伐木 行丧",
    "闭": "开业 出行 求医 赴任 开渠 结婚",
}
# 彭祖百忌: what the day's stem / branch forbids, in the finder's words
STEM_FORBID = ["开仓", "栽种", "作灶", "理发", "买房", "签订合同", "习艺", "出货财", "开渠", "交易"]
BRANCH_FORBID = ["问名", "赴任", "祭祀", "掘井", "行丧", "出行", "盖屋", "求医", "安床", "会亲友", "合帐", "结婚"]
ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
TWELVE_GODS = ["青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"]
GOD_LUCKY = [True, True, False, False, True, True, False, True, False, False, True, False]
START_BRANCH = [8, 10, 0, 2, 4, 6, 8, 10, 0, 2, 4, 6]
# month branch groups: 申子辰, 巳酉丑, 寅午戌, 亥卯未 (branch % 4 -> 0, 1, 2, 3)
YUE_DE_STEM = {0: 8, 1: 6, 2: 2, 3: 0}          # 壬 庚 丙 甲
YI_MA_BRANCH = {0: 2, 1: 11, 2: 8, 3: 5}        # 寅 亥 申 巳
JIE_SHA = {0: 5, 1: 2, 2: 11, 3: 8}             # 巳 寅 亥 申
ZAI_SHA = {0: 6, 1: 3, 2: 0, 3: 9}              # 午 卯 子 酉
YUE_SHA = {0: 7, 1: 4, 2: 1, 3: 10}             # 未 辰 丑 戌
TIAN_DE = {2: "丁", 3: "申", 4: "壬", 5: "辛", 6: "亥", 7: "甲", 8: "癸", 9: "寅", 10: "丙", 11: "乙", 0: "巳", 1: "庚"}
TIAN_EN = set(list(range(0, 5)) + list(range(15, 20)) + list(range(45, 50)))
# app.calendar.DayGodCalc's 冲煞, 彭祖百忌, 纳音, 胎神 and 星宿, whose texts AlmanacRepository.getModernInfo looks up
SHA = "南东北西"
PENG_ZU = ["甲不开仓 财物耗散", "乙不栽植 千株不长", "丙不修灶 必见灾殃", "丁不剃头 头必生疮", "戊不受田 田主不祥",
           "己不破券 二比并亡", "庚不经络 织机虚张", "辛不合酱 主人不尝", "壬不泱水 更难提防", "癸不词讼 理弱敌强",
           "子不问卜 自惹祸殃", "丑不冠带 主不还乡", "寅不祭祀 神鬼不尝", "卯不穿井 水泉不香", "辰不哭泣 必主重丧",
           "巳不远行 财物伏藏", "午不苫盖 屋主更张", "未不服药 毒气入肠", "申不安床 鬼祟入房", "酉不会客 醉坐颠狂",
           "戌不吃犬 作怪上床", "亥不嫁娶 不利新郎"]
NA_YIN = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 长流水 "
          "沙中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split()
TAI_STEM = ["门", "碓磨", "厨灶", "仓库", "房床"] * 2
TAI_BRANCH = ["碓", "厕", "炉", "门", "栖", "床"] * 2
TAI_PLACE = ["外东南", "外正南", "外西南", "外正西", "外西北", "外正北", "房内北", "房内南", "房内东", "外东北", "外正东", "外东南"]
TAI_PLACE_DAYS = [2, 5, 6, 5, 6, 5, 6, 5, 6, 5, 6, 3]
MANSIONS = ("角木蛟 亢金龙 氐土貉 房日兔 心月狐 尾火虎 箕水豹 斗木獬 牛金牛 女土蝠 虚日鼠 危月燕 室火猪 壁水貐 "
            "奎木狼 娄金狗 胃土雉 昴日鸡 毕月乌 觜火猴 参水猿 井木犴 鬼金羊 柳土獐 星日马 张月鹿 翼火蛇 轸水蚓").split()


def q(s):
    return "'" + s.replace("'", "''") + "'"


def words(s):
    return [w for w in s.split(" ") if w]


def taboo_rows():
    rows = []
    for w in range(12):
        officer = OFFICERS[(w + 10) % 12]
        for j in range(60):
            forbid = {STEM_FORBID[j % 10], BRANCH_FORBID[j % 12]}
            yi = [x for x in words(OFFICER_YI[officer]) if x not in forbid]
            ji = words(OFFICER_JI[officer])
            ji += [x for x in [STEM_FORBID[j % 10], BRANCH_FORBID[j % 12]] if x not in ji]
            if not yi:
                yi = ["诸事不宜"]
            rows.append("INSERT INTO taboo VALUES (%d, %d, %d, %s, %s);"
                        % (w * 60 + j + 1, w, j, q(" ".join(yi)), q(" ".join(ji))))
    return rows


def divine_rows():
    rows = []
    n = 1
    for month in range(1, 13):
        mb = (month + 1) % 12            # month 1 = 寅
        group = mb % 4
        for j in range(60):
            s, b = j % 10, j % 12
            good, bad = [], []
            god = TWELVE_GODS[(b - START_BRANCH[mb]) % 12]
            (good if GOD_LUCKY[TWELVE_GODS.index(god)] else bad).append(god)
            if TIAN_DE[mb] in (STEMS[s], BRANCHES[b]):
                good.append("天德")
            if YUE_DE_STEM[group] == s:
                good.append("月德")
            if j in TIAN_EN:
                good.append("天恩")
            if YI_MA_BRANCH[group] == b:
                good.append("驿马")
            if b in (2, 3):
                good.append("五合")
            if b == (mb + 6) % 12:
                bad.append("月破")
                bad.append("大耗")
            if b == mb:
                bad.append("月建")
            if JIE_SHA[group] == b:
                bad.append("劫煞")
            if ZAI_SHA[group] == b:
                bad.append("灾煞")
            if YUE_SHA[group] == b:
                bad.append("月煞")
            rows.append("INSERT INTO ji_xiong VALUES (%d, %s, %s, %s);"
                        % (n, q("%d-%s%s" % (month, STEMS[s], BRANCHES[b])), q(" ".join(good)), q(" ".join(bad))))
            n += 1
    return rows


def hour_rows():
    rows = []
    n = 1
    for j in range(60):
        db = j % 12
        start = START_BRANCH[db]
        for hour in range(12):
            lucky = GOD_LUCKY[(hour - start) % 12]
            if hour == (db + 6) % 12:
                yi, ji = "", "诸事不宜"
            elif lucky:
                yi, ji = "祈福 求子 出行 纳财 结婚 会亲友", "行丧"
            else:
                yi, ji = "祭祀", "出行 结婚 开业 安葬 纳财"
            rows.append("INSERT INTO HOUR_YI_JI_MAP VALUES (%d, %d, %d, %s, %s);"
                        % (n, j, hour, q(yi), q(ji)))
            n += 1
    return rows


MODERN = {
    "结婚": "男婚女嫁、举行婚礼。", "搬新房": "乔迁新居、入住新宅。", "会亲友": "拜访亲友、聚会宴请。",
    "开业": "开张营业、新店开市。", "出行": "外出旅行、出门远行。", "订盟": "订立盟约、缔结合作。",
    "买房": "购置房产、田产。", "盖屋": "建造房屋、苫盖屋顶。", "祈福": "祈求神明降福、许愿还愿。",
    "合婚订婚": "合八字、订婚。", "纳婿": "招赘入婿。", "安床": "安放睡床。", "问名": "议婚时问女方姓名八字。",
    "合帐": "缝制帐幔、布置婚房。", "房屋清洁": "打扫房屋、清洁居所。", "求职入学": "求职应聘、拜师入学。",
    "理发": "剃头、理发。", "习艺": "学习技艺。", "伐木": "砍伐树木。", "栽种": "种植、栽种作物。",
    "求医": "求诊问医、寻医问药。", "探病": "探望病人。", "针灸": "针灸治疗。", "搬家": "搬家迁居。",
    "开仓": "打开仓库、发放物资。", "出货财": "出售货物、放出钱财。", "赴任": "就职上任。", "纳财": "收取财物、收账。",
    "签订合同": "订立契约、签订合同。", "交易": "订立买卖、交易往来。", "开渠": "开挖沟渠。", "动土": "破土动工。",
    "作灶": "修造炉灶。", "造仓": "建造仓库。", "作梁": "制作房梁。", "上梁": "安装房梁。", "掘井": "开凿水井。",
    "祭祀": "祭拜祖先、祠堂祭典。", "求子": "祈求子嗣。", "开光": "为神像、佛像开光。", "入殓": "将逝者装入棺木。",
    "安葬": "举行葬礼、入土安葬。", "安香": "安放神位、供奉香火。", "修坟": "修整坟墓。", "行丧": "举行丧事。",
    "诸事不宜": "这一天（时辰）不宜做重要的事。",
    "青龙": "黄道吉神，所值之日诸事顺利。", "明堂": "黄道吉神，利于谒见贵人、求谋。", "金匮": "黄道吉神，利于求财、结婚。",
    "天德": "吉神，所值之日百事皆宜。", "玉堂": "黄道吉神，利于求事、入宅。", "司命": "黄道吉神，白天做事较吉。",
    "天刑": "黑道凶神，不宜诉讼。", "朱雀": "黑道凶神，不宜口舌争讼。", "白虎": "黑道凶神，不宜结婚、出行。",
    "天牢": "黑道凶神，诸事宜谨慎。", "玄武": "黑道凶神，防失窃。", "勾陈": "黑道凶神，诸事不顺。",
    "月德": "吉神，所值之日宜宴会、修造。", "天恩": "吉神，宜施恩行惠。", "驿马": "吉神，利于出行、迁移。",
    "五合": "吉神，宜交易、订约。", "月破": "凶日，诸事不宜。", "大耗": "凶神，防破财。", "月建": "当令之神，不宜动土。",
    "劫煞": "凶神，防劫夺。", "灾煞": "凶神，防灾祸。", "月煞": "凶神，不宜修造、结婚。",
}
for officer, text in zip(OFFICERS, ["万物初建，宜出行、上任，不宜动土。", "除旧布新，宜扫除、求医。", "丰收圆满，宜祭祀、开市。",
                                     "平常之日，宜修路、涂墙。", "安定之日，宜订约、嫁娶。", "执守之日，宜捕捉、栽种。",
                                     "冲破之日，诸事不宜，可求医治病。", "危险之日，宜谨慎行事。", "成就之日，诸事皆宜。",
                                     "收获之日，宜纳财、收藏。", "开通之日，宜开市、出行。", "闭塞之日，宜安葬、筑堤。"]):
    MODERN[officer + "日"] = text
for rule, result in (p.split(" ") for p in PENG_ZU):
    MODERN[rule] = "%s日不宜%s。" % (rule[0], rule[2:])
    MODERN[result] = "%s日若%s，则%s。" % (rule[0], rule[2:], result)
for name in NA_YIN:
    MODERN[name] = "纳音取象%s之%s，这一天五行属%s。" % (name[:-1], name[-1], name[-1])
for j in range(60):
    o = (j + 54) % 60
    parts = (ZODIAC[o % 12], STEMS[o % 10], BRANCHES[o % 12], SHA[j % 12 % 4])
    MODERN["冲%s(%s%s) 煞%s" % parts] = "与属%s、%s%s年出生的人相冲；煞在%s方，不宜朝这一方向办事。" % parts
    place = sum(1 for end in itertools.accumulate(TAI_PLACE_DAYS) if end <= j)
    stem, branch = TAI_STEM[j % 10], TAI_BRANCH[j % 12]
    MODERN[("占" if len(stem + branch) < 3 else "") + stem + branch + TAI_PLACE[place]] = \
        "胎神在%s，方位%s；孕妇不宜在此处动土、搬移。" % ("、".join(dict.fromkeys((stem, branch))), TAI_PLACE[place])
for name in MANSIONS:
    MODERN[name] = "二十八宿之%s宿，七曜属%s，其象为%s。" % tuple(name)


def modern_rows():
    return ["INSERT INTO BAI_ALL2 VALUES (%d, %s, %s);" % (i + 1, q(k), q(v))
            for i, (k, v) in enumerate(MODERN.items())]


FESTIVALS = [  # name, month, day, lunar, level
    ("元旦", 1, 1, 0, 1), ("情人节", 2, 14, 0, 3), ("妇女节", 3, 8, 0, 2), ("植树节", 3, 12, 0, 3),
    ("愚人节", 4, 1, 0, 3), ("劳动节", 5, 1, 0, 1), ("青年节", 5, 4, 0, 2), ("儿童节", 6, 1, 0, 2),
    ("建党节", 7, 1, 0, 2), ("建军节", 8, 1, 0, 2), ("教师节", 9, 10, 0, 2), ("国庆节", 10, 1, 0, 1),
    ("万圣节", 10, 31, 0, 3), ("平安夜", 12, 24, 0, 3), ("圣诞节", 12, 25, 0, 3),
    ("春节", 1, 1, 1, 1), ("元宵节", 1, 15, 1, 1), ("龙抬头", 2, 2, 1, 2), ("端午节", 5, 5, 1, 1),
    ("七夕节", 7, 7, 1, 2), ("中元节", 7, 15, 1, 2), ("中秋节", 8, 15, 1, 1), ("重阳节", 9, 9, 1, 2),
    ("寒衣节", 10, 1, 1, 3), ("下元节", 10, 15, 1, 3), ("腊八节", 12, 8, 1, 2), ("小年", 12, 23, 1, 2),
]


def festival_rows():
    return ["INSERT INTO festival VALUES (%d, %d, %d, %d, %d, %s, %s, 0, 0, %d, NULL, NULL, NULL);"
            % (i + 1, i + 1, m, d, lv, q(n), q(n), lunar) for i, (n, m, d, lunar, lv) in enumerate(FESTIVALS)]


if __name__ == "__main__":
    out = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "calendar_seed.sql.gz")
    with gzip.open(out, "wt", encoding="utf-8") as f:
        f.write("-- seed of CalendarDatabase, written by tools/calendar_seed.py\n")
        for rows in (taboo_rows(), divine_rows(), hour_rows(), modern_rows(), festival_rows()):
            f.write("\n".join(rows) + "\n")
