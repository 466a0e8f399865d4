/*
 * Uploads images and files to an Alibaba Cloud OSS bucket with temporary STS credentials taken
 * from an OssData bean, and reports the resulting URLs through one picResultCallback. The
 * constructor copies the credentials and builds the client; upload and upFile then hand the work
 * to up or UploadFile. Callers should register the callback with setResultCallBack before
 * uploading, because results and failures come back only through it, the asynchronous ones on SDK
 * threads. A list of URLs means success and null means failure.
 */
package com.ralronex.wujiaxinli.commonlib.utils.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralronex.wujiaxinli.commonlib.utils.DateTimeUtil;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.RalroNexApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class OssServiceUtil {
    private OSS oss;

    String bucketname;
    String endpoint;

    String accessKeyId;
    String securityToken;
    String accessKeySecret;
    String expiration;

    /**
     * The endpoint is fixed to the Beijing region whatever the bean holds, while the bucket and
     * the four STS values come from the bean; init builds the client right away, so oss is set
     * before any upload.
     */
    public OssServiceUtil(OssData bean) {
        bucketname = bean.getBucket();
        endpoint = "https://oss-cn-beijing.aliyuncs.com";
        accessKeyId = bean.getAccessKeyId();
        securityToken = bean.getSecurityToken();
        accessKeySecret = bean.getAccessKeySecret();
        expiration = bean.getExpiration();
        init();
    }

    private void init() {
        init(null);
    }

    /**
     * The provider builds a fresh OSSFederationToken from the fields whenever the SDK asks, so it
     * signs with the values copied in the constructor.
     */
    private void init(final Cb cb) {
        //STS鉴权方式，通过获取token获得权限访问
        OSSCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
            }
        };
        //创建OSS客户端实例
        oss = new OSSClient(RalroNexApplication.app, endpoint, credentialProvider);
    }

    //定义一个回调接口，用于回传处理结果
    public interface picResultCallback {
        void getPicData(List<String> list);
    }

    /**
     * A single receiver shared by every upload on this instance; setting a new one redirects the
     * results of uploads still in flight, since the SDK callbacks read this field when they fire.
     */
    private picResultCallback callback;

    public void setResultCallBack(picResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The constructor already sets oss, so the else branch is the path normally taken.
     */
    public void upload(final List<File> file) {
        if (oss == null) {
            init(new Cb() {
                @Override
                public void success() {
                    up(file);
                }

                @Override
                public void error() {
                    if (callback != null) {
                        callback.getPicData(null);
                    }
                }
            });
        } else {
            up(file);
        }
    }

    /**
     * Per-batch state: results keeps one slot per input file in input order, r counts finished
     * uploads, and reported lets the callback fire at most once per batch. An empty list starts
     * nothing and never calls back.
     */
    private void up(final List<File> file) {
        final int count = file.size();
        final List<String> results = new ArrayList<>(count);
        final List<String> r = new ArrayList<>();
        final AtomicBoolean reported = new AtomicBoolean(false);
        for(File f : file) {
            results.add("");
            // indexOf returns the first equal entry, so a File listed twice writes both URLs into
            // the first slot and the later slot keeps its empty string.
            final int index = file.indexOf(f);
            // 构造上传请求
            ObjectMetadata objectMeta = new ObjectMetadata();
            // Every object is tagged image/jpeg, whatever the file type.
            objectMeta.setContentType("image/jpeg");

            // Every file lands under a date prefix and a random folder plus its own name, so two
            // files with the same name keep separate keys.
            String path = DateTimeUtil.dateToString(new Date(), "yyyy/MM/dd") + "/" + UUID.randomUUID() + "/" + f.getName();
            PutObjectRequest put = new PutObjectRequest(bucketname, path, f.getPath());
            put.setMetadata(objectMeta);

            // The blocking putObject runs on the calling thread before the asynchronous put below
            // is queued for the same request; if it throws, files queued earlier in the loop still
            // finish, but their callbacks find reported already set.
            try {
                oss.putObject(put);
            } catch (ClientException e) {
                e.printStackTrace();
                // A failure here reports null once for the batch and starts no further uploads.
                if (callback != null && reported.compareAndSet(false, true)) {
                    callback.getPicData(null);
                }
                return;
            } catch (ServiceException e) {
                e.printStackTrace();
                if (callback != null && reported.compareAndSet(false, true)) {
                    callback.getPicData(null);
                }
                return;
            }

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    //阿里上传路径，endpoint 自带协议头，拼接时去掉
                    String filepath = "https://" + bucketname + "." + endpoint.replace("https://", "") + "/";

                    String fileUrl = filepath + request.getObjectKey();
                    synchronized (results) {
                        results.set(index, fileUrl);
                        // r and results are changed from SDK callback threads under the results lock.
                        r.add("");
                        // With three files, the third completion, in whatever order it comes,
                        // makes r.size() equal 3 and delivers all URLs in input order; a failed
                        // upload never adds to r, so its batch never reaches count.
                        if (r.size() == count) {
                            if (callback != null && reported.compareAndSet(false, true)) {
                                callback.getPicData(results);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Only the first failure of a batch reports null.
                    if (callback != null && reported.compareAndSet(false, true)) {
                        callback.getPicData(null);
                    }
                }
            });
        }
    }

    //单文件不压缩上传
    public void upFile(final File file) {
        // Same dispatch as upload: with a client in place the file goes straight to UploadFile.
        if (oss == null) {
            init(new Cb() {
                @Override
                public void success() {
                    UploadFile(file);
                }

                @Override
                public void error() {
                    if (callback != null) {
                        callback.getPicData(null);
                    }
                }
            });
        } else {
            UploadFile(file);
        }
    }

    /**
     * Sends one file asynchronously under a date folder with a millisecond timestamp plus the
     * original extension, so "photo.jpg" becomes "yyyy/MM/dd/<millis>.jpg"; on success the
     * callback gets a one-entry list holding the SDK's public object URL.
     */
    public void UploadFile(final File file) {
        final List<String> url = new ArrayList<>();
        DateTimeUtil.dateToString(new Date(), "yyyy/MM/dd");
        String[] token = file.getName().split("\\.");
        // split drops trailing empty strings, so a name made only of dots yields no tokens and the
        // method returns without calling back; a name with no dot gives one token, making the
        // whole name the extension, so "notes" becomes ".../<millis>.notes".
        if (token.length == 0) return;
        String end = token[token.length - 1];
        // path is final because onSuccess reuses it to build the URL.
        final String path = DateTimeUtil.dateToString(new Date(), "yyyy/MM/dd") + "/" + System.currentTimeMillis() + "." + end;
        // 构造上传请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketname, path, file.getPath());
        // 异步上传时可以设置进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The list is emptied first so it holds exactly the one new URL.
                url.clear();
                url.add(oss.presignPublicObjectURL(bucketname, path));
                callback.getPicData(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                if (callback != null) {
                    callback.getPicData(null);
                }
            }
        });
    }

    /**
     * Completion hook that upload and upFile pass to init(Cb): success carries on with the upload,
     * error reports null through the callback.
     */
    private interface Cb {
        void success();

        void error();
    }
}
