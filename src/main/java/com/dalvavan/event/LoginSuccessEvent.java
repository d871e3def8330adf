/*
 * Event carrying one flag fixed at construction; receivers read it through isLogin.
 */
package com.dalvavan.event;

/**
 * desc: 登录状态变化时发布该事件，true 为登录，false 为退出
 */
public class LoginSuccessEvent {

    boolean isLogin;

    public LoginSuccessEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
