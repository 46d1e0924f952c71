// Stand-in for the converted .NET runtime: System.Reflection.AssemblyProductAttribute.
package system.Reflection;

import system.Attribute;

public class AssemblyProductAttribute extends Attribute {
    private final String product;

    public AssemblyProductAttribute(String product) {
        this.product = product;
    }

    public String get_Product() {
        return product;
    }
}
