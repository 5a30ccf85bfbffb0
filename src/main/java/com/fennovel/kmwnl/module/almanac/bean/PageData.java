/*
 * Gson bean for one page of almanac data: a time object holding the single sc string and a word
 * object holding left and right strings, each read from the JSON key of the same name.
 */
package com.fennovel.kmwnl.module.almanac.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import com.google.gson.annotations.SerializedName;

public class PageData extends BaseBean {
    /**
     * Gson fills this from the "time" key; if the key is absent it stays null, so callers must
     * check it before calling getSc().
     */
    @SerializedName(value = "time")
    private TimeDTO time;
    @SerializedName(value = "word")
    private WordDTO word;
    public TimeDTO getTime() {
        return time;
    }

    public WordDTO getWord() {
        return word;
    }

    public void setTime(TimeDTO time) {
        this.time = time;
    }

    public void setWord(WordDTO word) {
        this.word = word;
    }

    /**
     * Nested so Gson can map the inner "time" object. It holds only the raw sc string, which
     * AlmanacInfoView shows after a fixed prefix.
     */
    public static class TimeDTO extends BaseBean{
        @SerializedName(value = "sc")
        private String sc;

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }
    }

    /**
     * Maps the inner "word" object and holds the two strings read from its "left" and "right"
     * keys.
     */
    public static class WordDTO extends BaseBean{
        @SerializedName(value = "left")
        private String left;
        @SerializedName(value = "right")
        private String right;

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public void setRight(String right) {
            this.right = right;
        }
    }
}
