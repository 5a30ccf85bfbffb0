// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.http;

import java.util.List;
import java.util.Map;

/** A batch of reported events, each an id with its key/value data. */
public class SendDataEvent {
    private final List<SendDataSub> events;

    public SendDataEvent(List<SendDataSub> events) {
        this.events = events;
    }

    public static class SendDataSub {
        private final String id;
        private final Map<String, String> data;

        public SendDataSub(String id, Map<String, String> data) {
            this.id = id;
            this.data = data;
        }
    }
}
