/*
 * Runs the report export end to end. Each test builds a report definition XML and a data XML and
 * passes them to the Exports helpers, with a format name, an optional password, a flag and an
 * optional group-header merger. It then reopens the written file with Apache POI, or reads it as
 * CSV lines, and checks cell text, types, styles, merged regions and sheet layout. Constants such
 * as TWO_COLUMNS, GROUPS and the String.format template HEADER_AND_SUMMARY hold definitions that
 * several tests share. Every file goes into the temporary directory dir, and all row and column
 * indexes in the asserts are zero-based, as in POI.
 */
package belsaVia;

import static belsaVia.Exports.rowTexts;
import static belsaVia.Exports.table;
import static belsaVia.Exports.text;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.Collections.Generic.List_1;
import system.Xml.XmlElement;

/** One test for each job of RapidExport.Export. */
class RapidExportTest
{
    static final String TWO_COLUMNS = table(
            "<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
            + "<DataTableColumn Header=\"Qty\"><Label Caption=\"@Qty\"/></DataTableColumn>");
    /**
     * Two data rows, so an export holds one heading row followed by rows 1 and 2.
     */
    static final String TWO_RECORDS = "<Data><Row Customer=\"Acme\" Qty=\"3\"/><Row Customer=\"Birch\" Qty=\"4\"/></Data>";

    /**
     * JUnit gives each test a fresh directory here and removes it afterwards, so files from one
     * test never meet those of another.
     */
    @TempDir
    Path dir;

    @Test
    void xlsxExportWritesSheetExportWithBoldHeaderAndOneRowPerRecord() throws Exception
    {
        // After the data come the format name, the password (null for none), a boolean (the
        // grouping test shows that true leaves group rows out) and a group-header merger (null for
        // none).
        Path file = Exports.run(dir, TWO_COLUMNS, TWO_RECORDS, "Excel2007", null, false, null);
        try (Workbook workbook = WorkbookFactory.create(file.toFile()))
        {
            // Excel2007 yields an OOXML workbook, which POI opens as XSSF.
            assertInstanceOf(XSSFWorkbook.class, workbook);
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals("Export", sheet.getSheetName());
            assertArrayEquals(new String[] {"Customer", "Qty"}, rowTexts(sheet, 0));
            // Bold is read through the cell style's font index, because a POI cell holds no font
            // directly.
            assertTrue(workbook.getFontAt(sheet.getRow(0).getCell(1).getCellStyle().getFontIndex()).getBold());
            assertArrayEquals(new String[] {"Acme", "3"}, rowTexts(sheet, 1));
            assertArrayEquals(new String[] {"Birch", "4"}, rowTexts(sheet, 2));
            // A zero-based last row of 2 means one heading row plus the two records and nothing
            // more on the sheet.
            assertEquals(2, sheet.getLastRowNum());
            // The Aspose.Cells licence check refuses every licence: the file is an evaluation copy.
            assertEquals("Evaluation Warning", workbook.getSheetAt(workbook.getNumberOfSheets() - 1).getSheetName());
        }
    }

    @Test
    void xlsExportWritesExcel97File() throws Exception
    {
        // Lower-case xls here and upper-case XLS elsewhere both select the Excel 97 format, which
        // POI opens as HSSF.
        Path file = Exports.run(dir, TWO_COLUMNS, TWO_RECORDS, "xls", null, false, null);
        try (Workbook workbook = WorkbookFactory.create(file.toFile()))
        {
            assertInstanceOf(HSSFWorkbook.class, workbook);
            assertArrayEquals(new String[] {"Birch", "4"}, rowTexts(workbook.getSheet("Export"), 2));
        }
    }

    @Test
    void csvExportWritesOneTextSheet() throws Exception
    {
        // The customer value holds a comma, so its CSV field must come out quoted while the plain
        // number stays unquoted.
        Path file = Exports.run(dir, TWO_COLUMNS, "<Data><Row Customer=\"Acme, Inc\" Qty=\"3\"/></Data>", "csv", null, false, null);
        assertEquals(List.of("Customer,Qty", "\"Acme, Inc\",3"), Exports.csv(file).lines().toList());
    }

