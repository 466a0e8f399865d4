/*
 * Stand-in for AndroidVideoCache's local caching proxy (the library is not served; parts of it are
 * in the tree under stream2, filecache and sourceinfo): the proxy the audio player streams
 * through, created for the app's context. Only the members the app calls.
 *
 * getProxyUrl gives the address of a small HTTP server on 127.0.0.1 that serves the source from a
 * file in the app's cache: the first request for a source downloads it whole into that file, later
 * ones (and byte ranges, as a media player asks for them) are read from the file. Once a source is
 * cached, getProxyUrl gives the file itself.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {

    private static final String HOST = "127.0.0.1";
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d*)-(\\d*)");

    private final Context context;
    private final File cacheDir;
    private ServerSocket serverSocket;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
        this.cacheDir = new File(this.context.getCacheDir(), "video-cache");
    }

    /** The address to play url from: the cached file, or the local proxy. */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        try {
            return String.format(Locale.US, "http://%s:%d/%s", HOST, ensureServer(),
                    URLEncoder.encode(url, "UTF-8"));
        } catch (IOException e) {
            // Without a local server the source is played directly.
            return url;
        }
    }

    private synchronized int ensureServer() throws IOException {
        if (serverSocket == null || serverSocket.isClosed()) {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
            Thread accept = new Thread(this::acceptLoop, "video-cache-proxy");
            accept.setDaemon(true);
            accept.start();
        }
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        ServerSocket server = serverSocket;
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread client = new Thread(() -> serve(socket), "video-cache-client");
                client.setDaemon(true);
                client.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            String request = readRequest(s.getInputStream());
            String[] line = request.split("\r\n", 2)[0].split(" ");
            if (line.length < 2) {
                return;
            }
            String url = URLDecoder.decode(line[1].substring(1), "UTF-8");
            File file = download(url);
            long length = file.length();
            long start = 0;
            long end = length - 1;
            boolean partial = false;
            Matcher m = RANGE.matcher(request);
            if (m.find()) {
                partial = true;
                if (!m.group(1).isEmpty()) {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) {
                        end = Math.min(end, Long.parseLong(m.group(2)));
                    }
                } else if (!m.group(2).isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(m.group(2)));
                }
            }
            OutputStream out = s.getOutputStream();
            if (start > end && length > 0) {
                out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                        + "\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            // Content-Type is guessed here from the url's ending, falling back to
            // application/octet-stream; the library's proxy passes on the type that the source
            // server answered.
            StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Accept-Ranges: bytes\r\n")
                    .append("Content-Type: ").append(mimeOf(url)).append("\r\n")
                    .append("Content-Length: ").append(Math.max(0, end - start + 1)).append("\r\n");
            if (partial) {
                head.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
            if (!line[0].equals("HEAD")) {
                try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                    in.seek(start);
                    byte[] buffer = new byte[8192];
                    long left = end - start + 1;
                    int n;
                    while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
                        out.write(buffer, 0, n);
                        left -= n;
                    }
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The player sees the connection end and reports the error itself.
        }
    }

    private static String readRequest(InputStream in) throws IOException {
        StringBuilder request = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            request.append((char) c);
            if (request.length() >= 4 && request.lastIndexOf("\r\n\r\n") == request.length() - 4) {
                break;
            }
        }
        return request.toString();
    }

    /** The source's cache file, fetched whole first if it is not there yet. */
    private File download(String url) throws IOException {
        // The whole source is fetched before the first byte reaches the player, so playback waits
        // for the full download. The library's proxy instead serves bytes to the player while it
        // is still caching.
        File file = cacheFile(url);
        synchronized (this) {
            if (file.exists()) {
                return file;
            }
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                throw new IOException("no cache directory " + cacheDir);
            }
            File part = new File(cacheDir, file.getName() + ".download");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("source answered " + connection.getResponseCode() + ": " + url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot keep " + file);
            }
            return file;
        }
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 5) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        // The cache folder has no size limit here; the library by default evicts
        // least-recently-used files once a total size is passed.
        return new File(cacheDir, md5(url) + extension);
    }

    private static String mimeOf(String url) {
        String lower = url.toLowerCase(Locale.US);
        if (lower.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (lower.endsWith(".wav")) {
            return "audio/wav";
        } else if (lower.endsWith(".m4a") || lower.endsWith(".aac")) {
            return "audio/mp4";
        }
        return "application/octet-stream";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
