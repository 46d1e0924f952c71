// Stand-in for Aspose.Cells: Cell, one cell of a Worksheet.
package com.aspose.cells;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Pattern;

public class Cell {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    /** The runtime's en-US DateTime text, e.g. "1/5/2026 12:00:00 AM". */
    private static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US);

    private final Workbook workbook;
    private final org.apache.poi.ss.usermodel.Cell cell;

    Cell(Workbook workbook, org.apache.poi.ss.usermodel.Cell cell) {
        this.workbook = workbook;
        this.cell = cell;
    }

    /** Stores the value as text; null leaves the cell blank. */
    public void setValue(Object value) {
        cell.setCellValue(value == null ? null : value.toString());
    }

    public void putValue(double value) {
        cell.setCellValue(value);
    }

    /**
     * With convert, number text becomes a number and "M/d/yyyy h:mm:ss AM|PM" text a date;
     * any other text, or any text without convert, is stored as text.
     */
    public void putValue(String value, boolean convert) {
        if (convert && value != null) {
            if (NUMBER.matcher(value).matches()) {
                cell.setCellValue(Double.parseDouble(value));
                return;
            }
            try {
                cell.setCellValue(LocalDateTime.parse(value, DATE_TIME));
                return;
            } catch (DateTimeParseException e) {
                // not a date: kept as text
            }
        }
        cell.setCellValue(value);
    }

    public void setStyle(Style style) {
        cell.setCellStyle(workbook.cellStyle(style));
    }
}
