/*
 * Holds the result of a sign-in: the session token and the user's profile.
 */
package com.dorromex.weather.bean;

import java.io.Serializable;

/**
 * 登录结果：会话 token 与用户信息
 */
public class UserInfoBean implements Serializable {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * Profile fields are kept as received: id and birthday as text, sex as an int whose codes are
     * not defined here, and avatar and mobile as strings.
     */
    public static class User implements Serializable {
        private String id;
        private String name;
        private int sex;
        private String birthday;
        private String avatar;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
