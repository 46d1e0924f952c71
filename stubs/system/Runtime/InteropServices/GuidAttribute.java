// Stand-in for the converted .NET runtime: System.Runtime.InteropServices.GuidAttribute.
package system.Runtime.InteropServices;

import system.Attribute;

public class GuidAttribute extends Attribute {
    private final String value;

    public GuidAttribute(String value) {
        this.value = value;
    }

    public String get_Value() {
        return value;
    }
}
