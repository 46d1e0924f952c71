// Stand-in for Aspose.Cells: CollectionBase, a list of items that can be counted and iterated.
package com.aspose.cells;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionBase<T> {
    final List<T> items = new ArrayList<>();

    public int getCount() {
        return items.size();
    }

    public Iterator<T> iterator() {
        return items.iterator();
    }
}