    @Test
    void passwordEncryptsXlsAndXlsx() throws Exception
    {
        // The same password checks run for both workbook formats, with a fresh export on each
        // pass.
        for (String format : new String[] {"XLS", "XLSX"})
        {
            Path file = Exports.run(dir, TWO_COLUMNS, TWO_RECORDS, format, "s3cret", false, null);
            // POI refuses the encrypted file with EncryptedDocumentException both with no password
            // and with a wrong one; the close in the lambda releases the file if an open
            // unexpectedly succeeds.
            assertThrows(EncryptedDocumentException.class, () -> WorkbookFactory.create(file.toFile()).close());
            assertThrows(EncryptedDocumentException.class, () -> WorkbookFactory.create(file.toFile(), "wrong").close());
            // Only the export's own password opens the file, and the first record's customer then
            // sits at row 1, column 0.
            try (Workbook workbook = WorkbookFactory.create(file.toFile(), "s3cret"))
            {
                assertEquals("Acme", text(workbook.getSheet("Export"), 1, 0));
            }
        }
    }

    @Test
    void specialInfoBlockIsWrittenAboveTheTable() throws Exception
    {
        // The Rows block with this ID goes above the table. In its first Row the two labels of the
        // first Column join into one cell, and the empty caption leaves the second cell without
        // text. The LineBreak in the second Row puts Line1 and Line2 on two separate sheet rows.
        String definition = "<Report><Rows ID=\"T_Export_SpecialInfo\">"
                + "<Row><Column><Label Caption=\"Orders \"/><Label Caption=\"2026\"/></Column>"
                + "<Column><Label Caption=\"\"/></Column><Column><Label Caption=\"C\"/></Column></Row>"
                + "<Row><Column><Label Caption=\"Line1\"/><LineBreak/><Label Caption=\"Line2\"/></Column></Row>"
                + "</Rows>" + TWO_COLUMNS.substring("<Report>".length());
        // Exports.xlsx hands back the exported workbook already open, so the try block closes it.
        try (Workbook workbook = Exports.xlsx(dir, definition, TWO_RECORDS))
        {
            Sheet sheet = workbook.getSheet("Export");
            assertEquals("Orders 2026", text(sheet, 0, 0));
            assertNull(text(sheet, 0, 1));
            assertEquals("C", text(sheet, 0, 2));
            assertEquals("Line1", text(sheet, 1, 0));
            assertEquals("Line2", text(sheet, 2, 0));
            // No row exists at index 3: one blank row separates the info block from the table,
            // which starts at row 4.
            assertNull(sheet.getRow(3));
            assertArrayEquals(new String[] {"Customer", "Qty"}, rowTexts(sheet, 4));
            assertArrayEquals(new String[] {"Acme", "3"}, rowTexts(sheet, 5));
        }
    }

    @Test
    void columnTypesAndFormatsTypeTheCells() throws Exception
    {
        // Five ways a column gets its cell type: a D DataType with a date pattern, a Currency
        // label format with a numeric DataColumnSort, Yes/No and HTML formats on numeric columns,
        // and a date format on a numeric column.
        String definition = "<Report><DataTable ID=\"T\">"
                + "<DataTableColumn Header=\"Date\"><Label Caption=\"@D\"/><ExcelColumnFormat DataType=\"D\" ExcelFormat=\"yyyy-mm-dd\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Amount\"><Label Caption=\"@A\" Format=\"Currency\"/><DataColumnSort DataColumn=\"A\" DataType=\"N\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Paid\"><Label Caption=\"@P\"/><ExcelColumnFormat DataType=\"N\" ExcelFormat=\"Yes/No\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Html\"><Label Caption=\"@H\"/><ExcelColumnFormat DataType=\"N\" ExcelFormat=\"HTML\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Odd\"><Label Caption=\"@A\"/><ExcelColumnFormat DataType=\"N\" ExcelFormat=\"Short Date\"/></DataTableColumn>"
                + "</DataTable></Report>";
        // Once the XML parser unescapes &amp;, attribute H reads a&nbsp;b, so the HTML column
        // receives a named entity.
        String data = "<Data><Row D=\"2026-01-05\" A=\"1234.5\" P=\"0\" H=\"a&amp;nbsp;b\"/></Data>";
        try (Workbook workbook = Exports.xlsx(dir, definition, data))
        {
            Sheet sheet = workbook.getSheet("Export");
            Cell date = sheet.getRow(1).getCell(0);
            // The cell is a real Excel date: POI finds a date number format on it, and the text
            // helper shows it with the yyyy-mm-dd pattern.
            assertTrue(DateUtil.isCellDateFormatted(date));
            assertEquals("2026-01-05", text(sheet, 1, 0));
            Cell amount = sheet.getRow(1).getCell(1);
            assertEquals(1234.5, amount.getNumericCellValue());
            // Excel's built-in currency format pads positive values with a trailing space that
            // lines them up with bracketed negatives, hence the trim.
            assertEquals("$1,234.50", text(sheet, 1, 1).trim());
            // Under Yes/No the value 0 shows as No.
            assertEquals("No", text(sheet, 1, 2));
            // The HTML format turns the named &nbsp; entity into its numeric form &#160;.
            assertEquals("a&#160;b", text(sheet, 1, 3));
            // A date format, which Excel cannot show on a number, leaves the value as text.
            assertEquals(CellType.STRING, sheet.getRow(1).getCell(4).getCellType());
            assertEquals("1234.5", text(sheet, 1, 4));
        }
    }

