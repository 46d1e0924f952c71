package belsaVia;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeableImplementable;

import system.Collections.Hashtable;

/**
 * What a caller asks of one export: the file to write, its format ("XLS", "CSV", anything else
 * XLSX) and open password, the table to export, whether group rows are left out, the user
 * parameters (ColumnHeadings, DateColumns, DateFormat, NumericColumns, NumericFormat,
 * CurrencyColumns, CurrencyFormat, AutoSizeColumns, AutoSizeAllColumns) and the caller's group
 * header row mergence, which may be null.
 */
public class ExportParameter extends system.Object implements Cloneable, ITypeableImplementable
{
    private String exportFileName;
    private String exportFileFormat;
    private String excelOpenPassword;
    private String exportTableId;
    private boolean isNotIncludeGroup;
    private Hashtable userParameters;
    private IGroupHeaderRowMergence groupHeaderRowMergence;

    /**
     * userParameters maps a parameter name to its value; null stands for none given.
     */
    public ExportParameter(String exportFileName, String exportFileFormat, String excelOpenPassword, String exportTableId, boolean isNotIncludeGroup, Hashtable userParameters, IGroupHeaderRowMergence groupHeaderRowMergence)
    {
        super();
        this.exportFileName = exportFileName;
        this.exportFileFormat = exportFileFormat;
        this.excelOpenPassword = excelOpenPassword;
        this.exportTableId = exportTableId;
        this.isNotIncludeGroup = isNotIncludeGroup;
        this.userParameters = userParameters;
        this.groupHeaderRowMergence = groupHeaderRowMergence;
    }

    public final String ExportFileName()
    {
        return exportFileName;
    }

    public final String GetExportFileFormat()
    {
        return exportFileFormat;
    }

    public final String GetExcelOpenPassword()
    {
        return excelOpenPassword;
    }

    public final String GetExportTableId()
    {
        return exportTableId;
    }

    public final boolean IsNotIncludeGroup()
    {
        return isNotIncludeGroup;
    }

    /**
     * Gives null for a parameter that was not given.
     */
    public final String GetUserParameter(String name)
    {
        if (userParameters == null)
        {
            return null;
        }
        return StringStaticWrapper.StringCastClass(userParameters.get_Item(name));
    }

    public final IGroupHeaderRowMergence get_GroupHeaderRowMergence()
    {
        return groupHeaderRowMergence;
    }
}
