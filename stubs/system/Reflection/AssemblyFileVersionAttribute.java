// Stand-in for the converted .NET runtime: System.Reflection.AssemblyFileVersionAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyFileVersionAttribute extends Attribute {
    private final String version;

    /**
     * Null is kept; .NET throws ArgumentNullException.
     */
    public AssemblyFileVersionAttribute(String version) {
        this.version = version;
    }

    public String get_Version() {
        return version;
    }
}
