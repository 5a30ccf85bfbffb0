// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell;

import java.util.Date;
import java.util.List;

/** One waterfall load of a place, as reported to the ad server. */
public class ADReportData {
    private Date startTime;
    private Date endTime;
    private String requestId;
    private String placeId;
    private ADHttpResponse httpResponse;
    private boolean result;
    private List<ADRequestData> adRequest;

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setHttpResponse(ADHttpResponse httpResponse) {
        this.httpResponse = httpResponse;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setAdRequest(List<ADRequestData> adRequest) {
        this.adRequest = adRequest;
    }
}
