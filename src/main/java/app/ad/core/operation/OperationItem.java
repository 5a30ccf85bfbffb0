/*
 * Declares the four type strings that OperationRouter switches on, with getters for an item's type
 * and target URL.
 */
package app.ad.core.operation;

/**
 * 运营广告接口
 */
public interface OperationItem {
    String TYPE_H5 = "h5";
    String TYPE_DEEPLINK = "deeplink";
    String TYPE_DOWNLOAD = "download";
    String TYPE_INTERACT_H5 = "interact_h5";
    String getOperationType();
    String getOperationUrl();

}
