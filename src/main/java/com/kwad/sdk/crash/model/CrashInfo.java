/*
 * Plain data record for one captured exception: crash type and source, exception type, message,
 * thread name, stack text, a version string, and an enabled flag that starts at 1.
 */
package com.kwad.sdk.crash.model;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.ParsableModel;

import static com.elrivel.lithe.settings.StringLookup.lookup;

/**
 * 异常信息数据模型
 */
@KsJson
public class CrashInfo extends ParsableModel {

    public int crashType = 0;

    public String crashSource = lookup("");

    public String exceptionType;
    public String exceptionMessage;
    public String threadName;
    public String stackTrace;

    public String version;

    public int enabledFlag = 1;
}
