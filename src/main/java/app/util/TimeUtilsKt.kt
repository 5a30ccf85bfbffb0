package app.util

/**
 * 根据毫秒时间, 分割成各时间 天 时 分 秒
 * @receiver Long?
 * @return List<Int>
 */
fun Long?.splitDuration(): List<Int> {
    // Milliseconds below 1000 are dropped, and the seconds count goes through Int.
    if (this == null) return listOf(0, 0, 0, 0)
    //秒
    val sec = (this / 1000).toInt()

    //天
    val d: Int = (sec / (60 * 60 * 24))
    // Worked example: 90061000 ms is 90061 s, giving 1 day, 1 hour, 1 minute, 1 second.
    val sec1 = sec - d * (60 * 60 * 24)

    //时
    val h: Int = (sec1 / (60 * 60))
    val sec2 = sec1 - h * (60 * 60)

    //分
    val m: Int = (sec2 / 60)
    val sec3 = sec2 - m * 60

    //秒
    val s: Int = sec3 / 1
    return listOf(d, h, m, s)
}
