package belsaVia.Excel;

import clr.compiler.ITypeable;

import belsaVia.RapidStyleInfo;

/**
 * An Excel file being written: its sheets, its styles, and where the next table goes. The current
 * row is the last row written (-1 while nothing is), the current sheet starts at 0.
 */
public abstract class ExcelFile extends system.Object
{
    protected String fileName;
    /** Rows a sheet holds in this format; -1 for CSV, which never rolls over. */
    protected int nExcelMaxRows;
    protected int nExcelMaxCols;
    protected boolean isCSV;
    private int currentRow;
    private int currentSheetIdx;

    public ExcelFile(String fileName)
    {
        super();
        this.fileName = fileName;
        this.isCSV = false;
        this.currentRow = -1;
        this.currentSheetIdx = 0;
    }

    public ExcelFile(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * format "XLS" or "CSV" (any case) chooses that format, anything else XLSX; a null or empty
     * password leaves the file unencrypted.
     */
    public static ExcelFile CreateInstance(String fileName, String format, String password)
    {
        return new ExcelFileWrap(fileName, format, password);
    }

    public final int get_CurrentRow()
    {
        return currentRow;
    }

    public final void set_CurrentRow(int value)
    {
        currentRow = value;
    }

    public final int get_CurrentSheetIdx()
    {
        return currentSheetIdx;
    }

    public final void set_CurrentSheetIdx(int value)
    {
        currentSheetIdx = value;
    }

    public final boolean IsCSV()
    {
        return isCSV;
    }

    /**
     * The last row index a sheet holds; -1 for CSV.
     */
    public final int GetMaxRows()
    {
        return nExcelMaxRows > 0 ? nExcelMaxRows - 1 : nExcelMaxRows;
    }

    /**
     * Picks the K/M/B step of the "mp" and "mps3" formats: 0 below 1,000, 1 below 1,000,000, 2
     * below 1,000,000,000, else 3, on the absolute value.
     */
    public final int GetDataFormatType(double value)
    {
        double absValue = Math.abs(value);
        if (absValue < 1000D)
        {
            return 0;
        }
        if (absValue < 1000000D)
        {
            return 1;
        }
        if (absValue < 1000000000D)
        {
            return 2;
        }
        return 3;
    }

    public abstract ExcelSheet GetExcelSheet(int sheetIndex);

    public abstract ExcelStyle GetExcelStyle(RapidStyleInfo styleInfo);

    public abstract void Close();
}
