// Stand-in for the converted .NET runtime: System.Collections.Generic.Dictionary<TKey, TValue>.
package system.Collections.Generic;

import java.util.HashMap;

import system.Type;
import system.ValueTypeRefWrapper;

public class Dictionary_2 extends system.Object {
    private final HashMap<java.lang.Object, java.lang.Object> map;

    public Dictionary_2(int capacity, Type type) {
        map = new HashMap<>(capacity);
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(java.lang.Object key, java.lang.Object value) {
        map.put(key, value);
    }

    /** On a hit writes the value through the wrapper and returns true; on a miss leaves it alone. */
    public boolean TryGetValue(java.lang.Object key, ValueTypeRefWrapper value) {
        if (!map.containsKey(key)) {
            return false;
        }
        value.setValue(map.get(key));
        return true;
    }
}
