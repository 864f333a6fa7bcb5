package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpDirectManagerTest {
    private static String waitForIp(String host, String expected) throws InterruptedException {
        String ip = IpDirectManager.getDirectIp(host);
        for (int i = 0; i < 200 && !expected.equals(ip); i++) {
            Thread.sleep(100);
            ip = IpDirectManager.getDirectIp(host);
        }
        // the selection thread sets the ip before its type
        for (int i = 0; i < 20 && !expected.isEmpty() && IpDirectManager.getType() == 0; i++) {
            Thread.sleep(50);
        }
        return ip;
    }

    @Test
    public void recommendedIpThatAnswersIsUsedForTheApiHostUntilItFails() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        // the SDK's switches: HTTP-DNS on, probes may take up to 5 s (a busy machine)
        ServiceProvider.put(FeatureService.class, (FeatureService) Proxy.newProxyInstance(
                FeatureService.class.getClassLoader(), new Class<?>[]{FeatureService.class},
                (proxy, method, args) -> method.getName().equals("getMaxLatency") ? Integer.valueOf(5000)
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        System.setProperty("kwad.apiHost", "api.test");
        try (ServerSocket server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"))) {
            IpProber.port = server.getLocalPort();
            HttpDnsInfo info = new HttpDnsInfo();
            HttpDnsInfo.IpInfo local = new HttpDnsInfo.IpInfo();
            local.ip = "127.0.0.1";
            local.weight = 1;
            info.recommendList = new ArrayList<>();
            info.recommendList.add(local);
            info.backUpList = new ArrayList<>();
            info.otherList = new ArrayList<>();

            IpDirectManager.updateIpInfo(info);
            assertEquals("127.0.0.1", waitForIp("api.test", "127.0.0.1"));
            assertEquals(1, IpDirectManager.getType());
            assertEquals("", IpDirectManager.getDirectIp("other.host"));

            IpDirectManager.sendIpFailedMessage();
            assertEquals("", waitForIp("api.test", ""));
        } finally {
            IpProber.port = IpProber.defaultPort;
            System.clearProperty("kwad.apiHost");
        }
    }
}
