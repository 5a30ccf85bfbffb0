/*
 * Describes one tool on the personal page: its icon, name, the type that decides how routePath is
 * used, and an isCheckLogin flag marking tools that need a signed-in user.
 */
package com.dorromex.weather.bean;

import java.io.Serializable;

/**
 * 个人页工具：type 0 打开 routePath 路由，type 1 把 routePath 当网址打开
 */
public class MineToolBean implements Serializable {
    private String icon;
    private String name;
    private int type;
    private String routePath;
    private boolean isCheckLogin;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getRoutePath() {
        return routePath;
    }

    public boolean isCheckLogin() {
        return isCheckLogin;
    }
}
