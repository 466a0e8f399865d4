package c;

/** Receives the USB pen tablet's events from ZxybUsbManager's dispatch thread. */
public interface CircleType {
    void onBtnIndexCallBack(int btnIndex);

    void onSoftKeyCallBack(int softKey);

    void onXYPackDataProc(MeditationViewModel point);
}
