/*
 * Answers an access check by asking UriPermissions whether the stored context may use the stored
 * URI.
 */
package app.lanlero;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi
public class ContextLanleRoCheck extends LanleRoCheck {
    public Context context;
    public Uri uri;

    public ContextLanleRoCheck(@Nullable LanleRoCheck parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public boolean checkAccess() {
        // The parent check is never consulted here; the result rests only on this context and URI.
        return UriPermissions.hasPermission(context, uri);
    }
}