    @Test
    void userParametersRetitleAndRetypeColumns() throws Exception
    {
        // Four plain columns; only the user parameters passed to Exports.xlsx below retitle and
        // retype them.
        String definition = table(
                "<DataTableColumn Header=\"Day\"><Label Caption=\"@D\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Qty\"><Label Caption=\"@Q\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Price\"><Label Caption=\"@C\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Total\"><Label Caption=\"@QC\"/></DataTableColumn>");
        // Q is fractional, C negative and QC whole, so the effect of each parameter shows in its
        // own column.
        String data = "<Data><Row D=\"2026-03-04\" Q=\"2.5\" C=\"-7\" QC=\"8\"/></Data>";
        // Q is not listed as currency, though it is part of the listed name QC.
        try (Workbook workbook = Exports.xlsx(dir, definition, data, "ColumnHeadings=When,,Cost",
                "DateColumns=D", "DateFormat=dd.mm.yyyy", "NumericColumns=Q", "NumericFormat=0.00", "CurrencyColumns=C, QC"))
        {
            Sheet sheet = workbook.getSheet("Export");
            // An empty entry in ColumnHeadings keeps the definition's heading (Qty), and columns
            // beyond the list keep theirs (Total).
            assertArrayEquals(new String[] {"When", "Qty", "Cost", "Total"}, rowTexts(sheet, 0));
            // DateFormat dd.mm.yyyy applies to DateColumns D, so 2026-03-04 becomes 04.03.2026.
            assertEquals("04.03.2026", text(sheet, 1, 0));
            // NumericFormat 0.00 pads Q's 2.5 to two decimals.
            assertEquals("2.50", text(sheet, 1, 1));
            assertEquals(-7.0, sheet.getRow(1).getCell(2).getNumericCellValue());
            // Index 7 is Excel's built-in two-decimal currency format. QC gets it too, which shows
            // that the space after the comma in CurrencyColumns is ignored.
            assertEquals(7, sheet.getRow(1).getCell(2).getCellStyle().getDataFormat());
            assertEquals(7, sheet.getRow(1).getCell(3).getCellStyle().getDataFormat());
        }
    }

    @Test
    void allColumnsAreAutoFittedWhenNoAutoSizeParameterIsGiven() throws Exception
    {
        String data = "<Data><Row Customer=\"A customer with a very long name indeed\" Qty=\"12345678901234567890\"/></Data>";
        try (Workbook workbook = Exports.xlsx(dir, TWO_COLUMNS, data))
        {
            Sheet sheet = workbook.getSheet("Export");
            // POI gives widths in 1/256 of a character and the default width in whole characters,
            // hence the factor 256. The long customer text must make column 0 more than twice the
            // default width.
            assertTrue(sheet.getColumnWidth(0) > sheet.getDefaultColumnWidth() * 256 * 2);
            assertTrue(sheet.getColumnWidth(1) > sheet.getDefaultColumnWidth() * 256);
        }
    }

