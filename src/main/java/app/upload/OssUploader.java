/*
 * Uploads local files to an object storage bucket through the OSS client, using temporary
 * credentials copied from an OssData. The constructor fills the bucket, endpoint and credential
 * fields, then calls initClient, which builds the client. uploadImage and uploadAudio add a
 * yyyyMMdd date folder and go through uploadAsync, which reports the result through the callback.
 * uploadImageForUrl goes through uploadSync, which blocks and returns the URL. Object keys take
 * the form folder/hash_millis.ext.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.AppConfig;
import app.endpoint.ApiUrls;
import app.common.HashUtils;

/**
 * 说明：OSS上传
 */
public class OssUploader {

    /**
     * Set only by initClient; every upload method uses it without a null check.
     */
    public OSS client;

    public String bucket;
    public String endpoint;

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;

    //回调：服务执行之后，我告诉你
    public UploadCallback callback;

    /**
     * Receives a one-element list holding the uploaded object's URL on success, or null on
     * failure.
     */
    public interface UploadCallback {
        void onUploaded(List<String> result);
    }

    //文件夹分类
    public static String imageDir = "prod/qingban/image";
    public static String audioDir = "prod/qingban/audio";

    /**
     * The endpoint must be chosen before initClient runs, because it is handed to the OSSClient
     * constructor; the credential fields are read later, whenever a token is requested.
     */
    public OssUploader(OssData ossData) {
        bucket = ossData.getBucket();
        // 注意使用您申请的仓库所在区域的EndPoint; the app.backend setting points it at this machine
        String localBackend = ApiUrls.localBackend();
        // When ApiUrls.localBackend() returns null, the fixed regional endpoint is used instead.
        endpoint = localBackend != null ? localBackend : "https://oss-cn-beijing.aliyuncs.com";

        accessKeyId = ossData.getAccessKeyId();
        securityToken = ossData.getSecurityToken();
        accessKeySecret = ossData.getAccessKeySecret();
        expiration = ossData.getExpiration();


        initClient();
    }
    //文件夹配置以参数传入，在外部

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }


    /**
     * Blocks the calling thread until the put finishes and returns the URL, or null for a non-200
     * status. Example key: prod/qingban/image/<yyyyMMdd>/<hash>_<millis>.jpg.
     */
    public String uploadImageForUrl(File file) {
        String prefix = new SimpleDateFormat("yyyyMMdd").format(new Date());
        return uploadSync(imageDir + "/" + prefix, file);
    }

    public void uploadImage(File file) {
        String prefix = new SimpleDateFormat("yyyyMMdd").format(new Date());
        uploadToFolder(imageDir + "/" + prefix, file);
    }

    public void uploadAudio(File file) {
        String prefix = new SimpleDateFormat("yyyyMMdd").format(new Date());
        uploadToFolder(audioDir + "/" + prefix, file);
    }

    /**
     * Asynchronous; the outcome arrives only through the callback field, so set it before calling.
     */
    public void uploadToFolder(String fileDir, File file) {
        uploadAsync(fileDir, file);
    }

    public final void uploadAsync(String fileDir, File file) {
        if (null == fileDir) {
            fileDir = "default";
        }
        List<String> result = new ArrayList<>();
        String fileName = file.getName();
        // Splitting "a.b.jpg" gives ["a","b","jpg"], so ext is "jpg". A name with no dot, such as
        // "photo", gives ["photo"], so the whole name becomes the extension. A name made only of
        // dots yields an empty array, because split drops trailing empty strings, and the method
        // then returns without uploading.
        String[] ns = fileName.split("\\.");
        if (ns.length == 0) return;
        String ext = ns[ns.length-1];
        // The key combines a hash of the original name with the current milliseconds, so repeated
        // uploads of the same name get distinct keys unless they fall in the same millisecond.
        String filename = HashUtils.hash(fileName.getBytes()) + "_" + System.currentTimeMillis() + "." + ext;
        final String objectKey = fileDir + "/"+filename;
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, file.getPath());

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
                // The list is captured from the enclosing call; it is cleared and refilled with
                // exactly one URL before being handed to the callback.
                result.clear();
                result.add(client.presignPublicObjectURL(bucket, objectKey));
                if (callback != null)
                    callback.onUploaded(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null)
                {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null)
                {
                    serviceException.printStackTrace();
                }
                // On failure, the exceptions are only printed, and the callback is passed null
                // rather than an empty list.
                if (callback != null)
                    callback.onUploaded(null);
            }
        });
    }

    public String uploadSync(String fileDir, File file) {
        if (null == fileDir) {
            fileDir = "default";
        }
        String fileName = file.getName();
        String[] ns = fileName.split("\\.");
        if (ns.length == 0) return null;
        String ext = ns[ns.length-1];
        String filename = HashUtils.hash(fileName.getBytes()) + "_" + System.currentTimeMillis() + "." + ext;
        final String objectKey = fileDir + "/"+filename;
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, file.getPath());
        // A non-200 status falls through to return null, while client and service exceptions are
        // rethrown unchecked.
        try {
            PutObjectResult result = client.putObject(put);
            if (result.getStatusCode() == 200) return client.presignPublicObjectURL(bucket, objectKey);
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        } catch (ClientException e) {
            throw new RuntimeException(e);
        }

        return null;
    }

    public final void initClient() {
        OSSFederationCredentialProvider credentialProvider;

        // 自实现OSSFederationToken的获取方法。
        credentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
            }
        };

        // 把配置好的凭证传入初始化函数中。
        //在 app里获取全局的context
        client = new OSSClient(AppConfig.getContext(), endpoint, credentialProvider);
    }
}
