package c;

/** Told of each change of the USB pen tablet's connection (ZxybUsbManager's listeners). */
public interface MusicPlayerManager {
    void onConnectStatus(BaseViewModel status);
}
