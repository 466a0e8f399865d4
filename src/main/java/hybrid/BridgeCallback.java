package hybrid;

import com.ralronex.wujiaxinli.module.web.bridge.BridgeRequest;

import java.util.HashMap;

import webhost.JsBridgeHost;

/**
 * The web screen's side of the bridge: the handlers see it as their JsBridgeHost. Sharing opens
 * the screen's invite-share sheet and picking a picture opens its file chooser; a request no
 * handler takes goes to handleFallback.
 */
public abstract class BridgeCallback implements JsBridgeHost {

    public abstract void showInviteShare(HashMap<String, String> data);

    public abstract void requestFileChooser(FileCallback callback);

    /** The reply to a request that neither the common nor a registered handler took, or null. */
    public abstract String handleFallback(BridgeRequest request);

    @Override
    public void share(HashMap<String, String> data) {
        showInviteShare(data);
    }

    @Override
    public void pickPicture(PictureCallback callback) {
        requestFileChooser(callback::onResult);
    }

    public interface FileCallback {
        /** The chosen file's path, or null when nothing was chosen. */
        void onPicked(String path);
    }
}
