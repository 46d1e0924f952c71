// Stand-in for the converted .NET runtime: System.Reflection.ParameterInfo, one parameter in a type's reflection data.
package system.Reflection;

import system.GenericParameterType;

public class ParameterInfo extends system.Object {
    private final String name;
    private final String typeName;
    private final int position;
    private final int attributes;
    private final GenericParameterType[] genericParameters;

    /** Position 0 is the return value (name null), the arguments count from 1. */
    public ParameterInfo(String name, String typeName, int position, int attributes,
            GenericParameterType[] genericParameters) {
        this.name = name;
        this.typeName = typeName;
        this.position = position;
        this.attributes = attributes;
        this.genericParameters = genericParameters;
    }
}
