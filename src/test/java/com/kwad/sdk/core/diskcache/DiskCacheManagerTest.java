/*
 * Runs a disk cache through its life against a local HTTP server. A URL starts absent, put
 * downloads it to a file holding the served bytes, and remove drops it. delete then clears the
 * cache, and a later put still works. A prefetch of a path with no handler returns false and
 * leaves a message in its callback. The cache comes from getInstance, so every step works on one
 * shared instance.
 */
package com.kwad.sdk.core.diskcache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.download.result.ResponseCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheManagerTest {
    @Test
    public void putGetRemoveOfAFetchedFile() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        byte[] video = "not really a video".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/ad.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String url = base + "/ad.mp4";
            DiskCacheManager cache = DiskCacheManager.getInstance();
            // Nothing has been fetched for this URL yet, so the lookup gives null.
            assertNull(cache.getFile(url));

            // The file is read right after put returns, so the test expects put to finish its
            // download before returning.
            cache.put(url);
            File file = cache.getFile(url);
            assertNotNull(file);
            assertArrayEquals(video, Files.readAllBytes(file.toPath()));

            assertTrue(cache.remove(url));
            assertNull(cache.getFile(url));

            cache.delete(); // a cleared cache opens again for the next file
            cache.put(url);
            assertNotNull(cache.getFile(url));

            // The server has no handler for /missing.mp4, so the fetch fails. The test expects
            // false and a message left in the callback's msg field.
            ResponseCallback callback = new ResponseCallback();
            assertFalse(cache.prefetch(base + "/missing.mp4", callback));
            assertNotNull(callback.msg);
        } finally {
            server.stop(0);
        }
    }
}
