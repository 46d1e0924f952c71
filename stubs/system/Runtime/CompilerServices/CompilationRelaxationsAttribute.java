// Stand-in for the converted .NET runtime: System.Runtime.CompilerServices.CompilationRelaxationsAttribute.
package system.Runtime.CompilerServices;

import system.Attribute;

public class CompilationRelaxationsAttribute extends Attribute {
    private final int compilationRelaxations;

    /** The second argument only tells this (int) constructor apart; the code passes null. */
    public CompilationRelaxationsAttribute(int compilationRelaxations, java.lang.Object unused) {
        this.compilationRelaxations = compilationRelaxations;
    }

    public int get_CompilationRelaxations() {
        return compilationRelaxations;
    }
}
