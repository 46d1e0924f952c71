/*
 * Exports a report table to an Excel file by extending the generic table export with
 * Excel-specific column styles. The constructor reads user parameters for headings, date, numeric
 * and currency column lists with their formats, and auto-sizing. WriteTable records the data types
 * of aggregate columns in dataTypesTable before delegating to the base export, and
 * ProduceDataColumnStyleInfo adds DataColumnSort types to the same table. ApplyUserParameters
 * overrides types, formats and auto-size per column, then pushes styles down through every table
 * part with ApplyStyleToolImp, which reads the same shared data-type table.
 */
package belsaVia.Excel;

import clr.System.StringStaticWrapper;

import belsaVia.ApplyStyleTool;
import belsaVia.ColumnsInfo;
import belsaVia.ExportParameter;
import belsaVia.HeaderInfo;
import belsaVia.IGroupHeaderRowMergence;
import belsaVia.RapidStyleInfo;
import belsaVia.RapidTableExport;
import belsaVia.RapidTableFactory;

import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.IDisposable;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class RdRapidExcelTableExport extends RapidTableExport	
{
	/**
	 * Maps a column ID to its data type code; the first type recorded for an ID is kept. It is
	 * filled by WriteTable and ProduceDataColumnStyleInfo, read by ApplyUserParameters, and shared
	 * by reference with ApplyStyleToolImp.
	 */
	private Hashtable dataTypesTable = new Hashtable();
	/**
	 * Cached bold header style, registered with excelFile on the first ProduceColumnHeaderStyle
	 * call and reused for every later header column.
	 */
	private ExcelStyle headerStyle = null;
	private String sColumnHeadings = null;
	private String sDateColumns = null;
	private String sDateFormat = null;
	private String sNumericColumns = null;
	private String sNumericFormat = null;
	private String sCurrencyColumns = null;
	private String sCurrencyFormat = null;
	private String sAutoSizeColumns = null;
	private String sAutoSizeAllColumns = null;
	private boolean bAutoSizeAllColumns = false;
	private ExcelFile excelFile = null;
	
	public RdRapidExcelTableExport(ExcelFile excelFile, RapidTableFactory factory, ExportParameter exportParameter)
	{
		super(factory, exportParameter.IsNotIncludeGroup());
		
		this.excelFile = excelFile;
		this.sColumnHeadings = exportParameter.GetUserParameter("ColumnHeadings");
		this.sDateColumns = exportParameter.GetUserParameter("DateColumns");
		this.sDateFormat = exportParameter.GetUserParameter("DateFormat");
		this.sNumericColumns = exportParameter.GetUserParameter("NumericColumns");
		this.sNumericFormat = exportParameter.GetUserParameter("NumericFormat");
		this.sCurrencyColumns = exportParameter.GetUserParameter("CurrencyColumns");
		this.sCurrencyFormat = exportParameter.GetUserParameter("CurrencyFormat");
		this.sAutoSizeColumns = exportParameter.GetUserParameter("AutoSizeColumns");
		this.sAutoSizeAllColumns = exportParameter.GetUserParameter("AutoSizeAllColumns");
		
		// Without AutoSizeAllColumns, every column auto-sizes only when no AutoSizeColumns list is
		// given; otherwise only a case-insensitive "true" sets the flag, so "TRUE" gives true and
		// "yes" gives false.
		if(StringStaticWrapper.IsNullOrEmpty(sAutoSizeAllColumns))
		{
			this.bAutoSizeAllColumns = StringStaticWrapper.IsNullOrEmpty(this.sAutoSizeColumns);
		}
		else
		{
			this.bAutoSizeAllColumns = StringStaticWrapper.op_Equality(StringStaticWrapper.ToLower(this.sAutoSizeAllColumns), "true");
		}
	}
	
	public void WriteTable(XmlNode tableDef, Stream dataStream, IGroupHeaderRowMergence ghrMergence)
	{
		XmlNodeList aggregateColDefs = null;
		String sColumnId = null;
		String sDataType = null;
		IEnumerator ie = null;
		
		// The XPath union selects all three aggregate column kinds at any depth under DataLayer.
		aggregateColDefs = tableDef.SelectNodes("DataLayer//SqlAggregateColumn | DataLayer//GroupAggregateColumn | DataLayer//AggregateColumn");
	
		ie = aggregateColDefs.GetEnumerator();
        try
        {
            while (ie.MoveNext())
            {
                XmlNode col = (XmlNode)ie.get_Current();
                sColumnId = super.getAttribute(col, "ID");
                sDataType = super.getAttribute(col, "DataType");

                // The ContainsKey check keeps the first type seen for a repeated ID, since
                // Hashtable.Add throws on a duplicate key.
                if (!this.dataTypesTable.ContainsKey(sColumnId))
                	this.dataTypesTable.Add(sColumnId, sDataType);
            }
        }
        finally
		{
        	// The enumerator is disposed in finally, as a foreach would, even when reading an
        	// attribute throws.
        	IDisposable d = (ie instanceof IDisposable) ? (IDisposable)ie : null;
			if (d != null) d.Dispose();
		}

		// The aggregate types are recorded first so they are already in the table when the base
		// export runs.
		super.WriteTable(tableDef, dataStream, ghrMergence);
	}

	protected void ApplyUserParameters(HeaderInfo headerInfo, ColumnsInfo columnsInfo)
	{
		ExcelRapidStyleInfo colStyle = null;
		ExcelRapidStyleInfo headerColStyle = null;
		String sColumnName = null;
		
		// Headings are split on commas without trimming, so "Name, Total" yields "Name" and "
		// Total"; with no headings a one-element array holding null is passed rather than null.
		String[] arrColHeadings_override = null;
		if(!StringStaticWrapper.IsNullOrEmpty(this.sColumnHeadings))
			arrColHeadings_override = StringStaticWrapper.Split(sColumnHeadings, new char[]{','});
		else
			arrColHeadings_override = new String[1];

		headerInfo.ApplyUserHeader(arrColHeadings_override);
		
		for(int i = 0; i < columnsInfo.Length(); i++)
		{
			colStyle = (ExcelRapidStyleInfo)columnsInfo.GetColumnStyleInfo(i);
			headerColStyle = (ExcelRapidStyleInfo)headerInfo.GetColumnStyleInfo(i);
			sColumnName = columnsInfo.GetColumnDataId(i);
			
			if (!StringStaticWrapper.IsNullOrEmpty(sColumnName))
			{
				// A column is listed when an entry of the comma-separated list equals its name, so a
				// column "Amount" does not match a list entry "TotalAmount".
				if (!StringStaticWrapper.IsNullOrEmpty(this.sDateColumns) && IsColumnListed(this.sDateColumns, sColumnName))
				{
					// The date, numeric and currency checks run in that order, so a column in
					// several lists ends with the last match: listed under DateColumns and
					// CurrencyColumns it becomes "C" with the currency format. A missing format
					// sets null, leaving the format open to inheritance in
					// ApplyStyleToolImp.Apply.
					colStyle.set_DataType("D");
					if (!StringStaticWrapper.IsNullOrEmpty(this.sDateFormat))
						colStyle.set_Format(this.sDateFormat);
					else
						colStyle.set_Format(null);
				}

				if (!StringStaticWrapper.IsNullOrEmpty(this.sNumericColumns) && IsColumnListed(this.sNumericColumns, sColumnName))
				{
					colStyle.set_DataType("N");
					if (!StringStaticWrapper.IsNullOrEmpty(this.sNumericFormat))
						colStyle.set_Format(this.sNumericFormat);
					else
						colStyle.set_Format(null);
				}

				if (!StringStaticWrapper.IsNullOrEmpty(this.sCurrencyColumns) && IsColumnListed(this.sCurrencyColumns, sColumnName))
				{
					colStyle.set_DataType("C");
					if (!StringStaticWrapper.IsNullOrEmpty(this.sCurrencyFormat))
						colStyle.set_Format(this.sCurrencyFormat);
					else
						colStyle.set_Format(null);
				}

				// An explicit AutoSizeColumns entry wins; any other column takes the all-columns
				// flag. With AutoSizeColumns "A" and no AutoSizeAllColumns the flag is false, so
				// only A auto-sizes.
				if (!StringStaticWrapper.IsNullOrEmpty(this.sAutoSizeColumns) && IsColumnListed(this.sAutoSizeColumns, sColumnName))
					headerColStyle.set_ColAutoSize(true);
				else
					headerColStyle.set_ColAutoSize(this.bAutoSizeAllColumns);

				// Only when no type came from ExcelColumnFormat or the lists above does the type
				// recorded from aggregate or sort definitions apply; a name missing from the table
				// gives null.
				if (StringStaticWrapper.IsNullOrEmpty(colStyle.get_DataType()))
					colStyle.set_DataType(StringStaticWrapper.StringCastClass(this.dataTypesTable.get_Item(sColumnName)));
			}
			else
			{
				// Columns without a data ID get no type or format changes, only the auto-size
				// flag.
				headerColStyle.set_ColAutoSize(this.bAutoSizeAllColumns);
			}					
		}
		
		// Styles are pushed to cells after the overrides so the overridden types and formats are
		// what the cells inherit.
		ApplyStyleToTableCell();		
	}

	/**
	 * Whether columnName is an entry of the comma-separated columnList, blanks around an entry
	 * aside.
	 */
	private static boolean IsColumnListed(String columnList, String columnName)
	{
		// Entries are trimmed before a case-sensitive comparison, so the list "A, B" matches "B"
		// but not "b".
		String[] arrColumns = StringStaticWrapper.Split(columnList, new char[]{','});
		for (int i = 0; i < arrColumns.length; i++)
		{
			if (StringStaticWrapper.op_Equality(arrColumns[i].trim(), columnName))
				return true;
		}
		return false;
	}

	private final void ApplyStyleToTableCell()
	{
		// One tool instance, holding the shared data-type table, is used for every part of the
		// table.
		ApplyStyleToolImp applyStyleTool = new ApplyStyleToolImp(this.dataTypesTable);
		
		this.headerInfo.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);
		// The header row, group and summary parts are null when the table has none and are then
		// skipped.
		if (this.headerRowInfo != null)
			this.headerRowInfo.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);
		this.detailColumns.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);
		if (this.groupHeaderInfo != null)
			this.groupHeaderInfo.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);
		if (this.groupSummaryInfo != null)
			this.groupSummaryInfo.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);
		if (this.summaryRowInfo != null)
			this.summaryRowInfo.ApplyStyleToCell(this.tableStyleInfo, applyStyleTool);

		// Clearing tableStyleInfo drops the table-level style once it has been pushed into every
		// part.
		this.tableStyleInfo = null;
	}

	/**
	 * No table-level or row-level style is produced for Excel, so these parts inherit nothing from
	 * the table.
	 */
	protected RapidStyleInfo ProduceTableStyle(XmlNode tableDef)
	{
		return null;
	}
	
	protected RapidStyleInfo ProduceTableRowStyle(XmlNode tableDef)
	{
		return null;
	}

	protected RapidStyleInfo ProduceColumnHeaderStyle(XmlNode node)
	{
		ExcelRapidStyleInfo retStyle = null;

		// Every call returns a new info object, but all share the one registered ExcelStyle, so
		// the bold style is registered with excelFile only once.
		if (this.headerStyle == null)
		{
			retStyle = new ExcelRapidStyleInfo();
			retStyle.set_FontBold(true);

			this.headerStyle = excelFile.GetExcelStyle(retStyle);
			retStyle.SetExcelStyle(this.headerStyle);

			return retStyle;
		}
		else
		{
			retStyle = new ExcelRapidStyleInfo();
			retStyle.SetExcelStyle(this.headerStyle);
		}

		return retStyle;
	}

	protected RapidStyleInfo ProduceDataColumnStyleInfo(XmlNode tableColDef)
	{
		XmlNode excelFormat = null;
		XmlNode dataColumnSort = null;
		String sDataColumns = null;
		String sDataTypes = null;
		ExcelRapidStyleInfo excelRapidStyleInfo = null;

		// A data column always gets a style object, even without ExcelColumnFormat, unlike
		// ProduceNormalColumnStyleInfo. Boolean attributes must be exactly "True"; "true" gives
		// false.
		excelFormat = tableColDef.SelectSingleNode("ExcelColumnFormat");
		excelRapidStyleInfo = new ExcelRapidStyleInfo();

		if (excelFormat != null)
		{
			excelRapidStyleInfo.set_DataType(super.getAttribute(excelFormat, "DataType"));
			excelRapidStyleInfo.set_Format(super.getAttribute(excelFormat,"ExcelFormat"));
			excelRapidStyleInfo.set_FontBold(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"FontBold"),"True"));
			excelRapidStyleInfo.set_FontItalic(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"FontItalic"),"True"));
			excelRapidStyleInfo.SetWrapText(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"WrapText"),"True"));
		}
		
		dataColumnSort = tableColDef.SelectSingleNode("DataColumnSort");
		if(dataColumnSort != null)
		{
			sDataColumns = super.getAttribute(dataColumnSort,"DataColumn");
			sDataTypes = super.getAttribute(dataColumnSort,"DataType");

			// Columns and types are paired by position without trimming, and extra entries in the
			// longer list are ignored: "A,B,C" with "N,D" records A as N and B as D only.
			if (sDataColumns != null && sDataTypes != null)
			{
				String[] colNames = StringStaticWrapper.Split(sDataColumns, new char[]{','});
				String[] colTypes = StringStaticWrapper.Split(sDataTypes, new char[]{','});
				String sColumnName = null;
				String sColumnType = null;

				for (int i = 0; i < colNames.length && i < colTypes.length; i++)
				{
					sColumnName = colNames[i];
					sColumnType = colTypes[i];

					if (!this.dataTypesTable.ContainsKey(sColumnName))
						this.dataTypesTable.Add(sColumnName, sColumnType);
				}
			}
		}

		return excelRapidStyleInfo;
	}

	protected  RapidStyleInfo ProduceNormalColumnStyleInfo(XmlNode normalColumnDef)
	{
		XmlNode excelFormat = null;
		ExcelRapidStyleInfo excelRapidStyleInfo = null;

		excelFormat = normalColumnDef.SelectSingleNode("ExcelColumnFormat");

		// Without ExcelColumnFormat the column gets a null style, which Apply later fills with a
		// clone of the parent style.
		if (excelFormat != null)
		{
			excelRapidStyleInfo = new ExcelRapidStyleInfo();

			excelRapidStyleInfo.set_DataType(super.getAttribute(excelFormat,"DataType"));
			excelRapidStyleInfo.set_Format(super.getAttribute(excelFormat,"ExcelFormat"));
			excelRapidStyleInfo.set_FontBold(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"FontBold"),"True"));
			excelRapidStyleInfo.set_FontItalic(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"FontItalic"),"True"));
			excelRapidStyleInfo.SetWrapText(StringStaticWrapper.op_Equality(super.getAttribute(excelFormat,"WrapText"),"True"));

			return excelRapidStyleInfo;
		}

		return null;

	}
	
	protected RapidStyleInfo ProduceColumnHeaderRowStyle(XmlNode tableDef)
	{
		return null;
	}

	/**
	 * Pushes a parent part's style into a child style held in a reference wrapper, so the callee
	 * can replace the child object itself.
	 */
	private static class ApplyStyleToolImp implements ApplyStyleTool
	{
		private Hashtable dataTypesTable = null;

		public ApplyStyleToolImp(Hashtable dataTypesTable)
		{
			this.dataTypesTable = dataTypesTable;
		}

		public void Apply(RapidStyleInfo parentStyleInfo, ObjectRefWrapper childStyleInfo)
		{
			ExcelRapidStyleInfo child = null;
			ExcelRapidStyleInfo parent = null;

			// A missing child takes a clone of the parent; an existing child inherits only a null
			// format or data type, so values set by user parameters survive. An empty string is
			// not null and is kept.
			if (parentStyleInfo != null)
			{
				if (childStyleInfo.getValue() == null)
				{
					childStyleInfo.setValue(parentStyleInfo.Clone());
				}
				else
				{
					parent = (ExcelRapidStyleInfo)parentStyleInfo;
					child = (ExcelRapidStyleInfo)childStyleInfo.getValue();
					if (child.get_Format() == null)
						child.set_Format(parent.get_Format());
					if (child.get_DataType() == null)
						child.set_DataType(parent.get_DataType());
				}
			}
		}

		public void ApplyToContentStyle(ObjectRefWrapper parentStyleInfo, ObjectRefWrapper format, boolean isDataColumn, String sColumnName)
		{
			ExcelRapidStyleInfo excelRapidStyleInfo = null;

			// For a data column, a pending format is moved into the style when the style has none,
			// and the wrapper is then cleared so the format is used once. A newly created style
			// takes its type from the shared data-type table.
			if (isDataColumn)
			{
				if (format.getValue() != null)
				{
					if (parentStyleInfo.getValue() != null)
					{
						excelRapidStyleInfo = (ExcelRapidStyleInfo)parentStyleInfo.getValue();
						if (excelRapidStyleInfo.get_Format() == null)
							excelRapidStyleInfo.set_Format((String)format.getValue());
					}
					else
					{
						excelRapidStyleInfo = new ExcelRapidStyleInfo();
						excelRapidStyleInfo.set_Format((String)format.getValue());
						excelRapidStyleInfo.set_DataType(StringStaticWrapper.StringCastClass(this.dataTypesTable.get_Item(sColumnName)));
						parentStyleInfo.setValue(excelRapidStyleInfo);
					}
					format.setValue(null);
				}
			}
			else
			{
				// Non-data columns pass their format on and drop it from the style.
				if (parentStyleInfo.getValue() != null)
				{
					excelRapidStyleInfo = (ExcelRapidStyleInfo)parentStyleInfo.getValue();

					if (excelRapidStyleInfo.get_Format() != null)
						format.setValue(excelRapidStyleInfo.get_Format());

					// The data type is cleared as well as the format, so the style of a non-data
					// column carries neither.
					excelRapidStyleInfo.set_Format(null);
					excelRapidStyleInfo.set_DataType(null);
				}
			}
		}

	}
	
}
