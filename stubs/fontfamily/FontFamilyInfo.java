// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry.
package fontfamily;

public final class FontFamilyInfo {
    public final FontFileInfo[] entries;

    public FontFamilyInfo(FontFileInfo[] entries) {
        this.entries = entries;
    }
}
