package cc.linkedme.linkaccount.v4.aid;

import android.content.Context;

/**
 * Looks up the device's OAID. The id comes from the phone maker's identifier service, which this
 * device lacks, so the answer is an empty id.
 */
public final class CommonIdHelper {
    private static final CommonIdHelper INSTANCE = new CommonIdHelper();

    public static CommonIdHelper getInstance() {
        return INSTANCE;
    }

    public void getOAID(Context context, CommonIdObtainListener listener) {
        if (listener != null) {
            listener.OnIdObtain("");
        }
    }
}
