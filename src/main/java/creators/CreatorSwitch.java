/*
 * Reads a TelemetryInfo back from a safe-parcel. The object header gives the end position, the
 * loop reads each field by its id, and the values found go to the constructor. newArray gives
 * arrays of the same type.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import telemetry.TelemetryInfo;

/** Parcelable creators chosen by kind: 16 reads a TelemetryInfo. */
public final class CreatorSwitch implements Parcelable.Creator {
    public final int kind;

    public CreatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Fields 1 to 3: name, legacy version, version (see TelemetryInfo.writeToParcel).
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: a null name, legacy version 0 and
        // version -1.
        String name = null;
        int legacyVersion = 0;
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;
                // An unknown id is skipped by the size in its header, so a parcel written with
                // extra fields still reads to the end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryInfo(legacyVersion, name, version);
    }

    @Override
    public Object[] newArray(int size) {
        return new TelemetryInfo[size];
    }
}
