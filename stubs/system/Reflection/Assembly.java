// Stand-in for the converted .NET runtime: System.Reflection.Assembly.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

public class Assembly extends system.Object {
    /** The generated class that describes the assembly. */
    private final ConvertedAssembly converted;

    public Assembly(ConvertedAssembly converted) {
        this.converted = converted;
    }
}
