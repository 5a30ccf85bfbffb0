/*
 * Shared constants: one empty text value and four integer codes.
 */
package app.meta.tags;

/**
 * 状态码定义
 */
public interface StatusCodes {
    /** 空文本 */
    String EMPTY_TEXT = "";

    int CODE_FIRST = 161;
    int CODE_SECOND = 162;
    int CODE_THIRD = 177;
    int CODE_FOURTH = 178;
}
