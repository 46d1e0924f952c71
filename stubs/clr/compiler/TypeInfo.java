// Stand-in for the converted .NET runtime: base of the reflection data (the nested __Attrib class) of a converted type.
package clr.compiler;

import java.util.ArrayList;
import java.util.List;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Keeps what a subclass hands to the add* methods from its create* hooks; nothing else reads it.
 * The hooks default to describing nothing.
 */
public abstract class TypeInfo extends Type {
    private String typeName;
    private String namespace;
    private int typeAttributes;
    private Type declaringType;
    private GenericParameterType[] genericParameters;
    private GenericParameterType[] genericArguments;
    private String baseTypeName;
    private String[] interfaceNames = new String[0];
    private final List<ConstructorData> constructors = new ArrayList<>();
    private final List<FieldData> fields = new ArrayList<>();
    private final List<PropertyData> properties = new ArrayList<>();
    private int methodCount;
    private int genericMethodCount;

    private record ConstructorData(String name, int attributes, int callingConvention, Type attributeSource,
            GenericParameterType[] methodGenericParameters, ParameterInfo[] parameters,
            GenericParameterType[] genericParameters) {
    }

    private record FieldData(String name, String javaName, String typeName, int attributes,
            java.lang.Object attributeSource) {
    }

    private record PropertyData(String name, String typeName, int attributes, String getterName,
            String setterName, java.lang.Object indexParameters, java.lang.Object attributeSource) {
    }

    public void addTypeData(String typeName, String namespace, int typeAttributes, Type declaringType,
            GenericParameterType[] genericParameters, GenericParameterType[] genericArguments) {
        this.typeName = typeName;
        this.namespace = namespace;
        this.typeAttributes = typeAttributes;
        this.declaringType = declaringType;
        this.genericParameters = genericParameters;
        this.genericArguments = genericArguments;
    }

    public void addBaseType(String baseTypeName) {
        this.baseTypeName = baseTypeName;
    }

    public void addInterfaces(String[] interfaceNames) {
        this.interfaceNames = interfaceNames;
    }

    public void addConstructorData(String name, int attributes, int callingConvention, Type attributeSource,
            GenericParameterType[] methodGenericParameters, ParameterInfo[] parameters,
            GenericParameterType[] genericParameters) {
        constructors.add(new ConstructorData(name, attributes, callingConvention, attributeSource,
                methodGenericParameters, parameters, genericParameters));
    }

    public ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes,
            GenericParameterType[] genericParameters) {
        return new ParameterInfo(name, typeName, position, attributes, genericParameters);
    }

    public void addFieldData(String name, String javaName, String typeName, int attributes,
            java.lang.Object attributeSource) {
        fields.add(new FieldData(name, javaName, typeName, attributes, attributeSource));
    }

    public void addPropertyData(String name, String typeName, int attributes, String getterName,
            String setterName, java.lang.Object indexParameters, java.lang.Object attributeSource) {
        properties.add(new PropertyData(name, typeName, attributes, getterName, setterName, indexParameters,
                attributeSource));
    }

    public void InitReflectionCache(int methodCount, int genericMethodCount) {
        this.methodCount = methodCount;
        this.genericMethodCount = genericMethodCount;
    }

    /**
     * attributeSource is the name of the __Attrib method that answers the method's custom attributes,
     * or null.
     */
    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention,
            java.lang.Object attributeSource, GenericParameterType[] methodGenericParameters, String signature,
            ParameterInfo[] parameters, GenericParameterType[] genericParameters, int genericCount, int flags,
            int position) {
        return new MethodData(name, javaName, attributes, callingConvention, attributeSource,
                methodGenericParameters, signature, parameters, genericParameters, genericCount, flags, position);
    }

    public void createTypeData() {
    }

    public void createConstructorData() {
    }

    public void createFieldData() {
    }

    public void createPropertyData() {
    }

    public void createReflectionCache() {
    }

    protected String[] GetNonPrivateMethodsNames() {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames() {
        return new String[0];
    }

    /** The methods named name in lower case, or null when there is none. */
    protected MethodData[] createMethodData(String name) {
        return null;
    }
}
