package qj;

/**
 * How the hint moves while one text gives way to the next: the fraction of the way done at a
 * fraction of the time (slow start and end).
 */
public class HintCallback {
    public long duration = 300L;

    public float interpolate(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
    }
}
