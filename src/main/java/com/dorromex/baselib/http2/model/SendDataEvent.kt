/*
 * A batch of reported events, each one a name with string key-value data.
 */
package com.dorromex.baselib.http2.model

/**
 * 上报数据：每条事件以事件名和数据组成
 */
class SendDataEvent(val list: Array<SendDataSub>) {
    class SendDataSub(val name: String, val data: Map<String, String>)
}
