// Stand-in for the ad network SDK's log appender interface (not published): the members Logger calls.
package com.kwad.sdk.core.log.appender;

public interface LogAppender {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean withStack);

    void e(String tag, String msg);

    void v(String tag, String msg);

    void v(String tag, String msg, boolean raw);

    void printStackTraceOnly(Throwable e);
}
