// Stand-in for the converted .NET runtime: System.Collections.Generic.List<T>.Enumerator.
package system.Collections.Generic;

import java.util.Collections;
import java.util.List;

import system.IDisposable;
import system.Type;

public class List_1$Enumerator implements IDisposable {
    private final List<java.lang.Object> items;
    private int index = -1;

    /** An enumerator over nothing, as the default value of the .NET struct. */
    public List_1$Enumerator(Type type) {
        this(Collections.emptyList());
    }

    List_1$Enumerator(List<java.lang.Object> items) {
        this.items = items;
    }

    public boolean MoveNext() {
        if (index < items.size()) {
            index++;
        }
        return index < items.size();
    }

    public java.lang.Object get_Current$LSystem_Object$$$T$$Enumerator$$() {
        return items.get(index);
    }

    public void Dispose() {
    }
}
