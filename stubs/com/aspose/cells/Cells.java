// Stand-in for Aspose.Cells: Cells, the cells of one Worksheet.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

public class Cells {
    private final Workbook workbook;
    private final Sheet sheet;

    Cells(Workbook workbook, Sheet sheet) {
        this.workbook = workbook;
        this.sheet = sheet;
    }

    /** Gives the cell at a zero-based row and column, creating it when it does not exist yet. */
    public Cell get(int row, int col) {
        Row r = sheet.getRow(row);
        if (r == null) {
            r = sheet.createRow(row);
        }
        org.apache.poi.ss.usermodel.Cell c = r.getCell(col);
        if (c == null) {
            c = r.createCell(col);
        }
        return new Cell(workbook, c);
    }

    /**
     * Merges rowCount rows by colCount columns from (firstRow, firstCol). A single cell is left as
     * it is. The regions are not checked against each other (the callers never overlap them); a
     * check per merge would cost time growing with the square of the merge count.
     */
    public void merge(int firstRow, int firstCol, int rowCount, int colCount) {
        if (rowCount * colCount > 1) {
            sheet.addMergedRegionUnsafe(new CellRangeAddress(firstRow, firstRow + rowCount - 1,
                    firstCol, firstCol + colCount - 1));
        }
    }
}
