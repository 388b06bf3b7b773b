/*
 * Robolectric tests of ApkDownloader against a local HttpServer. The download helper starts a
 * download into a temporary folder and pumps the main looper until the Recorder sees a success or
 * a failure. The tests check that a download cut off partway fails and leaves nothing behind, that
 * a full download saves exactly the served bytes with matching progress, and that a file already
 * present under the URL-derived name is returned without any network request.
 */
package net.zendezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Records the listener calls made on the main looper. */
    static class Recorder implements DownloadListener<File> {
        Object result;
        long total;
        long current;

        @Override public void onSuccess(File file) { result = file; }
        @Override public void onFailure(Exception e) { result = e; }
        @Override public void onProgress(long total, long current) { this.total = total; this.current = current; }
    }

    /**
     * Files are saved with the extension "apk". Listener calls arrive on the main looper, so it is
     * idled every 10 ms for up to 10 seconds. The helper fails if no call arrives in that time.
     */
    private Recorder download(String url) throws Exception {
        Recorder recorder = new Recorder();
        new ApkDownloader().download(url, tmp.getRoot().getPath(), "apk", recorder);
        long deadline = System.currentTimeMillis() + 10_000;
        while (recorder.result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no listener call", recorder.result);
        return recorder;
    }

    @Test
    public void downloadSavesServedBytesWithProgress() throws Exception {
        byte[] body = new byte[10_000];
        Arrays.fill(body, (byte) 7);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array counts requests, because the lambda cannot reassign a local. The
        // first reply announces 10000 bytes but sends only 4000, so the stream ends early.
        int[] answers = {0};
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            // The first answer breaks off partway.
            exchange.getResponseBody().write(body, 0, answers[0]++ == 0 ? 4000 : body.length);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
            // The cut-off reply is reported as an IOException.
            assertTrue(download(url).result instanceof java.io.IOException);
            // The partial file is not kept, so the next call downloads again.
            Recorder recorder = download(url);

            File file = (File) recorder.result;
            // The saved name is FileNameUtils.fromUrl(url) plus ".apk".
            assertEquals(FileNameUtils.fromUrl(url) + ".apk", file.getName());
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
            // The last progress call reports total and current both at 10000.
            assertEquals(body.length, recorder.total);
            assertEquals(body.length, recorder.current);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableUrlFailsUnlessFileIsCached() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a local port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/game.apk";

        // The failure must be exactly a ConnectException, not a subclass.
        assertEquals(java.net.ConnectException.class, download(url).result.getClass());

        // Once the file exists the same url is served from it, so no request (that would fail) is made.
        File cached = new File(tmp.getRoot(), FileNameUtils.fromUrl(url) + ".apk");
        // A one-byte file is enough, since only the file's existence is checked.
        Files.write(cached.toPath(), new byte[]{1});
        assertEquals(cached, download(url).result);
    }
}
