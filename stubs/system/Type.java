// Stand-in for the converted .NET runtime: System.Type, the runtime's description of a type.
package system;

import clr.compiler.ITypeable;

public class Type extends Object implements ITypeable {
    /** The stand-in class this type stands for; null for a type that wraps no class. */
    private Class<?> wrapped;

    public Type() {
    }

    private Type(Class<?> wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The type of a .NET full name: "System.X.Y" is the stand-in class system.X.Y, any other name
     * the Java class of that name. When there is none: an exception if throwOnError, else null.
     */
    public static Type GetType(String name, boolean throwOnError) {
        String className = name.startsWith("System.") ? "system." + name.substring("System.".length()) : name;
        try {
            return new Type(Class.forName(className));
        } catch (ClassNotFoundException e) {
            if (throwOnError) {
                throw new IllegalArgumentException("Could not load type '" + name + "'.", e);
            }
            return null;
        }
    }

    /** Whether other's class is this class or derives from it; a type without a class matches only itself. */
    public boolean IsAssignableFrom(Type other) {
        if (wrapped == null || other.wrapped == null) {
            return this == other;
        }
        return wrapped.isAssignableFrom(other.wrapped);
    }
}
