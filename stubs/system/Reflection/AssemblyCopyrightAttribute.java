// Stand-in for the converted .NET runtime: System.Reflection.AssemblyCopyrightAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyCopyrightAttribute extends Attribute {
    private final String copyright;

    public AssemblyCopyrightAttribute(String copyright) {
        this.copyright = copyright;
    }

    public String get_Copyright() {
        return copyright;
    }
}
