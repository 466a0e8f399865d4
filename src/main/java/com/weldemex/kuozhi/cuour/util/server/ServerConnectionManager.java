/*
 * Serves a lesson's saved playlist and pieces over plain HTTP on the loopback address, one
 * connection at a time on a daemon thread. start records the user and opens the socket once.
 * acceptLoop takes each client in turn: answer reads the request line and skips the headers,
 * resolve maps the path to a file in the user's lesson folder, and write sends the status, headers
 * and whole body. A piece is looked up in the folder of the lesson whose playlist was asked for
 * last, so the player must ask for the playlist first.
 */
package com.weldemex.kuozhi.cuour.util.server;

import android.content.Context;

import com.weldemex.kuozhi.cuour.util.M3U8Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The local playlist server behind downloaded HLS lessons: the player asks
 * http://localhost:8800/playlist/LESSON.m3u8 for a lesson's saved playlist and then its pieces
 * (N.ts, relative to it) from the signed-in user's download folder (M3U8Util.getLessonDir).
 * While paused (the player is in the background) it answers 503.
 */
public class ServerConnectionManager {

    public static final int PORT = 8800;
    private static ServerConnectionManager instance;

    private ServerSocket serverSocket;
    /**
     * Volatile because callers' threads write these fields while the server thread reads them in
     * answer and resolve.
     */
    private volatile int userId;
    private volatile int currentLessonId;
    private volatile boolean paused;

    public static synchronized ServerConnectionManager getInstance() {
        if (instance == null) {
            instance = new ServerConnectionManager();
        }
        return instance;
    }

    /** Serves this user's downloads; starts listening on the first call. */
    public synchronized void start(Context context, int userId) {
        // Later calls only switch the user and unpause. The socket stays open, so the new user
        // takes effect on the next request.
        this.userId = userId;
        paused = false;
        if (serverSocket != null) {
            return;
        }
        try {
            // A backlog of 8, bound to 127.0.0.1. If binding fails, serverSocket stays null and
            // the next start tries again.
            serverSocket = new ServerSocket(PORT, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            serverSocket = null;
            return;
        }
        Thread thread = new Thread(this::acceptLoop, "m3u8-server");
        thread.setDaemon(true);
        thread.start();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    private void acceptLoop() {
        // Each client is closed after one answer, which matches the Connection: close header.
        // Accept errors are ignored and the loop goes on until the socket is closed.
        ServerSocket socket = serverSocket;
        while (socket != null && !socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException ignored) {
            }
        }
    }

    private void answer(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        StringBuilder line = new StringBuilder();
        int c;
        // The request line is read byte by byte up to LF. For example, "GET /playlist/42.m3u8
        // HTTP/1.1" splits into three parts, and parts[1] is the path.
        while ((c = in.read()) != -1 && c != '\n') {
            line.append((char) c);
        }
        String[] parts = line.toString().trim().split(" ");
        int headerLength = 0;
        // headerLength counts the characters of the current header line, leaving out CR. An LF on
        // a line of length 0 is the blank line that ends the headers: "Host: x\r\n" reaches 7 and
        // resets, then "\r\n" ends the loop.
        while ((c = in.read()) != -1 && !(c == '\n' && headerLength == 0)) {
            headerLength = c == '\n' ? 0 : (c == '\r' ? headerLength : headerLength + 1);
        }
        OutputStream out = client.getOutputStream();
        // The headers are consumed even before a 503, so the client's request is fully read.
        if (paused) {
            write(out, "503 Service Unavailable", "text/plain", new byte[0]);
            return;
        }
        File file = parts.length > 1 ? resolve(parts[1]) : null;
        if (file == null || !file.isFile()) {
            write(out, "404 Not Found", "text/plain", new byte[0]);
            return;
        }
        // The whole file is held in memory. read can return fewer bytes than asked, so the loop
        // continues until the buffer is full or the stream ends.
        byte[] body = new byte[(int) file.length()];
        try (FileInputStream fin = new FileInputStream(file)) {
            int off = 0;
            int n;
            while (off < body.length && (n = fin.read(body, off, body.length - off)) > 0) {
                off += n;
            }
        }
        String type = file.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
        write(out, "200 OK", type, body);
    }

    /** /playlist/ID.m3u8 is lesson ID's playlist; /playlist/N.ts a piece of the last playlist asked. */
    private File resolve(String path) {
        if (!path.startsWith("/playlist/")) {
            return null;
        }
        String name = path.substring("/playlist/".length());
        // A name with a slash or ".." gives null and so a 404.
        if (name.contains("/") || name.contains("..")) {
            return null;
        }
        if (name.endsWith(".m3u8")) {
            try {
                // Strips ".m3u8", so "42.m3u8" makes lesson 42 current for later piece requests. A
                // name that is not a number, such as "abc.m3u8", gets a 404.
                currentLessonId = Integer.parseInt(name.substring(0, name.length() - 5));
            } catch (NumberFormatException e) {
                return null;
            }
            return new File(M3U8Util.getLessonDir(userId, currentLessonId), M3U8Util.LOCAL_PLAYLIST);
        }
        // Any other name, such as "3.ts", is looked up in the current lesson's folder. Before any
        // playlist request, that lesson id is 0.
        return new File(M3U8Util.getLessonDir(userId, currentLessonId), name);
    }

    private static void write(OutputStream out, String status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }
}
