// Stand-in for androidx.core's FontResourcesParserCompat.FontFileResourceEntry.
package fontfamily;

public final class FontFileInfo {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontFileInfo(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
