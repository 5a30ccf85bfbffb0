/*
 * Two fixed negative codes for local failures, distinct from any HTTP status.
 */
package app.http.api

/**
 * 本地错误码：服务器返回数据无法解析，或请求失败且没有服务器返回的code
 */
object ErrorCodes {
    @JvmStatic
    fun parseErrorCode() = -10001

    @JvmStatic
    fun defaultCode() = -10002
}
