/*
 * Binds the shared courseware window to the live room of the hosting activity: it builds a
 * CourseWarePresenter on that room, serves as its own view listener and closes by removing itself.
 * The homework-upload permission travels as a room broadcast under KEY_ALLOW_UPLOAD_HOMEWORK, read
 * in onViewCreated and sent in onUpdateAllowUploadHomework, and onFilePicked turns a file manager
 * result into an upload of the kind its request code names.
 */
package com.baijiayun.liveuibase.widgets.courseware;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.base.RouterListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The live room's courseware window: the room's documents (teachers and assistants), their cloud
 * disk and the homework students hand in, over the room screen (a RouterListener). It closes itself.
 */
public class CourseWareFragment extends BaseCourseWareFragment implements ICourseWareViewListener {
    /** Room broadcast: whether students may hand in homework (cached for late comers). */
    public static final String KEY_ALLOW_UPLOAD_HOMEWORK = "allow_upload_homework";
    /**
     * Holds the broadcast subscription, cleared in onDestroyView so it ends with the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public BaseCourseWareContract.BaseCourseWarePresenter initPresenter() {
        return new CourseWarePresenter(this, getLiveRoom());
    }

    @Override
    public void initChildData() {
    }

    @Override
    public ICourseWareViewListener initCourseWareViewListener() {
        return this;
    }

    @Override
    public LiveRoom getLiveRoom() {
        // Null unless the host activity is a RouterListener; onViewCreated and
        // onUpdateAllowUploadHomework use the room directly, so they need such a host.
        return getActivity() instanceof RouterListener ? ((RouterListener) getActivity()).getLiveRoom() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveRoom room = getLiveRoom();
        // Live and cached broadcasts are merged; only a JSON primitive under the key passes the
        // filter and is read as a boolean.
        disposables.add(room.getObservableOfBroadcast().mergeWith(room.getObservableOfBroadcastCache())
                .filter(kv -> KEY_ALLOW_UPLOAD_HOMEWORK.equals(kv.key) && kv.value != null && kv.value.isJsonPrimitive())
                .subscribe(kv -> updateAllowUpdateHomework(kv.value.getAsBoolean())));
        // Requested only once the subscription above is in place.
        room.requestBroadcastCache(KEY_ALLOW_UPLOAD_HOMEWORK);
        ((CourseWarePresenter) presenter).subscribe();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onClose() {
        // isAdded skips the removal once the fragment is detached; commitAllowingStateLoss lets it
        // run even after the activity has saved its state.
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onUpdateAllowUploadHomework(boolean allow) {
        getLiveRoom().sendBroadcast(KEY_ALLOW_UPLOAD_HOMEWORK, allow, true);
    }

    @Override
    public void onRemindHomeworkSupport() {
        showToast(getString(R.string.lvware_courseware_homework_not_supported));
    }

    @Override
    public void requestLoadNextPage(String keyword) {
        presenter.requestSearchHomework(keyword);
    }

    /**
     * The file manager's answer (the room screen hands it on): the picked file is uploaded as the
     * request code says. False: the request code is none of the upload kinds.
     */
    public boolean onFilePicked(int requestCode, @Nullable Intent data) {
        BaseUIConstant.UploadType type = null;
        // Finds the upload kind whose value equals the request code; if several share it, the last
        // one wins.
        for (BaseUIConstant.UploadType t : BaseUIConstant.UploadType.values()) {
            if (t.getValue() == requestCode) type = t;
        }
        if (type == null) return false;
        Uri uri = data == null ? null : data.getData();
        String path = uri == null ? null : pathOf(uri);
        // A known code returns true even when no file could be read, in which case nothing is
        // uploaded.
        if (path != null) onUpload(Collections.singletonMap(type, path));
        return true;
    }

    /** A file URI's path; other content is copied into the cache first. */
    @Nullable
    private String pathOf(@NonNull Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // getName keeps only the part after the last slash; "upload" is the name when the URI has
        // no segment.
        String name = uri.getLastPathSegment() == null ? "upload" : new File(uri.getLastPathSegment()).getName();
        // A later pick with the same name overwrites the earlier copy.
        File out = new File(new File(requireContext().getCacheDir(), "courseware"), name);
        out.getParentFile().mkdirs();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            return out.getPath();
        } catch (Exception e) {
            // Any exception shows its message as a toast and gives null, so nothing is uploaded.
            showToast(e.getMessage());
            return null;
        }
    }
}
