package com.elrivel.lithe.settings;

import org.json.JSONException;

public interface CollectorApi
{
    /**
     * 一般的接口请求
     *
     * @param message 请求内容
     * @return 请求结果
     */
    CollectResponse request(CollectRequest message) throws InterruptedException;

    /**
     * 日志上报接口
     */
    boolean logCollect(String deviceId) throws JSONException;

}
