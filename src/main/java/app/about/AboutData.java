/*
 * Immutable value that pairs a SocialApp with a link string and an active flag, with value-based
 * equality, hashing and a readable string form. The constructor always sets active to true, so two
 * instances made through it are equal exactly when their type and link match.
 */
package app.about;

import kotlin.jvm.internal.Intrinsics;

public final class AboutData{
    public final SocialApp type;
    public final String link;
    public final Boolean active;

    public AboutData(SocialApp type, String link) {
        this.type = type;
        this.link = link;
        this.active = true;
    }

    @Override
    public final boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof AboutData)) return false;
        AboutData otherData = (AboutData) other;
        if (this.type != otherData.type) return false;
        if (!Intrinsics.areEqual(this.link, otherData.link)) return false;
        if (!Intrinsics.areEqual(this.active, otherData.active)) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        int result = this.type.hashCode();
        result = result * 31 + this.link.hashCode();
        // A null active contributes 0 under the usual 31-multiplier scheme, though the constructor
        // never leaves it null.
        result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
        return result;
    }

    @Override
    public final String toString(){
        String typeStr = "type=" + this.type;
        String linkStr = "Link=" + this.link;
        String activeStr = "Active=" + this.active;
        return "About_Data(" + typeStr + ", " + linkStr + ", " + activeStr + ")";
    }
}
