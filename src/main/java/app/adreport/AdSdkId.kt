/*
 * Four ids an event can be reported under; EventId.report sends the constant's name.
 */
package app.adreport

/**
 * 上报事件id
 */
enum class AdSdkId {
    ID_APP, ID_AD, ID_AD_NEW, ID_AD_SDK
}
