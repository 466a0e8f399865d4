/*
 * Bundles the source info storage, header source, cache directory, file-name generator and
 * disk-usage policy that proxy clients share, and maps a URL to its cache file path.
 */
package stream2;

import java.io.File;

import filecache.DiskUsage;
import filecache.FileNameGenerator;
import app.params.ParamsSource;
import sourceinfo.SourceInfoStorage;

/**
 * CacheConfig is an auxiliary class that contains the necessary fields to access the proxy
 */

public class CacheConfig {
    public final SourceInfoStorage sourceInfoStorage;
    public final ParamsSource headerInjector;
    public final File cacheDirectory;
    public final FileNameGenerator fileNameGenerator;
    public final DiskUsage diskUsage;


    public CacheConfig(File cacheDirectory, FileNameGenerator fileNameGenerator, DiskUsage diskUsage,
                SourceInfoStorage sourceInfoStorage, ParamsSource headerInjector) {
        this.cacheDirectory = cacheDirectory;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }

    /**
     * Builds the path from cacheDirectory plus the generated name for the URL. new File creates
     * nothing on disk; only the path is formed.
     */
    public File getCacheFile(String url) {
        return new File(cacheDirectory, fileNameGenerator.generate(url));
    }

}
