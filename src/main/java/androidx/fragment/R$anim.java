/*
 * Holds one animation resource ID; the private constructor prevents instances.
 */
package androidx.fragment;

public final class R$anim {
    public static int fragment_fast_out_extra_slow_in = 2130772023;

    private R$anim() {}
}
