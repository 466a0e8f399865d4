package c;

/**
 * A change of the USB pen tablet's connection: 3 opening, 2 opening failed, 0 the config could
 * not be sent, 1 connected (its name arrived).
 */
public class BaseViewModel {
    private final int status;

    public BaseViewModel(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
