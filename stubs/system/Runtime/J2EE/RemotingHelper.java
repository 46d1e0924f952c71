// Stand-in for the converted .NET runtime: activation of remoting proxies.
package system.Runtime.J2EE;

import system.Reflection.ConstructorInfo;
import system.Type;

public final class RemotingHelper {
    private RemotingHelper() {
    }

    /** There is no remoting here: objects are always created directly. */
    public static boolean IsProxyActivationEnabled(Type type) {
        return false;
    }

    public static java.lang.Object CreateTransparentProxy(ConstructorInfo constructor, java.lang.Object[] args) {
        throw new UnsupportedOperationException("Remoting proxies are not supported.");
    }
}
