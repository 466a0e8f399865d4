/*
 * Builds and sends a multipart/form-data POST that carries text fields and the bytes of one file,
 * and reports progress and the result to an optional listener. Callers chain addParam, addFile or
 * addImageFile and setUploadListener, then call upload, which blocks, or asynUpload, which runs on
 * the shared thread pool; both end in uploadFile. Text fields stay ahead of file entries in the
 * shared item list. Every part delimiter, the closing delimiter and the Content-Type header use
 * the same per-instance boundary. The request length is computed up front from the byte sizes of
 * the headers, the file and the trailer, and the body is then written in chunks so progress can be
 * reported.
 */
package com.gensee.utils.upload;

import android.util.Log;

import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;
import com.gensee.utils.ThreadPool;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class FileUploader {

    /**
     * Optional; every callback is null-checked, so uploads also work with no listener. Callbacks
     * run on whichever thread runs uploadFile.
     */
    private OnUploadListener listener;
    /**
     * Created lazily by getItems and only ever added to, so a second upload on the same instance
     * sends the same items again.
     */
    private List<UploadItem> items;


    /**
     * Fixed for the life of the instance; the request header and every delimiter written in
     * uploadFile must carry this same value, or the server cannot split the parts.
     */
    String boundary = UUID.randomUUID().toString(); // 边界标识 随机生成
    String prefix = "--";
    String line_end = "\r\n";
    String content_type = "multipart/form-data";
    /**
     * 1 * 60 * 1000 = 60000 ms, applied to both the connect and the read timeout.
     */
    private static final int TIME_OUT = 1 * 60 * 1000; // 超时时间
    private static final String CHARSET = "utf-8"; // 设置编码

    public static final String NAME_IMAGEKEY = "imageKey";
    public static final String NAME_FILE = "file";
    private static final String TAG = "FileUploader";

    /**
     * Builds the opening of a file part: the delimiter, Content-Disposition with the field and
     * file names, the optional header line, then a blank line after which the raw file bytes
     * follow. contentType must already hold the full "Content-Type: ..." header text, as
     * addImageFile stores it; null leaves that line out.
     */
    private String getFileValue(String fileName, String fileRealName, String contentType) {
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        sb.append(boundary);
        sb.append(line_end);
        sb.append("Content-Disposition: form-data; name=\"" + fileName + "\"; filename=\""
                + fileRealName + "\"" + line_end);
        if (contentType != null) {
            sb.append(contentType + line_end);
        }
        sb.append(line_end);

        return sb.toString();
    }

    /**
     * Builds a whole text part: delimiter, Content-Disposition, blank line, value, then a trailing
     * CRLF so the next delimiter starts on its own line.
     */
    private String getStringValue(String key, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        sb.append(boundary);
        sb.append(line_end);
        sb.append("Content-Disposition: form-data; name=\"" + key + "\"" + line_end);
        sb.append(line_end);
        sb.append(value);
        sb.append(line_end);

        return sb.toString();
    }

    /**
     * Reports byte counts measured against the Content-Length computed in uploadFile.
     */
    private void updateProgress(long cur, long total) {
        if (listener != null) {
            listener.onProgress(cur, total);
        }
    }

    /**
     * onUpload gets the response body after an HTTP 200; onFail follows a non-200 code or any
     * caught exception; onProgress reports bytes written so far against the total.
     */
    public interface OnUploadListener {
        void onUpload(String s);

        void onFail();

        void onProgress(long cur, long total);
    }

    /**
     * Sends the file with a generic binary type instead of an image type.
     */
    public FileUploader addFile(String key, File file) {
        return addImageFile(key, file, "application/octet-stream; charset=uft-8");
    }

    /**
     * Takes the image subtype from the name only when it has exactly one dot: "photo.jpg" gives
     * "image/jpg", while "photo" or "my.photo.jpg" fall back to "image/png".
     */
    public FileUploader addImageFile(String key, File file) {
        String fileName = file.getName();
        String[] split = fileName.split("\\.");
        String imgType = "png";
        if (split != null && split.length == 2) {
            imgType = split[1];
        }
        return addImageFile(key, file, "image/" + imgType);
    }

    /**
     * Stores the absolute path, not the bytes, so the file must still exist when uploadFile runs.
     * The "Content-Type: " prefix is added here, and getFileValue relies on it.
     */
    public FileUploader addImageFile(String key, File file, String type) {

        UploadItem item = new UploadItem();
        item.setName(key);
        item.setValue(file.getAbsolutePath());
        item.setType("FILE_TYPE");
        item.setContentType("Content-Type: " + type);

        getItems().add(item);

        return this;
    }

    /**
     * For the imageKey field, the value gets "_" plus the current Unix time in whole seconds, so
     * repeated uploads send different keys.
     */
    public FileUploader addParam(String key, String value) {
        if (NAME_IMAGEKEY.equals(key)) {
            value = value + "_" + System.currentTimeMillis() / 1000;
        }
        UploadItem item = new UploadItem();
        item.setName(key);
        item.setValue(value);
        item.setType("VALUE_TYPE");
        // Inserting at index 0 keeps every text field before the file entries but reverses the
        // order of the fields: adding a, then b, sends b before a.
        getItems().add(0, item);

        return this;
    }

    /**
     * Returns at once and drops the result string, so callers receive the response only through
     * onUpload.
     */
    public void asynUpload(final String url) {
        ThreadPool.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                upload(url);
            }
        });
    }

    public String getReqUrl(String url) {
        return StringUtil.fixScheme(url);
    }

    private List<UploadItem> getItems() {
        if (items == null) {
            items = new ArrayList<UploadItem>(1);
        }

        return items;
    }

    private void uploadFail() {
        if (listener != null) {
            listener.onFail();
        }
    }

    public FileUploader setUploadListener(OnUploadListener l) {
        listener = l;
        return this;
    }

    /**
     * Blocks the calling thread until the server replies or a timeout hits. Returns the response
     * body, or "" on any failure.
     */
    public String upload(String url) {
        return uploadFile(getItems(), url);
    }

    /**
     * An empty list, or one with no existing file, returns "" without any listener callback. Every
     * other failure calls onFail and also returns "".
     */
    public String uploadFile(List<UploadItem> items, String url) {
        String upladUrl = getReqUrl(url);
        String res = "";
        try {
            if ((items != null) && (items.size() > 0)) {
                // 统一资源
                URL urlres = new URL(upladUrl);

                HttpURLConnection conn = (HttpURLConnection) urlres.openConnection();
                conn.setReadTimeout(TIME_OUT); // 读取超时
                conn.setConnectTimeout(TIME_OUT);
                conn.setDoInput(true); // 允许输入
                conn.setDoOutput(true); // 允许输出
                conn.setRequestMethod("POST"); // 请求方式
                conn.setRequestProperty("Charset", "utf-8");
                conn.setRequestProperty("connection", "keep-alive");
                conn.setRequestProperty("Content-Type", content_type + ";boundary=" + boundary);

                // The first FILE_TYPE item decides which file is streamed and whose name goes into
                // each file part header.
                File file = null;
                for (UploadItem item : items) {
                    if (item.getType().equals("FILE_TYPE")) {
                        file = new File(item.getValue());
                        break;
                    }
                }
                // This return happens before anything is sent and skips onFail, so listeners get
                // no callback in this case.
                if ((file == null) || !file.exists()) {
                    GenseeLog.e(TAG, "uploadfile file is not exist! file:" + file + ",upload url:" + upladUrl);
                    return res;
                }
                Log.i(TAG, "uploadfile start......");
                String str = "";
                for (UploadItem item : items) {
                    if (item.getType().equals("VALUE_TYPE")) {
                        str += getStringValue(item.getName(), item.getValue());
                    } else if (item.getType().equals("FILE_TYPE")) {
                        // realName comes from the file chosen above, not from this item.
                        String realName = file.getName();
                        str += getFileValue(item.getName(), realName, item.getContentType());
                    }
                }
                byte[] end_data = line_end.getBytes();
                // Header length is measured after encoding to bytes, so multi-byte characters in
                // field values are counted correctly in Content-Length.
                byte[] data = str.getBytes();

                // The closing delimiter is "--boundary--\r\n"; with the 36-character UUID boundary
                // it is 42 bytes.
                byte[] itemEndBytes = (prefix + boundary + prefix + line_end).getBytes();

                // Example: 200 header bytes, a 1000-byte file, the 2-byte CRLF and the 42-byte
                // closing delimiter give 1244. The writes below must send exactly these pieces, or
                // the body will not match the declared Content-Length.
                long totalLength = data.length + itemEndBytes.length + file.length() + end_data.length;
                conn.setRequestProperty("Content-Length", totalLength + "");


                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

                dos.write(data);

                long curUploadBytes = data.length;
                updateProgress(curUploadBytes, totalLength);

                InputStream is = new FileInputStream(file);
                byte[] bytes = new byte[1024];
                int len = 0;
                // Copies in 1024-byte chunks and reports progress after each one, so a 2500-byte
                // file triggers three reports.
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                    curUploadBytes += len;
                    updateProgress(curUploadBytes, totalLength);
                }
                is.close();
                // This CRLF ends the file data before the closing delimiter.
                dos.write(end_data);
                curUploadBytes += end_data.length;
                updateProgress(curUploadBytes, totalLength);

                dos.write(itemEndBytes);
                curUploadBytes += itemEndBytes.length;
                // A mismatch can happen if the file changes size between the length check and the
                // read; it is only logged, and the request still goes out.
                if (totalLength != curUploadBytes) {
                    GenseeLog.w("it maybe upload error by that contentLenght = " + totalLength + " curUploadBytes = " + curUploadBytes);
                }
                dos.flush();

                int responseCode = conn.getResponseCode();
                if (responseCode == 200) {
                    InputStream input = null;
                    InputStreamReader isr = null;
                    BufferedReader reader = null;
                    // Progress reaches the total only after a 200 reply, because the closing
                    // delimiter write was not reported.
                    updateProgress(totalLength, totalLength);
                    try {
                        input = conn.getInputStream();
                        isr = new InputStreamReader(input);
                        reader = new BufferedReader(isr);

                        String tempLine = null;
                        StringBuffer tempStr = new StringBuffer();
                        // readLine strips line breaks, so a multi-line body is returned joined
                        // without them.
                        while ((tempLine = reader.readLine()) != null) {
                            tempStr.append(tempLine);
                        }
                        res = tempStr.toString();

                        if (listener != null) {
                            listener.onUpload(res);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        uploadFail();
                    } finally {
                        if (reader != null) {
                            reader.close();
                        }
                        if (isr != null) {
                            isr.close();
                        }
                        if (input != null) {
                            input.close();
                        }
                    }
                    GenseeLog.i(TAG, "uploadfile result = " + res);
                } else {
                    GenseeLog.i(TAG, "uploadfile getResponseCode = " + responseCode);
                    uploadFail();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            GenseeLog.w(TAG, e);
            uploadFail();
        } catch (IOException e) {
            e.printStackTrace();
            GenseeLog.w(TAG, e);
            uploadFail();
        } catch (Exception e) {
            e.printStackTrace();
            GenseeLog.w(TAG, e);
            uploadFail();
        } finally {

        }

        return res;
    }
}
