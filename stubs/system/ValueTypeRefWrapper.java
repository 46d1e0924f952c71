// Stand-in for the converted .NET runtime: a by-reference ("ref"/"out") argument of a value type.
package system;

public final class ValueTypeRefWrapper {
    private final ValueType value;

    private ValueTypeRefWrapper(ValueType value) {
        this.value = value;
    }

    /** Passes the caller's box itself, so a value written through the wrapper lands in it. */
    public static ValueTypeRefWrapper Box(ValueType value) {
        return new ValueTypeRefWrapper(value);
    }

    /** Copies a boxed int into the caller's box (the only value type passed by reference here). */
    public void setValue(java.lang.Object newValue) {
        ((ClrInt32) value).setValue(((IClrInt) newValue).getValue());
    }
}
