/*
 * Writes a table into an ExcelFile sheet row by row, starting at the file's current row and sheet
 * and handing both back in Finished. Captions, header rows and data rows all go through AddRow,
 * which puts each non-null cell in the column of its array index and merges cells that span more
 * than one column. Header rows are also kept in a list. When a sheet reaches the file's row limit,
 * AddRow autofits that sheet, opens the next one named Export plus its index, and writes the
 * stored headers there again. Autofit flags come from the first AddTableHeader call and are
 * applied to each finished sheet, while the nested __Attrib class gives the runtime the type,
 * constructor, field and method metadata.
 */
package belsaVia.Excel;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import belsaVia.RapidCaption;
import belsaVia.RapidTable;
import belsaVia.RapidTableHeader;
import belsaVia.RapidTableRow;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Type;

public class TableImp extends system.Object implements java.lang.Cloneable, ITypeableImplementable, RapidTable {
    /**
     * Loaded by name on first use by _GetType or writeObject, then reused.
     */
    private static java.lang.Class tableImpClass;
    private ExcelFile excelFile;
    /**
     * Index of the last row written on the current sheet. AddRow increments it before writing, and
     * -1 during a sheet switch makes the first replayed header land on row 0.
     */
    private int rowIdx;
    private int sheetIndex;
    private ExcelSheet sheet;
    private ObjectCache objectCache;
    /**
     * One flag per cell of the first header row, true for a column to autofit. It stays null until
     * AddTableHeader runs on a non-CSV file.
     */
    private boolean[] autoFitFlag;
    /**
     * Header rows in the order they were added, written again at the top of every new sheet.
     */
    private List_1 headers;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Returns the shared metadata instance only when the runtime class is exactly TableImp; for a
     * subclass the comparison fails and the result is null.
     */
    public Type _GetType() throws java.lang.ClassNotFoundException {
        return (tableImpClass == null?(tableImpClass = java.lang.Class.forName("belsaVia.Excel.TableImp")):tableImpClass) == this.getClass()?TableImp.__Attrib._INSTANCE:null;
    }
    
    public TableImp(ExcelFile excelFile, ObjectCache objectCache) {
        super();
        // The list is created with a runtime type description naming RowImp as its element type.
        this.headers = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[belsaVia.Excel.RowImp]", TableImp.__Attrib._INSTANCE, 0));
        this.excelFile = null;
        this.rowIdx = 0;
        this.sheetIndex = 0;
        this.sheet = null;
        this.objectCache = null;
        this.autoFitFlag = null;
        // These assignments replace the defaults above. The table starts from the row and sheet
        // the file reports as current, so a later table on the same file continues after this one
        // once Finished has stored them.
        this.excelFile = excelFile;
        this.rowIdx = excelFile.get_CurrentRow();
        this.sheetIndex = excelFile.get_CurrentSheetIdx();
        this.sheet = excelFile.GetExcelSheet(this.sheetIndex);
        this.objectCache = objectCache;
    }
    
    /**
     * Captions are written but not kept in headers, so they appear once and are not repeated on
     * later sheets.
     */
    public void AddCaption(RapidCaption caption) {
        this.AddRow((RowImp)caption, false);
    }
    
    /**
     * Autofit flags are taken from this row only if none exist yet. The row is then written and
     * stored so it is written again on every new sheet.
     */
    public void AddTableHeader(RapidTableHeader header) {
        RowImp row = (RowImp)header;
        this.ProduceAutoFitInfo(row);
        this.AddRow(row, false);
        this.headers.Add$V$List_1$LSystem_Object$$$T$$(row);
    }
    
    /**
     * Same as AddTableHeader except that it never reads or sets the autofit flags.
     */
    public void AddTableHeaderRow(RapidTableHeader header) {
        RowImp row = (RowImp)header;
        this.AddRow(row, false);
        this.headers.Add$V$List_1$LSystem_Object$$$T$$(row);
    }
    
    /**
     * The row is handed to objectCache only after AddRow has passed its cell values to the sheet.
     */
    public void AddTableRow(RapidTableRow tableRow) {
        RowImp row = (RowImp)tableRow;
        this.AddRow(row, true);
        this.objectCache.PutRowToReuse(row);
    }
    
    /**
     * CSV output gets no flags. A null cell, or a cell with no style info, leaves its column
     * false. Example: a three-cell header whose middle style has ColAutoSize true gives {false,
     * true, false}, and later calls return without changing it.
     */
    private final void ProduceAutoFitInfo(RowImp row) {
        ExcelRapidStyleInfo styleInfo = null;
        if(this.excelFile.IsCSV()) {
            return;
        }
        if (this.autoFitFlag == null) {
            this.autoFitFlag = new boolean[row.GetCells().length];
            CellBase[] cells = row.GetCells();
            for(int i = 0; i < cells.length; i++) {
                CellBase cell = cells[i];
                if (cell != null) {
                    styleInfo = (ExcelRapidStyleInfo)cell.getStryle();
                    if(styleInfo != null) {
                        this.autoFitFlag[i] = styleInfo.get_ColAutoSize();
                    }
                }
            }
            return;
        }
    }
    
