/*
 * A parcelable record that names a telemetry feature with a version, where a version of -1 means
 * legacyVersion is used instead. equals, hashCode and toString all go through getVersion. For
 * example, an instance with version -1 and legacyVersion 3 equals one with the same name and
 * version 3. writeToParcel writes the name as field 1, legacyVersion as field 2 and the resolved
 * version as field 3, framed by beginObject and finishObject.
 */
package telemetry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import creators.CreatorSwitch;
import parcel.ParcelSupport;

public final class TelemetryInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TelemetryInfo> CREATOR = new CreatorSwitch(16);

    public final String name;
    public final long version;
    public final int legacyVersion;

    /**
     * Defaults are the name CLIENT_TELEMETRY, version 1 and legacyVersion -1, so getVersion
     * returns 1.
     */
    public TelemetryInfo() {
        this.name = "CLIENT_TELEMETRY";
        this.version = 1;
        this.legacyVersion = -1;
    }

    /**
     * Arguments come in the order legacyVersion, name, version, which differs from the field
     * order.
     */
    public TelemetryInfo(int i2, String str, long j) {
        this.name = str;
        this.legacyVersion = i2;
        this.version = j;
    }

    /** Returns the version, falling back to the legacy version when it is unset (-1). */
    public final long getVersion() {
        long j = this.version;
        return j == -1 ? (long) this.legacyVersion : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TelemetryInfo) {
            TelemetryInfo telemetryInfo = (TelemetryInfo) obj;
            String str = this.name;
            // The name comparison allows null: two null names match, and a null name never matches
            // a non-null one.
            if (((str != null && str.equals(telemetryInfo.name)) || (str == null && telemetryInfo.name == null)) && getVersion() == telemetryInfo.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper joiner = Objects.toStringHelper(this);
        joiner.add("name", this.name);
        joiner.add("version", Long.valueOf(getVersion()));
        return joiner.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        int headerStart = ParcelSupport.beginObject(parcel, 20293);
        ParcelSupport.writeString(parcel, 1, this.name);
        // Field 2 has a 4-byte header for the int that follows.
        ParcelSupport.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // The resolved version is written, so a version of -1 goes out as legacyVersion.
        long version = getVersion();
        // Field 3 has an 8-byte header for the long that follows.
        ParcelSupport.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelSupport.finishObject(parcel, headerStart);
    }
}
