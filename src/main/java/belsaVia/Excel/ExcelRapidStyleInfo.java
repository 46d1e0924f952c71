package belsaVia.Excel;

import clr.compiler.ITypeableImplementable;

import belsaVia.RapidStyleInfo;

/**
 * Style of a table, row or cell on its way to Excel: the data type ("D", "N", "C" or their long
 * names), the format, bold, italic, wrapped text, whether the column auto-fits, and the
 * ExcelStyle that ExcelFileWrap.GetExcelStyle made from it once.
 */
public class ExcelRapidStyleInfo extends system.Object implements Cloneable, ITypeableImplementable, RapidStyleInfo
{
    private String dataType;
    private String format;
    private boolean fontBold;
    private boolean fontItalic;
    private boolean wrapText;
    private boolean colAutoSize;
    private ExcelStyle excelStyle;

    public ExcelRapidStyleInfo()
    {
        super();
    }

    public final String get_DataType()
    {
        return dataType;
    }

    public final void set_DataType(String value)
    {
        dataType = value;
    }

    public final String get_Format()
    {
        return format;
    }

    public final void set_Format(String value)
    {
        format = value;
    }

    public final boolean get_FontBold()
    {
        return fontBold;
    }

    public final void set_FontBold(boolean value)
    {
        fontBold = value;
    }

    public final boolean get_FontItalic()
    {
        return fontItalic;
    }

    public final void set_FontItalic(boolean value)
    {
        fontItalic = value;
    }

    /**
     * A style already made for Excel is told too, so a line break added to a cell whose style is
     * in use still shows.
     */
    public final void SetWrapText(boolean isWrapText)
    {
        wrapText = isWrapText;
        if (excelStyle != null)
        {
            excelStyle.SetWrapText(isWrapText);
        }
    }

    public final boolean GetWrapText()
    {
        return wrapText;
    }

    public final boolean get_ColAutoSize()
    {
        return colAutoSize;
    }

    public final void set_ColAutoSize(boolean value)
    {
        colAutoSize = value;
    }

    public final ExcelStyle GetExcelStyle()
    {
        return excelStyle;
    }

    public final void SetExcelStyle(ExcelStyle excelStyle)
    {
        this.excelStyle = excelStyle;
    }

    /**
     * Copies the settings but not the ExcelStyle, so the copy gets its own.
     */
    public RapidStyleInfo Clone()
    {
        ExcelRapidStyleInfo copy = new ExcelRapidStyleInfo();
        copy.dataType = dataType;
        copy.format = format;
        copy.fontBold = fontBold;
        copy.fontItalic = fontItalic;
        copy.wrapText = wrapText;
        copy.colAutoSize = colAutoSize;
        return copy;
    }
}
