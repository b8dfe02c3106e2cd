package ads.core;

/** ScriptCharsets under this name. */
public class Charsets extends ScriptCharsets {
}
