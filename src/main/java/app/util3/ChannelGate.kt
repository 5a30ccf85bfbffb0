package app.util3

import app.BaseApplication as WeatherApp

object ChannelGate {


    // True only for the "yanzitq" channel combined with one of the listed variants
    fun isEnabled(): Boolean {
        val ch = WeatherApp.getApplication().channel()
        // Entries are comma-terminated, so "bw" is looked up as "bw,".
        val variant = WeatherApp.getApplication().variant() + ","
        val list = "nw,bw,bwes,"
        return "yanzitq" == ch && list.contains(variant)
    }


}
