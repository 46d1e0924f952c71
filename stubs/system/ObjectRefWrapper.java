// Stand-in for the converted .NET runtime: a by-reference ("ref"/"out") argument of a reference type.
package system;

public abstract class ObjectRefWrapper {
    public abstract java.lang.Object getValue();

    public abstract void setValue(java.lang.Object value);
}
