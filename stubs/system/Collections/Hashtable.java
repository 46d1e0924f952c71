// Stand-in for the converted .NET runtime: System.Collections.Hashtable.
package system.Collections;

import java.util.HashMap;

public class Hashtable extends system.Object {
    private final HashMap<java.lang.Object, java.lang.Object> map = new HashMap<>();

    public Hashtable() {
    }

    public void Add(java.lang.Object key, java.lang.Object value) {
        map.put(key, value);
    }

    public boolean ContainsKey(java.lang.Object key) {
        return map.containsKey(key);
    }

    /** The value stored under the key, or null when there is none. */
    public java.lang.Object get_Item(java.lang.Object key) {
        return map.get(key);
    }
}
