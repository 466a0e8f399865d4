/*
 * Supplies FLAC extractors to the player. The no-argument method returns the array from
 * FlacExtractor.c(), and the URI-and-map overload passes this factory to the shared
 * ExtractorFactories helper.
 */
package app.player.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

import media.ExtractorFactories;
import media.ExtractorsFactory;

public final class FlacExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlacExtractor.c();
    }
}
