// Stand-in for the converted .NET runtime: System.Runtime.CompilerServices.RuntimeCompatibilityAttribute.
package system.Runtime.CompilerServices;

import system.Attribute;

public class RuntimeCompatibilityAttribute extends Attribute {
    private boolean wrapNonExceptionThrows;

    public RuntimeCompatibilityAttribute() {
    }

    public boolean get_WrapNonExceptionThrows() {
        return wrapNonExceptionThrows;
    }

    public void set_WrapNonExceptionThrows(boolean value) {
        wrapNonExceptionThrows = value;
    }
}
