/*
 * Gives HLS playback two separate steps, with UrlUtils resolving addresses in both. fetchPlaylist
 * turns an address into playlist text, read over HTTP(S) or from a local file, and accepts only
 * text that starts with #EXTM3U. parseStreams pairs each #EXT-X-STREAM-INF tag with the next
 * non-comment line and reads BANDWIDTH, NAME and RESOLUTION from the tag through attribute().
 */
package m3u8;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import player.M3u8Stream;

/** Reads HLS playlists: fetches one, and lists the streams (definitions) of a master playlist. */
public class M3u8Parser {

    private static final String STREAM_INF = "#EXT-X-STREAM-INF";

    /** The playlist's text (from the server or a file on this device); null when it can't be had. */
    public static String fetchPlaylist(Context context, String url) {
        String address = UrlUtils.toAbsolute(url);
        HttpURLConnection connection = null;
        try {
            InputStream in;
            if (UrlUtils.isHttp(address)) {
                connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                // Only 2xx statuses are read: 200 / 100 is 2, while 404 / 100 is 4 and returns
                // null.
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                in = connection.getInputStream();
            } else {
                in = new FileInputStream(address);
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                // Content without the #EXTM3U header yields null instead of text, for example an
                // HTML page served with status 200.
                return text.startsWith("#EXTM3U") ? text : null;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A failed connection, a missing file or a read error all end as null, and the finally
            // block still disconnects.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The variant streams of a master playlist in its order, their addresses resolved on baseUrl;
     * empty for a media playlist (which plays as it is). A stream is labelled by its NAME, else its
     * picture height ("720P"), else its bandwidth ("800K").
     */
    public static List<M3u8Stream> parseStreams(String baseUrl, String data) {
        List<M3u8Stream> streams = new ArrayList<>();
        String[] lines = data.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith(STREAM_INF)) {
                continue;
            }
            String uri = null;
            // This inner scan advances the outer index too, so the URI line is not looked at again
            // as a tag. Blank lines and other # lines between the tag and its URI are skipped.
            while (++i < lines.length) {
                String next = lines[i].trim();
                if (!next.isEmpty() && !next.startsWith("#")) {
                    uri = next;
                    break;
                }
            }
            // A tag with no URI after it ends parsing; the streams found so far are still
            // returned.
            if (uri == null) {
                break;
            }
            M3u8Stream stream = new M3u8Stream();
            stream.setIndex(streams.size());
            stream.setUrl(UrlUtils.resolve(baseUrl, uri));
            String bandwidth = attribute(line, "BANDWIDTH");
            if (bandwidth != null) {
                try {
                    stream.setBandwidth(Long.parseLong(bandwidth));
                } catch (NumberFormatException ignored) {
                    // left at 0
                }
            }
            String name = attribute(line, "NAME");
            String resolution = attribute(line, "RESOLUTION");
            if (name != null) {
                stream.setDefinition(name);
            } else if (resolution != null && resolution.contains("x")) {
                // "1280x720" becomes "720P". Without NAME or RESOLUTION, a BANDWIDTH of 800000
                // gives "800K", and a missing or unparsable bandwidth gives "0K".
                stream.setDefinition(resolution.substring(resolution.indexOf('x') + 1) + "P");
            } else {
                stream.setDefinition(stream.getBandwidth() / 1000 + "K");
            }
            streams.add(stream);
        }
        return streams;
    }

    private static String attribute(String line, String name) {
        int at = line.indexOf(name + "=");
        // A match counts only after ':' or ','. In
        // "#EXT-X-STREAM-INF:AVERAGE-BANDWIDTH=500000,BANDWIDTH=800000", the first hit for
        // BANDWIDTH follows '-' and is skipped, so "800000" is returned.
        while (at > 0 && line.charAt(at - 1) != ':' && line.charAt(at - 1) != ',') {
            at = line.indexOf(name + "=", at + 1);
        }
        if (at < 0) {
            return null;
        }
        String value = line.substring(at + name.length() + 1);
        // A quoted value runs to the closing quote, so CODECS="avc1,mp4a" keeps its comma. An
        // unquoted value ends at the next comma or at the end of the line.
        if (value.startsWith("\"")) {
            int end = value.indexOf('"', 1);
            return end > 0 ? value.substring(1, end) : value.substring(1);
        }
        int end = value.indexOf(',');
        return end >= 0 ? value.substring(0, end) : value;
    }
}
