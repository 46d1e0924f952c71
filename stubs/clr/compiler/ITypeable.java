// Stand-in for the converted .NET runtime: marker of a type that carries runtime type data.
package clr.compiler;

public interface ITypeable {
}
