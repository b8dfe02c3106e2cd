// Stand-in for the Open Measurement SDK's Partner (name and version of the integrating SDK).
package ads.partner;

public final class OmidPartner {
    public final int kind;
    public final String name;
    public final String version;

    public OmidPartner(int kind, String name, String version) {
        this.kind = kind;
        this.name = name;
        this.version = version;
    }
}