    /**
     * Rows reporting IsNull are skipped without using a row index. Columns follow cell array
     * positions, so a null cell leaves its column empty and later cells keep their own indexes.
     */
    private final void AddRow(RowImp row, boolean reUseChildren) {
        CellBase cell = null;
        if(row.IsNull()) {
            return;
        }
        // the current sheet is full: continue on a new sheet and repeat the headers there
        if(this.rowIdx == this.excelFile.GetMaxRows() && this.excelFile.GetMaxRows() > 0) {
            this.setAutoFitInfo(this.sheet);
            ++this.sheetIndex;
            this.sheet = this.excelFile.GetExcelSheet(this.sheetIndex);
            this.sheet.SetSheetName(StringStaticWrapper.Concat("Export", Boxer.Box(this.sheetIndex)));
            // -1 rather than 0 because each AddRow, including the calls made inside WriteHeaders,
            // increments before writing.
            this.rowIdx = -1;
            this.WriteHeaders();
        }
        ++this.rowIdx;
        CellBase[] cells = row.GetCells();
        for(int i = 0; i < cells.length; i++) {
            cell = cells[i];
            if(cell != null) {
                this.sheet.AddCell(this.rowIdx, i, cell.GetValue(), cell.getStryle());
                // A cell whose span is above 1 gets a Merge call at this row and column, with 1
                // and the span as the extent.
                if(cell.GetSpan() > 1) {
                    this.sheet.Merge(this.rowIdx, i, 1, cell.GetSpan());
                }
            }
        }
    }
    
    /**
     * Writes each stored header through AddRow in order. It relies on rowIdx having been set to -1
     * so that the headers start at row 0.
     */
    private final void WriteHeaders() {
        int i = 0;
        RowImp row = null;
        for(i = 0; i < this.headers.get_Count(); ++i) {
            row = (RowImp)this.headers.get_Item$LSystem_Object$$$T$$List_1$I$(i);
            this.AddRow(row, false);
        }
    }
    
    /**
     * Does nothing when no flags were produced, as for CSV output or for a table that never called
     * AddTableHeader.
     */
    private final void setAutoFitInfo(ExcelSheet sheet) {
        int i = 0;
        // The flags come from the first header row only: columns past its width are never fitted,
        // and flagged indexes past a sheet's real column count are still passed to AutoFitColumn.
        if (this.autoFitFlag != null) {
            for (i = 0; i < this.autoFitFlag .length; i++) {
                if (this.autoFitFlag[i]) {
                    sheet.AutoFitColumn(i);
                }
            }
            return;
        }
    }
    
    /**
     * Call this after the last row. It autofits the sheet in use and stores rowIdx and sheetIndex
     * back into the file, where the next TableImp constructor reads them.
     */
    public void Finished() {
        this.setAutoFitInfo(this.sheet);
        this.excelFile.set_CurrentRow(this.rowIdx);
        this.excelFile.set_CurrentSheetIdx(this.sheetIndex);
    }
    
