/*
 * Fluent holder for one analytics event, a name plus string parameters, which StatisticsReporter
 * turns into JSON.
 */
package f.c0.b.statistics;

import java.util.HashMap;

/**
 * 功能描述：事件构造器
 */
public class EventBuilder {
    private String eventName;
    private HashMap<String, String> params = new HashMap<>();

    /**
     * A pair with a null key or value is skipped; a repeated key overwrites the earlier value.
     */
    public EventBuilder putParam(String key, String value) {
        if(key!=null&&value!=null) {
            if(params==null) {
                params = new HashMap<>();
            }
            params.put(key, value);
        }
        return this;
    }

    public EventBuilder putAllParams(HashMap<String, String> params) {
        if(params==null) {
            return this;
        }
        if(this.params==null) {
            this.params = new HashMap<>();
        }
        // Entries are copied in, and matching keys are overwritten.
        this.params.putAll(params);
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public EventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
}
