package com.elrivel.lithe.settings;

import java.util.HashMap;
import java.util.Map;

/** Sign-in with the code the WeChat authorisation hands back. */
public final class AccountApi {
    public static final String PATH_WX_LOGIN = "/user/wxLogin";
    private static final AccountApi INSTANCE = new AccountApi();

    private AccountApi() {
    }

    public static AccountApi getInstance() {
        return INSTANCE;
    }

    /** Exchanges the code for a login token; the callback gets the token (the client keeps it). */
    public void wxLogin(String code, boolean bind, RequestCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("bind", bind);
        RequestDispatcher.call(PATH_WX_LOGIN, params, String.class, callback);
    }
}
