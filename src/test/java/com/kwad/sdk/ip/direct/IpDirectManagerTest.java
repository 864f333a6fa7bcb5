/*
 * Checks how the direct-IP manager picks an address for the API host from the HTTP-DNS lists. A
 * recommended ip that answers is used until a failure is reported, and a backup ip with weight 0
 * is still chosen. An ip from the other list that failed is skipped when the next one is picked.
 * Every probe reaches one local server socket: its port is set on IpProber before each test and
 * restored after, and the API host is set through the kwad.apiHost property. Selection runs on its
 * own thread, so each check polls with waitForIp.
 */
package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpDirectManagerTest {
    private ServerSocket server;

    /** Waits until the selection thread has chosen [expected] (any ip if null) from the lists of [type]; returns the ip. */
    private static String waitForIp(String expected, int type) throws InterruptedException {
        // Makes up to 200 tries, 100 ms apart, about 20 s in all. On timeout it still returns the
        // current ip, so the caller's assert shows what was chosen.
        for (int i = 0; i < 200; i++) {
            String ip = IpDirectManager.getDirectIp("api.test");
            // the selection thread sets the ip before its type
            if ((expected == null ? !ip.isEmpty() : expected.equals(ip)) && IpDirectManager.getType() == type) {
                break;
            }
            Thread.sleep(100);
        }
        return IpDirectManager.getDirectIp("api.test");
    }

    private static HttpDnsInfo.IpInfo ip(String address, int weight) {
        HttpDnsInfo.IpInfo info = new HttpDnsInfo.IpInfo();
        info.ip = address;
        info.weight = weight;
        return info;
    }

    /** Hands the server's lists on, as its HTTP-DNS answer does; every ip answers on the one port. */
    private static void answer(List<HttpDnsInfo.IpInfo> recommend, List<HttpDnsInfo.IpInfo> backUp,
                               List<HttpDnsInfo.IpInfo> other) {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        // the SDK's switches: HTTP-DNS on, probes may take up to 5 s (a busy machine)
        ServiceProvider.put(FeatureService.class, (FeatureService) Proxy.newProxyInstance(
                FeatureService.class.getClassLoader(), new Class<?>[]{FeatureService.class},
                (proxy, method, args) -> method.getName().equals("getMaxLatency") ? Integer.valueOf(5000)
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        HttpDnsInfo info = new HttpDnsInfo();
        info.recommendList = new ArrayList<>(recommend);
        info.backUpList = new ArrayList<>(backUp);
        info.otherList = new ArrayList<>(other);
        IpDirectManager.updateIpInfo(info);
    }

    @Before
    public void startServer() throws Exception {
        server = new ServerSocket(0, 10); // every local address, 127.0.0.2 too
        // Every probe in these tests uses this port, whichever ip it targets.
        IpProber.port = server.getLocalPort();
        System.setProperty("kwad.apiHost", "api.test");
    }

    @After
    public void stopServer() throws Exception {
        // Restoring the default port and clearing the property keeps them from reaching other
        // tests in the same process.
        IpProber.port = IpProber.defaultPort;
        System.clearProperty("kwad.apiHost");
        server.close();
    }

    @Test
    public void recommendedIpThatAnswersIsUsedForTheApiHostUntilItFails() throws Exception {
        // A single recommended ip that answers is given, and the test expects type 1 for a pick
        // from the recommended list.
        answer(Collections.singletonList(ip("127.0.0.1", 1)), Collections.emptyList(), Collections.emptyList());
        assertEquals("127.0.0.1", waitForIp("127.0.0.1", 1));
        assertEquals(1, IpDirectManager.getType());
        // A host other than the one in kwad.apiHost gets no direct ip, shown as an empty string.
        assertEquals("", IpDirectManager.getDirectIp("other.host"));

        // After a reported failure with nothing else to try, the ip is expected to clear to empty
        // with type 0.
        IpDirectManager.sendIpFailedMessage();
        assertEquals("", waitForIp("", 0));
    }

    @Test
    public void backUpIpsWithoutWeightsAreStillChosen() throws Exception {
        // The backup list holds one ip of weight 0 and there is no recommended ip. The test
        // expects that ip to be picked with type 2.
        answer(Collections.emptyList(), Collections.singletonList(ip("127.0.0.1", 0)), Collections.emptyList());
        assertEquals("127.0.0.1", waitForIp("127.0.0.1", 2));
        assertEquals(2, IpDirectManager.getType());
    }

    @Test
    public void aProbedIpThatFailsIsNotChosenAgain() throws Exception {
        // Both ips of the other list answer on the local port. Whichever is picked first, with
        // type 3, the first failure must move the pick to the other ip, and the second failure
        // leaves none.
        answer(Collections.emptyList(), Collections.emptyList(), Arrays.asList(ip("127.0.0.1", 0), ip("127.0.0.2", 0)));
        // The first pick is not fixed, so the expected second ip is worked out from it.
        String second = waitForIp(null, 3).equals("127.0.0.1") ? "127.0.0.2" : "127.0.0.1";
        IpDirectManager.sendIpFailedMessage();
        assertEquals(second, waitForIp(second, 3));
        IpDirectManager.sendIpFailedMessage();
        assertEquals("", waitForIp("", 0));
    }
}
