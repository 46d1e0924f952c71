// Stand-in for the converted .NET runtime: System.Collections.IEnumerator.
package system.Collections;

public interface IEnumerator {
    boolean MoveNext();

    java.lang.Object get_Current();
}
