package belsaVia.Excel;

import clr.compiler.ITypeableImplementable;

import belsaVia.RapidCaption;
import belsaVia.RapidCompTableCell;
import belsaVia.RapidSimpleTableCell;
import belsaVia.RapidStyleInfo;
import belsaVia.RapidTable;
import belsaVia.RapidTableCellLabel;
import belsaVia.RapidTableFactory;
import belsaVia.RapidTableHeader;
import belsaVia.RapidTableRow;

/**
 * Makes the Excel table, its rows, cells and labels for one ExcelFile. Rows, cells and labels are
 * taken from the ObjectCache that the table shares when it holds one, so a produced row must be
 * added to the table before the next one is produced.
 */
public class RapidTableExcelFactory extends system.Object implements Cloneable, ITypeableImplementable, RapidTableFactory
{
    private ExcelFile excelFile;
    private ObjectCache objectCache;
    private Tools tools;

    public RapidTableExcelFactory(ExcelFile excelFile)
    {
        super();
        this.excelFile = excelFile;
        this.objectCache = new ObjectCache();
        this.tools = new ToolsImp();
    }

    public RapidTable CreateTable(RapidStyleInfo tableStyleInfo)
    {
        return new TableImp(excelFile, objectCache);
    }

    /**
     * The row that the table gave back is reused when it is as wide.
     */
    public RapidTableRow CreateTableRow(int cellCount)
    {
        RowImp row = objectCache.GetReuseRow();
        if (row != null && row.GetCells().length == cellCount)
        {
            row.Clear();
            return row;
        }
        return new RowImp(cellCount);
    }

    /**
     * Always a new row: the table keeps its headers to repeat them on the next sheet.
     */
    public RapidTableHeader CreateTableHeader(int cellCount)
    {
        return new RowImp(cellCount);
    }

    public RapidSimpleTableCell CreateSimpleTableCell(String value)
    {
        SimpleCell cell = new SimpleCell();
        cell.SetValue(value);
        return cell;
    }

    public RapidCompTableCell CreateCompTableCell()
    {
        CellImp cell = objectCache.getReuseCell();
        return cell != null ? cell : new CellImp(objectCache, tools);
    }

    public RapidTableCellLabel CreateTableCellLabel()
    {
        LabelImp label = objectCache.getReuseLabel();
        return label != null ? label : new LabelImp();
    }

    /**
     * One cell holding the caption text, merged across iColumnWidth columns.
     */
    public RapidCaption CreateSimpleCaption(String sCaptionText, int iColumnWidth)
    {
        RowImp row = new RowImp(1);
        SimpleCell cell = new SimpleCell();
        cell.SetValue(sCaptionText);
        cell.SetColSpan(iColumnWidth);
        row.SetCell(0, cell);
        return row;
    }
}
