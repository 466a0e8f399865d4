/*
 * Returns a boolean from a process-wide custom supplier when one is set, otherwise from the
 * caller's supplier, and rethrows any failure unchecked through RxJava's Exceptions.propagate.
 */
package app.checks;

import androidx.annotation.Nullable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.BooleanSupplier;

public final class CheckHelper {

    /**
     * Used instead of the default checker when set.
     */
    @Nullable
    public static volatile BooleanSupplier customChecker;

    public static boolean check(BooleanSupplier defaultChecker) {
        if (defaultChecker == null) {
            throw new NullPointerException("defaultChecker == null");
        }
        // The volatile field is read once into a local, so the null test and the call use the same
        // supplier even if another thread changes it.
        BooleanSupplier customChecker = CheckHelper.customChecker;
        try {
            if (customChecker != null) {
                return customChecker.getAsBoolean();
            }
            return defaultChecker.getAsBoolean();
        } catch (Exception t) {
            throw Exceptions.propagate(t);
        }
    }
}
