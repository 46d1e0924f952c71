// Stand-in for the converted .NET runtime: System.Reflection.AssemblyConfigurationAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyConfigurationAttribute extends Attribute {
    private final String configuration;

    public AssemblyConfigurationAttribute(String configuration) {
        this.configuration = configuration;
    }

    public String get_Configuration() {
        return configuration;
    }
}
