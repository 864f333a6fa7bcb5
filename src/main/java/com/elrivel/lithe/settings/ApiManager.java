package com.elrivel.lithe.settings;

import com.pelvivel.superpower.http.bean.Exceed;
import com.pelvivel.superpower.http.bean.UserExceedBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** The server's calls that the screens observe through RxJava. */
public final class ApiManager {
    public static final String PATH_USER_EXCEED = "/user/exceed";

    private static final ApiManager INSTANCE = new ApiManager();
    private final Service service = new Service();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return service;
    }

    public static final class Service {
        /** Asks whether this device is over the user quota ({@code exceed}) or in a restricted area ({@code area}). */
        public Observable<UserExceedBean> queryUserExceed(String appId, String channel, String deviceId) {
            return Observable.fromCallable(() -> {
                Map<String, Object> params = new HashMap<>();
                params.put("appId", appId);
                params.put("channel", channel);
                params.put("deviceId", deviceId);
                UserExceedBean bean = new UserExceedBean();
                bean.data = RequestDispatcher.execute(PATH_USER_EXCEED, params, Exceed.class);
                return bean;
            });
        }
    }
}
