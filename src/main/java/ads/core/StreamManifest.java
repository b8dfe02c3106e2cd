/*
 * Parses a manifest from JSON by reading the integer version and wrapping each object of the
 * streams array as a StreamInfo, in array order.
 */
package ads.core;

import java.util.ArrayList;

import org.json.JSONException;

public final class StreamManifest {
    public final ArrayList streams;
    public final int version;

    public StreamManifest(SynchronizedJson json) throws JSONException {
        super();
        this.streams = new ArrayList();
        this.version = json.getInt("version");
        for (SynchronizedJson stream : json.getArray("streams").getJsonObjects()) {
            this.streams.add(new StreamInfo(stream));
        }
    }
}
