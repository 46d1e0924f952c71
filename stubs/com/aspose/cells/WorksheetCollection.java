// Stand-in for Aspose.Cells: WorksheetCollection, the sheets of a Workbook in order.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Sheet;

public class WorksheetCollection extends CollectionBase<Worksheet> {
    private final Workbook workbook;

    WorksheetCollection(Workbook workbook) {
        this.workbook = workbook;
        add();
    }

    /** Appends a sheet named "SheetN", N being the first number from count + 1 not yet taken. */
    public void add() {
        org.apache.poi.ss.usermodel.Workbook poi = workbook.poi;
        int n = items.size() + 1;
        while (poi.getSheet("Sheet" + n) != null) {
            n++;
        }
        Sheet sheet = poi.createSheet("Sheet" + n);
        items.add(new Worksheet(workbook, sheet));
    }
}
