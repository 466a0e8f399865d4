package app.lanlero;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Checks whether a URI can be accessed. A check may keep a parent check.
 */
public abstract class LanleRoCheck {
    /**
     * Null marks the end of a chain of checks; create() always builds a check whose parent is
     * null.
     */
    @Nullable
    public final LanleRoCheck parent;

    public LanleRoCheck(@Nullable LanleRoCheck parent) {
        this.parent = parent;
    }

    public abstract boolean checkAccess();

    /**
     * Returns a single ContextLanleRoCheck, so with this body the result is never null.
     */
    @Nullable
    public static LanleRoCheck create(@NonNull final Context context,
                                        @NonNull final Uri uri) {
        LanleRoCheck check = null;
        check = new ContextLanleRoCheck(check, context, uri);
        return check;
    }
}
