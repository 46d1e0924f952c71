// Stand-in for the converted .NET runtime: base class of every converted class (System.Object).
package system;

import clr.compiler.ITypeable;

public class Object implements Cloneable, ITypeable {
    public Object() {
    }

    /** The serialization constructor: fields are left at their Java defaults. */
    public Object(ITypeable typeable) {
    }

    /** Gives value-type fields their initial values; converted classes with such fields override it. */
    protected void InitStructFields() {
    }

    /** Gives a clone its own copies of value-type fields. */
    protected void CloneStructFields() {
    }
}
