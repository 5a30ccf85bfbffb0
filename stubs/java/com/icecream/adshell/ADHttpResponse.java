// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell;

import com.icecream.adshell.http.AdBean;

public class ADHttpResponse {
    private AdBean.AdPlace adPlace;

    public void setAdPlace(AdBean.AdPlace adPlace) {
        this.adPlace = adPlace;
    }
}
