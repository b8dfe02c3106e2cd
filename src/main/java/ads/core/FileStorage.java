/*
 * Holds the SDK's storage root path and creates that folder on demand.
 */
package ads.core;

import java.io.File;

/** The SDK's file system root (path ends with "/"). */
public final class FileStorage {
    public final String path;

    public FileStorage(String path) {
        this.path = path;
    }

    public void prepare() {
        // Creates any missing parent folders too. The boolean result is ignored, so an existing
        // folder is not an error.
        new File(path).mkdirs();
    }
}
