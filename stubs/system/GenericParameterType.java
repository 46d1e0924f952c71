// Stand-in for the converted .NET runtime: a generic parameter in the reflection data of a converted type.
package system;

/** Only named as an array type; the code always passes null for such arrays. */
public class GenericParameterType {
}
