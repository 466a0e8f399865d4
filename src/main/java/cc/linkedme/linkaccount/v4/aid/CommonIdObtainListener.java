package cc.linkedme.linkaccount.v4.aid;

/** Receives the device's advertising id (OAID), empty when the device has none. */
public interface CommonIdObtainListener {
    void OnIdObtain(String oaid);
}