    @Test
    void compoundCellHoldsLabelsAndLineBreaksWrapped() throws Exception
    {
        String definition = table("<DataTableColumn Header=\"Contact\">"
                + "<Label Caption=\"@Name\"/><LineBreak/><Label Caption=\"Tel: \"/><Label Caption=\"@Phone\"/></DataTableColumn>");
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row Name=\"Ann\" Phone=\"555\"/><Row Name=\"Bo\" Phone=\"556\"/></Data>"))
        {
            Sheet sheet = workbook.getSheet("Export");
            // All labels of a column join into one cell, and the LineBreak becomes CR LF inside
            // it.
            assertEquals("Ann\r\nTel: 555", text(sheet, 1, 0));
            assertEquals("Bo\r\nTel: 556", text(sheet, 2, 0));
            // Wrapping is checked on the second record, so the style is not set on the first data
            // row only.
            assertTrue(sheet.getRow(2).getCell(0).getCellStyle().getWrapText());
        }
    }

    @Test
    void colSpanAndCaptionMergeCells() throws Exception
    {
        // ColSpan 2 makes Contact span two sheet columns, and the table's Caption becomes a title
        // row above the headings.
        String definition = "<Report><DataTable ID=\"T\" Caption=\"Order list\">"
                + "<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Contact\" ColSpan=\"2\"><Label Caption=\"Tel: \"/><Label Caption=\"@Phone\"/></DataTableColumn>"
                + "</DataTable></Report>";
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row Customer=\"Acme\" Phone=\"555\"/></Data>"))
        {
            Sheet sheet = workbook.getSheet("Export");
            // The caption takes row 0, which pushes the headings to row 1 and the record to row 2.
            assertEquals("Order list", text(sheet, 0, 0));
            assertArrayEquals(new String[] {"Customer", "Contact"}, rowTexts(sheet, 1));
            assertEquals("Tel: 555", text(sheet, 2, 1));
            // Customer plus the two spanned columns make three, so the caption merges A1:C1 and
            // the record's Contact cell merges B3:C3. The Contact heading is not merged, as only
            // these two regions exist. Sorting makes the order in which POI lists regions
            // irrelevant.
            assertEquals(List.of("A1:C1", "B3:C3"), sheet.getMergedRegions().stream().map(CellRangeAddress::formatAsString).sorted().toList());
        }
    }

    @Test
    void blankColumnsAreLeftOut() throws Exception
    {
        // The Note column has no Label, so it has no content.
        String definition = table("<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Note\"/>"
                + "<DataTableColumn Header=\"Qty\"><Label Caption=\"@Qty\"/></DataTableColumn>");
        try (Workbook workbook = Exports.xlsx(dir, definition, TWO_RECORDS))
        {
            Sheet sheet = workbook.getSheet("Export");
            // Note is dropped entirely: Qty moves up to the second column instead of leaving an
            // empty one.
            assertArrayEquals(new String[] {"Customer", "Qty"}, rowTexts(sheet, 0));
            assertArrayEquals(new String[] {"Acme", "3"}, rowTexts(sheet, 1));
        }
    }

    /**
     * The asserts below show a GroupHeader row written before a record whose GroupFlag attribute
     * is set, and a GroupSummary row written after one.
     */
    static final String GROUPS = table("<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
            + "<GroupHeader GroupFlag=\"NewRegion\"><Column><Label Caption=\"@Region\"/></Column></GroupHeader>"
            + "<GroupSummary GroupFlag=\"EndRegion\"><Column><Label Caption=\"Subtotal\"/></Column></GroupSummary>");
    /**
     * Acme opens North, Birch ends it, and Cedar carries a lower-case flag.
     */
    static final String GROUPED_RECORDS = "<Data>"
            + "<Row Customer=\"Acme\" Region=\"North\" NewRegion=\"True\"/>"
            + "<Row Customer=\"Birch\" Region=\"North\" EndRegion=\"True\"/>"
            + "<Row Customer=\"Cedar\" Region=\"South\" NewRegion=\"true\"/></Data>";

    @Test
    void groupRowsFollowTheRecordsFlags() throws Exception
    {
        try (Workbook workbook = Exports.xlsx(dir, GROUPS, GROUPED_RECORDS))
        {
            Sheet sheet = workbook.getSheet("Export");
            // getLastRowNum is zero-based, so an array one longer covers every row.
            String[] column = new String[sheet.getLastRowNum() + 1];
            for (int i = 0; i < column.length; i++)
            {
                column[i] = text(sheet, i, 0);
            }
            // Only the flag value "True" makes a group row.
            assertArrayEquals(new String[] {"Customer", "North", "Acme", "Birch", "Subtotal", "Cedar"}, column);
        }
        // Exported again as CSV with the boolean true: no group header or summary row appears,
        // only the heading and the records.
        Path file = Exports.run(dir, GROUPS, GROUPED_RECORDS, "CSV", null, true, null);
        assertEquals(List.of("Customer", "Acme", "Birch", "Cedar"), Exports.csv(file).lines().toList());
    }

    @Test
    void mergedGroupHeadersWriteTheFirstMatchingRowOnly() throws Exception
    {
        String definition = table("<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
                + "<GroupHeader GroupFlag=\"A\"><Column><Label Caption=\"Group A\"/></Column></GroupHeader>"
                + "<GroupHeader GroupFlag=\"B\"><Column><Label Caption=\"Group B\"/></Column></GroupHeader>"
                + "<GroupHeader GroupFlag=\"C\"><Column><Label Caption=\"Group C\"/></Column></GroupHeader>");
        // The merger lists header B, then A, as merged for this table and leaves C out.
        IGroupHeaderRowMergence mergence = new IGroupHeaderRowMergence()
        {
            public boolean IsEnabled(XmlElement eleTableDef)
            {
                return true;
            }

            public List_1 GetMergedGroupHeaderRows(XmlElement eleTableDef)
            {
                List_1 rows = new List_1(null);
                rows.Add$V$List_1$LSystem_Object$$$T$$(eleTableDef.SelectSingleNode("GroupHeader[@GroupFlag='B']"));
                rows.Add$V$List_1$LSystem_Object$$$T$$(eleTableDef.SelectSingleNode("GroupHeader[@GroupFlag='A']"));
                return rows;
            }
        };
        // Record One sets all three flags, record Two only A.
        String data = "<Data><Row Customer=\"One\" A=\"True\" B=\"True\" C=\"True\"/><Row Customer=\"Two\" A=\"True\"/></Data>";
        Path file = Exports.run(dir, definition, data, "CSV", null, false, mergence);
        // For One, only B is written from the merged pair B and A, since it comes first in the
        // merger's list, and C, outside the list, still follows. For Two, A is the only match and
        // appears.
        assertEquals(List.of("Customer", "Group B", "Group C", "One", "Group A", "Two"), Exports.csv(file).lines().toList());
    }

    /**
     * Template with three %s slots: the header row's GetFromRootRecord and PositionIsNotTop, then
     * the summary row's GetFromRootRecord.
     */
    static final String HEADER_AND_SUMMARY = "<Report><DataTable ID=\"T\">"
            + "<HeaderRow GetFromRootRecord=\"%s\" PositionIsNotTop=\"%s\"><Column><Label Caption=\"Region: \"/><Label Caption=\"@Region\"/></Column></HeaderRow>"
            + "<DataTableColumn Header=\"Customer\"><Label Caption=\"@Customer\"/></DataTableColumn>"
            + "<DataTableColumn Header=\"Qty\"><Label Caption=\"@Qty\"/></DataTableColumn>"
            + "<SummaryRow GetFromRootRecord=\"%s\"><Column><Label Caption=\"Total\"/></Column><Column><Label Caption=\"@Total\"/></Column></SummaryRow>"
            + "</DataTable></Report>";
    /**
     * Root and record values differ, so each output line shows where its text came from.
     */
    static final String ROOT_AND_RECORDS = "<Data Region=\"All\" Total=\"7\">"
            + "<Row Customer=\"Acme\" Qty=\"3\" Region=\"North\" Total=\"3\"/><Row Customer=\"Birch\" Qty=\"4\" Region=\"South\" Total=\"4\"/></Data>";

    @Test
    void headerAndSummaryRowsComeFromRootOrRecords() throws Exception
    {
        // From the root: the header sits above the headings with Region All, and the summary shows
        // the root Total 7.
        Path file = Exports.run(dir, String.format(HEADER_AND_SUMMARY, "True", "False", "True"), ROOT_AND_RECORDS, "CSV", null, false, null);
        assertEquals(List.of("Region: All", "Customer,Qty", "Acme,3", "Birch,4", "Total,7"), Exports.csv(file).lines().toList());
        // From the records and not on top: the header follows the headings with the first record's
        // North, the summary shows the last record's Total 4, and each row appears once.
        file = Exports.run(dir, String.format(HEADER_AND_SUMMARY, "False", "True", "False"), ROOT_AND_RECORDS, "CSV", null, false, null);
        assertEquals(List.of("Customer,Qty", "Region: North", "Acme,3", "Birch,4", "Total,4"), Exports.csv(file).lines().toList());
    }

    @Test
    void longTableRollsOverToNewSheetsWithHeadersRepeated() throws Exception
    {
        String definition = "<Report><DataTable ID=\"T\"><HeaderRow GetFromRootRecord=\"True\"><Column><Label Caption=\"Top\"/></Column></HeaderRow>"
                + "<DataTableColumn Header=\"N\"><Label Caption=\"@N\"/></DataTableColumn></DataTable></Report>";
        StringBuilder data = new StringBuilder("<Data>");
        // This gives 65537 records. An XLS sheet has rows 0 to 65535, and rows 0 and 1 take the
        // Top header and the N heading. Records 1 to 65534 therefore fill rows 2 to 65535, and the
        // last three spill over.
        int records = 65536 - 2 + 3;
        for (int i = 1; i <= records; i++)
        {
            data.append("<R N=\"").append(i).append("\"/>");
        }
        Path file = Exports.run(dir, definition, data.append("</Data>").toString(), "XLS", null, false, null);
        try (Workbook workbook = WorkbookFactory.create(file.toFile()))
        {
            Sheet first = workbook.getSheet("Export");
            // Row 65535, the last row XLS allows, holds record 65534.
            assertEquals(65535, first.getLastRowNum());
            assertEquals("65534", text(first, 65535, 0));
            // The overflow sheet is named Export1 and repeats the Top header and the N heading
            // before record 65535.
            Sheet second = workbook.getSheet("Export1");
            assertEquals("Top", text(second, 0, 0));
            assertEquals("N", text(second, 1, 0));
            assertEquals("65535", text(second, 2, 0));
            // Rows 2 to 4 hold the three spilled records, and the new sheet comes straight after
            // the first, at index 1.
            assertEquals(4, second.getLastRowNum());
            assertEquals(1, workbook.getSheetIndex(second));
        }
    }

    @Test
    void mpFormatsScaleByTheValuesSize() throws Exception
    {
        String definition = table("<DataTableColumn Header=\"Small\"><Label Caption=\"@S\"/><ExcelColumnFormat DataType=\"N\" ExcelFormat=\"mp\"/></DataTableColumn>"
                + "<DataTableColumn Header=\"Big\"><Label Caption=\"@B\"/><ExcelColumnFormat DataType=\"N\" ExcelFormat=\"mps3\"/></DataTableColumn>");
        try (Workbook workbook = Exports.xlsx(dir, definition, "<Data><Row S=\"-1500\" B=\"2500000\"/></Data>"))
        {
            Sheet sheet = workbook.getSheet("Export");
            // The value stays -1500, while one trailing comma in the format shows it divided by
            // 1000 with a K suffix.
            assertEquals("0.0,\"K\"", sheet.getRow(1).getCell(0).getCellStyle().getDataFormatString());
            assertEquals(-1500.0, sheet.getRow(1).getCell(0).getNumericCellValue());
            // The larger value gets two commas, so it shows divided by a million, with an M suffix
            // and two decimals.
            assertEquals("0.00,,\"M\"", sheet.getRow(1).getCell(1).getCellStyle().getDataFormatString());
        }
    }
}