    /**
     * Serialization hook: writes the default fields, then signals the runtime serialization layer
     * with this class. Any exception, checked or not, leaves through rethrow.
     */
    private void writeObject(java.io.ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, tableImpClass == null?(tableImpClass = java.lang.Class.forName("belsaVia.Excel.TableImp")):tableImpClass);
        } catch(java.lang.Throwable ex) {
            throw rethrow(ex);
        }
    }
    
    /**
     * Passes the ITypeable straight to the base class and leaves every field at its Java default,
     * including a null headers list.
     */
    public TableImp(ITypeable t) {
        super(t);
    }
    
    /**
     * Throws the given exception unchanged. The cast to T is erased, so checked exceptions escape
     * without being declared or wrapped, and the return type lets callers write throw rethrow(ex).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable ex) throws T {
        throw (T)ex;
    }
    
    /**
     * Metadata for the runtime's reflection layer: the type name, base type and interface, the
     * two-parameter constructor, the seven fields, and the method names split into private and
     * non-private.
     */
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable {
        public static final TableImp.__Attrib _INSTANCE = new TableImp.__Attrib();
        public static final long versionSignature = 1355918497L;
        
        public __Attrib() {
        }
        
        public void createTypeData() {
            this.addTypeData("belsaVia.Excel.TableImp", "belsaVia", 1048576, null, null, null);
            this.addBaseType("System.Object");
            this.addInterfaces(new java.lang.String[] {"belsaVia.RapidTable"});
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor"
                , 6278, 0
                , null
                , null
                , new ParameterInfo[] {
                    null
                    , this.createParameterInfo("excelFile", "belsaVia.Excel.ExcelFile", 1, 0, null)
                    , this.createParameterInfo("objectCache", "belsaVia.Excel.ObjectCache", 2, 0, null)
                 }
            , null);
        }
        
        public void createFieldData() {
            this.addFieldData("excelFile", "excelFile", "belsaVia.Excel.ExcelFile", 1, null);
            this.addFieldData("rowIdx", "rowIdx", "System.Int32", 1, null);
            this.addFieldData("sheetIndex", "sheetIndex", "System.Int32", 1, null);
            this.addFieldData("sheet", "sheet", "belsaVia.Excel.ExcelSheet", 1, null);
            this.addFieldData("objectCache", "objectCache", "belsaVia.Excel.ObjectCache", 1, null);
            this.addFieldData("autoFitFlag", "autoFitFlag", "System.Boolean[]", 1, null);
            this.addFieldData("headers", "headers", "System.Collections.Generic.List`1[belsaVia.Excel.RowImp]", 1, null);
        }
        
        public void createReflectionCache() {
            this.InitReflectionCache(1, 0);
        }
        
        protected java.lang.String[] GetPrivateMethodsNames() {
            return new java.lang.String[] {"ProduceAutoFitInfo", "AddRow", "WriteHeaders", "setAutoFitInfo"};
        }
        
        protected java.lang.String[] GetNonPrivateMethodsNames() {
            return new java.lang.String[] {"AddCaption", "AddTableHeader", "AddTableHeaderRow", "AddTableRow", "Finished"};
        }
        
        /**
         * Builds method data on demand for a lower-case member name and returns null for unknown
         * names. Each parameter array holds a null first entry followed by the named parameters,
         * numbered from 1.
         */
        protected MethodData[] createMethodData(java.lang.String member) {
            if(member.equals("addcaption")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AddCaption"
                    , "AddCaption"
                    , 486
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("caption", "belsaVia.RapidCaption", 1, 0, null)
                     }
                    , null, 0, 0, 0);
                return datas;
            } else if(member.equals("addrow")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AddRow"
                    , "AddRow"
                    , 129
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("row", "belsaVia.Excel.RowImp", 1, 0, null)
                        , this.createParameterInfo("reUseChildren", "System.Boolean", 2, 0, null)
                     }
                    , null, 0, 0, 5);
                return datas;
            } else if(member.equals("addtableheader")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AddTableHeader"
                    , "AddTableHeader"
                    , 486
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("header", "belsaVia.RapidTableHeader", 1, 0, null)
                     }
                    , null, 0, 0, 1);
                return datas;
            } else if(member.equals("addtableheaderrow")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AddTableHeaderRow"
                    , "AddTableHeaderRow"
                    , 486
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("header", "belsaVia.RapidTableHeader", 1, 0, null)
                     }
                    , null, 0, 0, 2);
                return datas;
            } else if(member.equals("addtablerow")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("AddTableRow"
                    , "AddTableRow"
                    , 486
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("tableRow", "belsaVia.RapidTableRow", 1, 0, null)
                     }
                    , null, 0, 0, 3);
                return datas;
            } else if(member.equals("finished")) {
                return new MethodData[] {
                    TypeInfo.CreateMethodData("Finished"
                        , "Finished"
                        , 486
                        , 0
                        , null
                        , null
                        , ""
                        , new ParameterInfo[] {null}
                        , null, 0, 0, 8)
                 };
            } else if(member.equals("produceautofitinfo")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("ProduceAutoFitInfo"
                    , "ProduceAutoFitInfo"
                    , 129
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("row", "belsaVia.Excel.RowImp", 1, 0, null)
                     }
                    , null, 0, 0, 4);
                return datas;
            } else if(member.equals("setautofitinfo")) {
                MethodData[] datas = new MethodData[1];
                datas[0] = TypeInfo.CreateMethodData("setAutoFitInfo"
                    , "setAutoFitInfo"
                    , 129
                    , 0
                    , null
                    , null
                    , ""
                    , new ParameterInfo[] {
                        null
                        , this.createParameterInfo("sheet", "belsaVia.Excel.ExcelSheet", 1, 0, null)
                     }
                    , null, 0, 0, 7);
                return datas;
            } else {
                return !member.equals("writeheaders")?null:new MethodData[] {
                    TypeInfo.CreateMethodData("WriteHeaders"
                        , "WriteHeaders"
                        , 129
                        , 0
                        , null
                        , null
                        , ""
                        , new ParameterInfo[] {null}
                        , null, 0, 0, 6)
                 };
            }
        }
    }
}
