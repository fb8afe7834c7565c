package com.brivevel.life001.commonutils.bean;

/**
 * EventBus event: the user logged in (true) or out (false).
 */
public class UserLoginEvent {
    public UserLoginEvent(boolean login) {
        this.login = login;
    }

    public final boolean login;

    public boolean isLogin() {
        return login;
    }
}
