/*
 * Checks that a page call through the bridge reaches a registered handler, and that its answer
 * comes back as a call of the named JavaScript callback. An unknown key must come back the same
 * way as an error. Robolectric's WebView shadow records the last script it was asked to evaluate,
 * so answerOf reads the answer from there without running any page.
 */
package com.kwad.sdk.core.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Pending main-looper tasks run first, since the answer may be posted there. The method then
     * checks that the script starts with javascript:callback( and strips that prefix and the
     * closing parenthesis.
     */
    private static Object answerOf(WebView webView, String callback) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "javascript:" + callback + "(";
        assertTrue(js, js.startsWith(prefix));
        String quoted = js.substring(prefix.length(), js.length() - 1);
        // the answer is passed as one JSON string literal
        return new JSONObject(new JSONObject("{\"a\":" + quoted + "}").getString("a")).opt("");
    }

    @Test
    public void pageCallIsAnsweredByItsHandlerAndAnUnknownOneByAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        ServiceProvider.put(FeatureService.class, (FeatureService) Proxy.newProxyInstance(
                FeatureService.class.getClassLoader(), new Class<?>[]{FeatureService.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));
        WebView webView = new WebView(context);
        JsBridge bridge = new JsBridge(webView);
        bridge.registerHandler(new DeviceInfoHandler());

        bridge.callAdBridge(new DeviceInfoHandler().getKey(), "{}", "onDeviceInfo");
        assertTrue(answerOf(webView, "onDeviceInfo") instanceof JSONObject);

        bridge.callAdBridge("not-registered", "{}", "onFailed");
        assertTrue(answerOf(webView, "onFailed") instanceof String);
    }
}
