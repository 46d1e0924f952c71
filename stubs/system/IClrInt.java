// Stand-in for the converted .NET runtime: a boxed System.Int32 read as an int.
package system;

public interface IClrInt {
    int getValue();
}
