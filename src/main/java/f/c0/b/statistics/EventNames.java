/*
 * Names of analytics events for the agreement dialog, update prompts, feedback and news items.
 */
package f.c0.b.statistics;

public interface EventNames {
    String AGREEMENT_CONFIRM = "agreement_confirm";
    String AGREEMENT_CANCEL = "agreement_cancel";

    String UPDATE_CONFIRM_CLICK = "update_confirm_click";
    String UPDATE_CANCEL_CLICK = "update_cancel_click";
    String UPDATE_DOWNLOAD_COMPLETE = "update_download_complete";

    String FEEDBACK_PAGE = "feedback_page";
    String FEEDBACK_SUBMIT = "feedback_submit";

    String NEWS_ITEM_CLICK = "news_item_click";
}
