/*
 * Holds the app's Ali-video downloads in static state. downloaders maps a lesson id to its live
 * AliDownloaderProxy, and listeners holds weakly referenced observers keyed by hash code. Every
 * proxy reports to internalListener, which writes the new state or progress into the lesson's
 * VideoDownloadBean in Realm, forwards the event to the observers, and drops the proxy from the
 * map once it finishes or fails. pause, resume and remove act on a live proxy when there is one,
 * and otherwise fall back to a Realm update, reloading the lesson from the server, or deleting the
 * save directory.
 */
package app.download;

import android.content.Context;

import app.api.ApiService2;
import app.AppConfig;
import app.config.RealmManager;
import app.http.ApiException;
import io.reactivex.disposables.Disposable;
import app.util.FileUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import app.session.UserSession;
import subscriber.CommonSubscriber;
import app.util.ToastUtils;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoDownloadManager {

    /**
     * Entries are added by startDownload and removed on FINISH, on ERROR, or by removeDownloads; a
     * paused proxy stays in the map.
     */
    public static Map<Integer, AliDownloaderProxy> downloaders = new ConcurrentHashMap<>();
    /**
     * Weak references keep a registered screen from being held alive; a cleared reference is
     * skipped, but its entry stays until removeListener.
     */
    public static Map<Integer, WeakReference<DownloadListener2>> listeners = new ConcurrentHashMap<>();
    public static boolean initialized;

    public static DownloadListener2 internalListener = new DownloadListener2() {
        @Override
        public void onStateChanged(int lessonId, DownloadState state) {
            // The proxy is removed before the Realm write, so isDownloading and countDownloading
            // stop seeing it at once.
            if (state == DownloadState.FINISH || state == DownloadState.ERROR) {
                downloaders.remove(lessonId);
            }

            Realm defaultInstance = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
            // Looks up the row written by VideoDownloadHelper.createDownloadTask; the lambda below
            // updates that same object inside a transaction.
            VideoDownloadBean mBean = defaultInstance.where(VideoDownloadBean.class).equalTo("lessonId", lessonId).findFirst();

            defaultInstance.executeTransaction((realm) ->
                    updateState(mBean, state, lessonId, realm)
            );
        }

        @Override
        public void onProgress(int lessonId, int progress) {
            Realm defaultInstance = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration());
            VideoDownloadBean mBean = defaultInstance.where(VideoDownloadBean.class).equalTo("lessonId", lessonId).findFirst();

            defaultInstance.executeTransaction((realm) ->
                    updateProgress(mBean, progress, lessonId, realm)
            );
        }

        private void updateState(VideoDownloadBean mBean, DownloadState state,
                                 int lessonId, Realm realm) {
            mBean.setState(state.getCode());
            // A finished row is pinned to 100 whatever progress was last stored.
            if (state == DownloadState.FINISH) {
                mBean.setProgress(100);
            }
            realm.copyToRealmOrUpdate(mBean);

            // Observers are told only after the row is updated, still inside the transaction.
            for (Map.Entry<Integer, WeakReference<DownloadListener2>> entry : listeners.entrySet()) {
                DownloadListener2 listener2 = entry.getValue().get();
                if (listener2 != null) {
                    listener2.onStateChanged(lessonId, state);
                }
            }
        }

        private void updateProgress(VideoDownloadBean mBean, int progress,
                                    int lessonId, Realm realm) {
            mBean.setProgress(progress);
            realm.copyToRealmOrUpdate(mBean);

            for (Map.Entry<Integer, WeakReference<DownloadListener2>> entry : listeners.entrySet()) {
                DownloadListener2 listener2 = entry.getValue().get();
                if (listener2 != null) {
                    listener2.onProgress(lessonId, progress);
                }
            }
        }
    };

    public static void loadLessonAndStart(VideoDownloadBean bean) {
        ApiService2 service = ApiClient.createInstance()
                .withSkipJsonHeaders()
                .createPrimaryService(ApiService2.class);

        // The classroom id is sent as a string; the request runs on the io scheduler and the
        // result is handled on the main thread.
        service.getLessonItem(bean.getLessonId(), String.valueOf(bean.getClassroomId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(VideoDownloadManager::onSubscribe)
                .subscribe(new CommonSubscriber<LessonItemBean>() {
                    @Override
                    public void onFail(ApiException error) {
                        // No proxy exists yet, so the failure goes straight to internalListener,
                        // which marks the row ERROR and informs observers.
                        internalListener.onStateChanged(bean.getLessonId(), DownloadState.ERROR);
                        Context context = AppConfig.getContext();
                        ToastUtils.showLongToast(context,
                                context.getResources().getString(R.string.load_course_error));
                    }

                    @Override
                    public void onSuccess(LessonItemBean lessonItemBean) {
                        startDownload(lessonItemBean);
                    }
                });
    }

    /**
     * Empty hook passed to doOnSubscribe; it does nothing with the Disposable.
     */
    public static void onSubscribe(Disposable b) throws Exception {

    }

    public static void startDownload(LessonItemBean lessonItem) {
        // Runs before any downloader is created; only the first call in the process reads the
        // license asset.
        initPrivateService(AppConfig.getContext());

        int lessonId = lessonItem.getId();
        // A new SDK downloader is made on every call; the put at the end replaces any earlier map
        // entry for this lesson.
        AliMediaDownloader downloader = AliDownloaderFactory.create(AppConfig.getContext());

        AliDownloaderProxy proxy = new AliDownloaderProxy(lessonId, downloader);
        proxy.setSaveDir(getSaveDir(lessonId));

        // The listener is set before prepare, so the prepared callback's DOWNLOADING report
        // reaches internalListener.
        proxy.setDownloadListener(internalListener);

        VidAuth vidAuth = createVidAuth(
                lessonItem.getExtMediaId(),
                lessonItem.getVodToken(),
                lessonItem.getPlayAuth());

        // Only the HD definition is requested.
        List<Definition> definitions = new ArrayList<>();
        definitions.add(Definition.DEFINITION_HD);
        vidAuth.setDefinition(definitions);

        // prepare returns before preparation finishes; the proxy's prepared callback selects a
        // track and starts the download.
        proxy.prepare(vidAuth);

        downloaders.put(lessonId, proxy);
    }

    public static void initPrivateService(Context context) {
        // The flag is set before the asset is read, so a failed read is not retried and
        // initService receives the empty array readAssetBytes returns.
        if (initialized) {
            return;
        }

        initialized = true;

        byte[] licenseFile = readAssetBytes(context, "AliVideoEncryptedApp.dat");
        PrivateService.initService(context, licenseFile);
    }

    public static VidAuth createVidAuth(String videoId, String token, String playAuth) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoId);
        vidAuth.setPlayAuth(playAuth);

        VidPlayerConfigGen configGen = new VidPlayerConfigGen();
        // The vod token travels as the MTS HLS URI token for HLS-encrypted streams, while playAuth
        // authorises the vid.
        configGen.setEncryptType(VidPlayerConfigGen.EncryptType.HLSEncryption);
        configGen.setMtsHlsUriToken(token);
        vidAuth.setPlayConfig(configGen);

        return vidAuth;
    }

    public static byte[] readAssetBytes(Context context, String assetName) {
        try (InputStream is = context.getAssets().open(assetName)) {
            byte[] data;
            // The buffer is sized from available() and filled with a single read.
            data = new byte[is.available()];
            //noinspection ResultOfMethodCallIgnored
            is.read(data);
            return data;

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, which is printed and not rethrown.
        return new byte[0];
    }

    public static void pauseDownload(int lessonId) {
        AliMediaDownloader downloader = downloaders.get(lessonId);
        if (downloader != null) {
            downloader.stop();

        } else {
            // With no live proxy, only the Realm row and the observers are set to PAUSE.
            internalListener.onStateChanged(lessonId, DownloadState.PAUSE);
        }
    }

    public static void resumeDownload(int lessonId, VideoDownloadBean bean) {
        AliMediaDownloader downloader = downloaders.get(lessonId);
        if (downloader != null) {
            // A live proxy is restarted; its start reports DOWNLOADING itself.
            downloader.start();

        } else {
            // The row is marked DOWNLOADING first, then the lesson is fetched again and
            // startDownload builds a new proxy from the fresh data.
            internalListener.onStateChanged(lessonId, DownloadState.DOWNLOADING);
            loadLessonAndStart(bean);
        }
    }

    public static void removeDownloads(List<Integer> arrayList) {
        for (Integer lessonId : arrayList) {
            // The entry is removed first; stop still reports PAUSE through internalListener, and
            // deleteFile then removes the downloaded file.
            AliMediaDownloader downloader = downloaders.remove(lessonId);
            if (downloader != null) {
                downloader.stop();
                downloader.deleteFile();

            } else {
                // Without a proxy the lesson's save directory is deleted by path.
                FileUtils.deleteRecursively(new File(getSaveDir(lessonId)));
            }
        }
    }

    public static void addListener(DownloadListener2 listener) {
        // Keyed by hashCode, so adding the same listener twice keeps one entry, and two listeners
        // with equal hash codes replace each other.
        listeners.put(listener.hashCode(), new WeakReference<>(listener));
    }

    public static void removeListener(DownloadListener2 listener) {
        listeners.remove(listener.hashCode());
    }

    /**
     * Counts only proxies still in the map whose state is DOWNLOADING; paused or waiting ones are
     * skipped.
     */
    public static int countDownloading() {
        int count = 0;
        for (AliDownloaderProxy downloader : downloaders.values()) {
            if (downloader.getState() == DownloadState.DOWNLOADING) {
                count++;
            }
        }
        return count;
    }

    public static boolean isDownloading(int lessonId) {
        AliDownloaderProxy downloader = downloaders.get(lessonId);
        if (downloader != null) {
            return downloader.getState() == DownloadState.DOWNLOADING;
        }

        return false;
    }

    public static String getLocalPlayUrl(int lessonId) {
        File dir = new File(getSaveDir(lessonId));
        // listFiles returns null when the directory is missing, which falls through to null below.
        File[] files = dir.listFiles(file -> isM3u8File(file));

        if (files != null && files.length > 0) {
            return "alivideo://local" + files[0].getAbsolutePath();
        }

        return null;
    }

    public static String buildAliUrl(String extMediaId, String vodToken, String extUniqueId) {
        return String.format("alivideo://ali.video?vid=%s&token=%s&playAuth=%s",
                extMediaId, vodToken, extUniqueId);
    }

    public static boolean isAliUrl(String url) {
        // Matches both the remote form from buildAliUrl and the local form from getLocalPlayUrl.
        return url != null && url.startsWith("alivideo");
    }

    public static String getSaveDir(int lessonId) {
        // One directory per user and lesson: user 7 and lesson 42 give the external files alivideo
        // directory followed by /7/42.
        return AppConfig.getContext().getExternalFilesDir("alivideo") +
                "/" +
                UserSession.instance.getUserId() +
                "/" +
                lessonId;
    }

    public static boolean isM3u8File(File file) {
        return file.getName().endsWith(".m3u8");
    }


    /**
     * Implemented both by internalListener, which proxies report to, and by observers registered
     * through addListener.
     */
    public interface DownloadListener2 {
        void onStateChanged(int lessonId, DownloadState state);

        void onProgress(int lessonId, int progress);
    }

}
