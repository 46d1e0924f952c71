// Stand-in for Aspose.Cells: FileFormatType, the file formats a Workbook is saved in.
package com.aspose.cells;

public final class FileFormatType {
    public static final int CSV = 1;
    public static final int EXCEL_97_TO_2003 = 5;
    public static final int XLSX = 6;

    private FileFormatType() {
    }
}
