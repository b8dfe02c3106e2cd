// Stand-in for an obfuscated font-matching option of the androidx libraries: l picks the candidate
// kind (0 provider FontInfo, 1 resource FontFileResourceEntry).
package androidx.work;

public final class p_2 {
    public final int l;

    public p_2(int l) {
        this.l = l;
    }
}
