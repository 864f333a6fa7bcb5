/*
 * Checks that probing an ip succeeds with a non-negative latency while a server listens on the
 * probe port, and fails once that server is closed.
 */
package com.kwad.sdk.ip.direct;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpProberTest {
    @Test
    public void probeSucceedsAgainstAListeningServerAndFailsOnceItIsGone() throws Exception {
        ServerSocket server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        int port = server.getLocalPort();
        // The probe port is a static field, so the test points it at its own server and sets the
        // default back at the end.
        IpProber.port = port;
        try {
            IpCandidate up = IpProber.probeIp("127.0.0.1", 200);
            assertTrue(up.isSuccess());
            assertTrue(up.getLatency() >= 0);
        } finally {
            server.close();
        }
        IpCandidate down = IpProber.probeIp("127.0.0.1", 200);
        assertFalse(down.isSuccess());
        IpProber.port = IpProber.defaultPort;
    }
}
