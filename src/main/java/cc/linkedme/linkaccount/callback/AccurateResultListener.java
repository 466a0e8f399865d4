package cc.linkedme.linkaccount.callback;

/** Receives the accurate id of getAccurateId, or an empty id and the reason. */
public interface AccurateResultListener {
    void accurateId(String id, String message);
}
