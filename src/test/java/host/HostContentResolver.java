package host;

import android.content.ContentResolver;
import android.content.UriPermission;

import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's content resolver (src/test/resources/robolectric.properties names it for the tests
 * and the start): Robolectric's, plus the URI permissions this app has granted to other apps,
 * which Robolectric leaves to a system service it does not have. The app grants none.
 * (The statistics SDK reads them when it makes its device id.)
 */
@Implements(ContentResolver.class)
public class HostContentResolver extends ShadowContentResolver {

    @Implementation
    protected List<UriPermission> getOutgoingPersistedUriPermissions() {
        return Collections.emptyList();
    }
}
