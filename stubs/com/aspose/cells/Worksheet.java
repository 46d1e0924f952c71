// Stand-in for Aspose.Cells: Worksheet, one sheet of a Workbook.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Sheet;

public class Worksheet {
    private final Workbook workbook;
    private final Sheet sheet;
    private final Cells cells;

    Worksheet(Workbook workbook, Sheet sheet) {
        this.workbook = workbook;
        this.sheet = sheet;
        this.cells = new Cells(workbook, sheet);
    }

    public void setName(String name) {
        workbook.poi.setSheetName(workbook.poi.getSheetIndex(sheet), name);
    }

    public Cells getCells() {
        return cells;
    }

    public void autoFitColumn(int col) {
        sheet.autoSizeColumn(col);
    }
}
