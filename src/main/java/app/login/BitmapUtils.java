/*
 * Downloads an image over HTTP into memory, decodes it, and writes it as a JPEG into a directory
 * whose path is the public Downloads path with "LS" appended. It then asks the media scanner to
 * index the file and reports the result by toast. downloadBytes does blocking network I/O, so
 * saveImageFromUrl cannot run on the Android main thread. It also shows toasts, so it needs a
 * thread with a Looper.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import app.log2.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

public class BitmapUtils {

    /**
     * Reads the whole response body into memory in 2048-byte chunks. Only a connect timeout is
     * set, so the read itself has no timeout. An HTTP error status makes getInputStream throw an
     * IOException before the loop starts.
     */
    public static byte[] downloadBytes(String url) throws IOException {
        byte[] bytes;
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(4000);

        InputStream inputStream = conn.getInputStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } finally {
            inputStream.close();
            conn.disconnect();
        }
        bytes = outputStream.toByteArray();
        return bytes;
    }

    public static void saveImageFromUrl(Context context, String bitmapUrl) {
        // Starts empty so that a failed download still reaches decodeByteArray. That call returns
        // null for zero bytes, which leads to the failure toast.
        byte[] bytes = new byte[0];
        try {
            bytes = downloadBytes(bitmapUrl);
        } catch (IOException e) {
            Logger.logWarning("BitmapUtils", "获取 网络图片失败", e);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            return;
        }
        new SimpleDateFormat("yyyyMMddHHmmss");
        String imgName = "test_" + System.currentTimeMillis() + ".jpg";
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "LS";
        File fileDir = new File(path);
        // mkdir creates only the last path element and its result is ignored. If it fails,
        // FileOutputStream throws and the catch below reports the failure.
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File file = new File(fileDir, imgName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            // 更新系统图库数据
            Uri localUri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            context.sendBroadcast(intent);
            // A false result from compress keeps the file and still sends the scan broadcast, but
            // shows the failure toast. Only an IOException deletes the file.
            if (compress) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            }

        } catch (IOException e) {
            Logger.logWarning("BitmapUtils", "保存 bitmap 失败", e);
            file.delete();
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
        }
    }


}
