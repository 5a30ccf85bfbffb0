/*
 * A plain holder for one BAI_ALL2 row, with id, key and desc matching the table's columns; it has
 * no logic beyond its getters and setters.
 */
package com.fennovel.kmwnl.core.db.mdoel;

/** Row of BAI_ALL2: the plain-language explanation of an almanac term. */
public class DBModernModel extends DBBaseModel {
    private int id;
    private String key;
    private String desc;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
