package yr;

/** Byte helpers of the USB pen tablet's packets. */
public class PlayStatusObserver {

    /** A 16-bit word, high byte first (packet heads such as 0xFEFE, lengths, scales). */
    public static int readWord(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    /** A 16-bit sample, low byte first (pen coordinates and pressure). */
    public static int readSample(byte low, byte high) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }
}
