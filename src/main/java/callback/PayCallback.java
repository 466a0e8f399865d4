package callback;

/**
 * What a pay flow reports back to the screen that started it: the order number (null when no
 * order was made), the result code ("0000" paid, "1000" cancelled, any other a failure) and its
 * message.
 */
public interface PayCallback {
    void onResult(String orderNo, String resultCode, String resultMsg);
}
