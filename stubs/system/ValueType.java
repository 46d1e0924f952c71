// Stand-in for the converted .NET runtime: System.ValueType, base of boxed value types.
package system;

public abstract class ValueType extends Object {
    /** A copy of this value; each value type has its own copy. */
    public ValueType __Clone__() {
        try {
            return (ValueType) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
