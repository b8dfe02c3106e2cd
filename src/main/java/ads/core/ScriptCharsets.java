package ads.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the SDK's scripts and posted bodies (Charsets is the same). */
public class ScriptCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
