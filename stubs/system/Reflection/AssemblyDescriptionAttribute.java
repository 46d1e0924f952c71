// Stand-in for the converted .NET runtime: System.Reflection.AssemblyDescriptionAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyDescriptionAttribute extends Attribute {
    private final String description;

    public AssemblyDescriptionAttribute(String description) {
        this.description = description;
    }

    public String get_Description() {
        return description;
    }
}
