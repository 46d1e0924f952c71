// Stand-in for the converted .NET runtime: marker of a converted class with its own type data.
package clr.compiler;

public interface ITypeableImplementable extends ITypeable {
}
