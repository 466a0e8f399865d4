package c;

/**
 * One event of the USB pen tablet (ZxybUsbManager): a pen point (raw x/y, as a fraction of the
 * tablet's scale, mapped into the view's rect; pressure as a fraction of the maximum; the touch
 * status: 1 down, 2 move, 3 up, 0/4 none) or a pressed button (btnIndex) or soft key (softKey).
 */
public class MeditationViewModel {
    public float x;
    public float y;
    public float xPercent;
    public float yPercent;
    public float xReal;
    public float yReal;
    public float process;
    public int eventStatus;
    public int btnIndex;
    public int softKey;

    public int getBtnIndex() {
        return btnIndex;
    }

    public void setBtnIndex(int btnIndex) {
        this.btnIndex = btnIndex;
    }

    public int getSoftKey() {
        return softKey;
    }

    public void setSoftKey(int softKey) {
        this.softKey = softKey;
    }
}
