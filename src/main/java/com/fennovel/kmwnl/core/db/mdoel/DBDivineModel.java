package com.fennovel.kmwnl.core.db.mdoel;

/** Row of ji_xiong: the gods to seek (jsyq) and to avoid (xsyj), keyed "month-干支". */
public class DBDivineModel extends DBBaseModel {
    /**
     * The fields mirror the ji_xiong columns created in CalendarDatabase_Impl. Renaming a field
     * here does not rename its column.
     */
    private int id;
    private String key;
    private String jsyq;
    private String xsyj;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJsyq() {
        return jsyq;
    }

    public void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public String getXsyj() {
        return xsyj;
    }

    public void setXsyj(String xsyj) {
        this.xsyj = xsyj;
    }
}
