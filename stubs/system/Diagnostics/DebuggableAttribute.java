// Stand-in for the converted .NET runtime: System.Diagnostics.DebuggableAttribute.
package system.Diagnostics;

import system.Attribute;

public class DebuggableAttribute extends Attribute {
    private final int debuggingFlags;

    public DebuggableAttribute(int debuggingFlags) {
        this.debuggingFlags = debuggingFlags;
    }

    /**
     * A plain int here, where .NET returns DebuggingModes.
     */
    public int get_DebuggingFlags() {
        return debuggingFlags;
    }
}
