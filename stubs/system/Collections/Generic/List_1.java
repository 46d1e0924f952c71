// Stand-in for the converted .NET runtime: System.Collections.Generic.List<T>.
package system.Collections.Generic;

import java.util.ArrayList;

import system.Type;

public class List_1 extends system.Object {
    private final ArrayList<java.lang.Object> items = new ArrayList<>();

    public List_1(Type type) {
    }

    public void Add$V$List_1$LSystem_Object$$$T$$(java.lang.Object item) {
        items.add(item);
    }

    public int get_Count() {
        return items.size();
    }

    public java.lang.Object get_Item$LSystem_Object$$$T$$List_1$I$(int index) {
        return items.get(index);
    }

    /** Compares by equals, so boxed numbers match by value. */
    public boolean Contains$Z$List_1$LSystem_Object$$$T$$(java.lang.Object item) {
        return items.contains(item);
    }

    /**
     * Enumerators read the live list; unlike .NET, changing the list mid-enumeration raises no
     * error.
     */
    public List_1$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$() {
        return new List_1$Enumerator(items);
    }
}
