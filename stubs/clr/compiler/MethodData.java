// Stand-in for the converted .NET runtime: the description of one method of a converted type.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public class MethodData {
    private final String name;
    private final String javaName;
    private final int attributes;
    private final int callingConvention;
    private final java.lang.Object attributeSource;
    private final GenericParameterType[] methodGenericParameters;
    private final String signature;
    private final ParameterInfo[] parameters;
    private final GenericParameterType[] genericParameters;
    private final int genericCount;
    private final int flags;
    private final int position;

    /** parameters[0] stands for the return value; the arguments start at 1. */
    public MethodData(String name, String javaName, int attributes, int callingConvention,
            java.lang.Object attributeSource, GenericParameterType[] methodGenericParameters, String signature,
            ParameterInfo[] parameters, GenericParameterType[] genericParameters, int genericCount, int flags,
            int position) {
        this.name = name;
        this.javaName = javaName;
        this.attributes = attributes;
        this.callingConvention = callingConvention;
        this.attributeSource = attributeSource;
        this.methodGenericParameters = methodGenericParameters;
        this.signature = signature;
        this.parameters = parameters;
        this.genericParameters = genericParameters;
        this.genericCount = genericCount;
        this.flags = flags;
        this.position = position;
    }
}
