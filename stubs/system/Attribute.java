// Stand-in for the converted .NET runtime: System.Attribute, base of the attribute classes.
package system;

public abstract class Attribute extends Object {
}
