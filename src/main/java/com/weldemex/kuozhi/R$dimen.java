/*
 * Holds the resource id for fab_margin, the file's only dimension entry.
 */
package com.weldemex.kuozhi;

public final class R$dimen {
    public static int fab_margin =
                0x7f07033a;

    private R$dimen() {}
}
