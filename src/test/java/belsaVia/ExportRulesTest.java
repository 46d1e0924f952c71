/*
 * Exports small report definitions through Exports, as a caller would, and checks the written
 * cells. It reads XLSX output back with Apache POI and CSV output as text. The tests cover how
 * user parameters, data types and label formats decide a cell's type and display, and which rows
 * appear when the data has no records. Each test writes into its own JUnit temporary directory.
 */
package belsaVia;

import static belsaVia.Exports.table;
import static belsaVia.Exports.text;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the export jobs rest on. */
class ExportRulesTest
{
    /**
     * A fresh directory per test, which receives definition.xml and out.<format>.
     */
    @TempDir
    Path dir;

    static String column(String header, String label, String formatAttributes)
    {
        return "<DataTableColumn Header=\"" + header + "\"><Label Caption=\"" + label + "\"/>"
                + (formatAttributes == null ? "" : "<ExcelColumnFormat " + formatAttributes + "/>") + "</DataTableColumn>";
    }

    /**
     * Column A is declared numeric with format 0.00, but DateColumns overrides it, so it shows in
     * DateFormat. B is listed as both date and currency and comes out as currency, "5.0". Row 0
     * holds the headers, so data starts at row 1.
     */
    @Test
    void userParametersOverrideTheColumnFormatAndTheLastTypeWins() throws Exception
    {
        String definition = table(column("A", "@A", "DataType=\"N\" ExcelFormat=\"0.00\"") + column("B", "@B", null));
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row A=\"2026-03-04\" B=\"5\"/></Data>",
                "DateColumns=A,B", "DateFormat=yyyy/mm/dd", "CurrencyColumns=B", "CurrencyFormat=0.0"))
        {
            Sheet sheet = workbook.getSheet("Export");
            assertEquals("2026/03/04", text(sheet, 1, 0));
            assertEquals("5.0", text(sheet, 1, 1));
        }
    }

    /**
     * The long names "Date" and "Number" behave like "D" and "N", and "1,234.5" parses with its
     * group separator. ExcelFormat "Short Date" turns into the format string M/d/yyyy.
     */
    @Test
    void defaultFormatsFollowTheDataType() throws Exception
    {
        String definition = table(column("D", "@D", "DataType=\"Date\"") + column("N", "@N", "DataType=\"Number\"")
                + column("C", "@C", "DataType=\"C\"") + column("S", "@D", "DataType=\"D\" ExcelFormat=\"Short Date\""));
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row D=\"1/5/2026 3:04:05 PM\" N=\"1,234.5\" C=\"2\"/></Data>"))
        {
            Row row = workbook.getSheet("Export").getRow(1);
            assertEquals(14, row.getCell(0).getCellStyle().getDataFormat());
            assertEquals(46027.627835648, row.getCell(0).getNumericCellValue(), 1e-6);
            assertEquals(0, row.getCell(1).getCellStyle().getDataFormat());
            assertEquals(1234.5, row.getCell(1).getNumericCellValue());
            assertEquals(7, row.getCell(2).getCellStyle().getDataFormat());
            assertTrue(DateUtil.isCellDateFormatted(row.getCell(3)));
            assertEquals("M/d/yyyy", row.getCell(3).getCellStyle().getDataFormatString());
        }
    }

    /**
     * Values that fail to parse stay STRING cells holding their original text.
     */
    @Test
    void unparsableNumbersAndDatesAreWrittenAsText() throws Exception
    {
        String definition = table(column("N", "@N", "DataType=\"N\"") + column("D", "@D", "DataType=\"D\""));
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row N=\"n/a\" D=\"soon\"/></Data>"))
        {
            Row row = workbook.getSheet("Export").getRow(1);
            assertEquals(CellType.STRING, row.getCell(0).getCellType());
            assertEquals("n/a", row.getCell(0).getStringCellValue());
            assertEquals("soon", row.getCell(1).getStringCellValue());
        }
    }

    /**
     * Each format gives its second word only for its own false word, "false" under T/F and "off"
     * under On/Off. The same word under another format, "7" and the empty string all give the
     * first word.
     */
    @Test
    void specialFormatsMapZeroAndNamesToTheirWords() throws Exception
    {
        String definition = table(column("TF", "@V", "DataType=\"N\" ExcelFormat=\"T/F\"") + column("TrueFalse", "@W", "DataType=\"N\" ExcelFormat=\"True/False\"")
                + column("YesNo", "@V", "DataType=\"N\" ExcelFormat=\"Yes/No\"") + column("OnOff", "@W", "DataType=\"N\" ExcelFormat=\"On/Off\""));
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row V=\"false\" W=\"off\"/><Row V=\"7\" W=\"\"/></Data>"))
        {
            Sheet sheet = workbook.getSheet("Export");
            assertArrayEquals(new String[] {"False", "True", "Yes", "Off"}, Exports.rowTexts(sheet, 1));
            assertArrayEquals(new String[] {"True", "True", "Yes", "On"}, Exports.rowTexts(sheet, 2));
        }
    }

    /**
     * The constant labels are kept as they are, and each data label is formatted by its own
     * Format. The whole compound cell becomes one text.
     */
    @Test
    void labelFormatsAreAppliedToTextInCompoundCells() throws Exception
    {
        String definition = table("<DataTableColumn Header=\"Line\"><Label Caption=\"Sum: \"/><Label Caption=\"@A\" Format=\"Currency\"/>"
                + "<Label Caption=\" on \"/><Label Caption=\"@D\" Format=\"yyyy-MM-dd\"/></DataTableColumn>");
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row A=\"1234.5\" D=\"1/5/2026\"/></Data>"))
        {
            assertEquals("Sum: $1,234.50 on 2026-01-05", text(workbook.getSheet("Export"), 1, 0));
        }
    }

    /**
     * Column widths are in 1/256 of a character. Only the listed column 0 grows past twice the
     * default, and column 1 keeps the default despite its long value.
     */
    @Test
    void autoSizeColumnsFitsOnlyTheListedColumns() throws Exception
    {
        String data = "<Data><Row Customer=\"A customer with a very long name indeed\" Qty=\"12345678901234567890123\"/></Data>";
        try (Workbook workbook = Exports.xlsx(dir, RapidExportTest.TWO_COLUMNS, data, "AutoSizeColumns=Customer"))
        {
            Sheet sheet = workbook.getSheet("Export");
            assertTrue(sheet.getColumnWidth(0) > sheet.getDefaultColumnWidth() * 256 * 2);
            assertEquals(sheet.getDefaultColumnWidth() * 256, sheet.getColumnWidth(1));
        }
    }

    /**
     * The data is a root element with attributes only, so there are no records. With every flag
     * "False" only the column header line appears. With the first and third flags "True", the
     * header and summary rows read from the root record appear.
     */
    @Test
    void rowsThatNeedARecordAreLeftOutWithoutRecords() throws Exception
    {
        Path file = Exports.run(dir, String.format(RapidExportTest.HEADER_AND_SUMMARY, "False", "False", "False"), "<Data Region=\"All\" Total=\"7\"/>", "CSV", null, false, null);
        assertEquals(List.of("Customer,Qty"), Exports.csv(file).lines().toList());
        file = Exports.run(dir, String.format(RapidExportTest.HEADER_AND_SUMMARY, "True", "False", "True"), "<Data Region=\"All\" Total=\"7\"/>", "CSV", null, false, null);
        assertEquals(List.of("Region: All", "Customer,Qty", "Total,7"), Exports.csv(file).lines().toList());
    }
}
