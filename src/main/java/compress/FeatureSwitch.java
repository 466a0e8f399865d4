package compress;

import java.io.File;

/** What an asynchronous compression (ImageCompressor.launch) reports, on the main thread. */
public interface FeatureSwitch {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
