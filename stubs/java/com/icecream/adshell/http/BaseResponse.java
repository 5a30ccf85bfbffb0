// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.http;

/** The ad server's envelope {code, msg, data}. */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
