package util;

import com.google.android.gms.common.internal.Objects;

/** Builds "Name{name=value, ...}" for toString. */
public final class ToStringJoiner {
    private final Objects.ToStringHelper helper;

    public ToStringJoiner(Object owner) {
        this.helper = Objects.toStringHelper(owner);
    }

    public ToStringJoiner add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
