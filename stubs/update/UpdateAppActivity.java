/*
 * Stand-in (the app-update library, see UpdateAppUtils): the library's screen over the app with
 * the update dialog of the last request, a plain dialog with its title and content, the update
 * button, which hands the apk address to the system, and, unless the update is forced, cancel (a
 * forced update's dialog stays).
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UpdateAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateAppUtils request = UpdateAppUtils.last();
        boolean force = request.updateConfig.force;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(request.updateTitle)
                .setMessage(request.updateContent)
                .setCancelable(!force)
                .setOnDismissListener(d -> finish())
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.apkUrl)));
            if (!force) {
                dialog.dismiss();
            }
        });
    }
}
