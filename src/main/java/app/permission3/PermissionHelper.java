/*
 * Permission entry point: with wraps a FragmentActivity in a new PermissionRequestFactory, and
 * hasPermission is true only when checkSelfPermission returns PERMISSION_GRANTED.
 */
package app.permission3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {

    public static PermissionRequestFactory with(FragmentActivity activity){
        return new PermissionRequestFactory(activity);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(
                context, permission
        ) == PackageManager.PERMISSION_GRANTED;
    }
}
