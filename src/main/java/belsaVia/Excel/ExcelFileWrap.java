/*
 * Builds an Excel or CSV workbook through Aspose.Cells and hands out its sheets and styles. The
 * three-string constructor loads the embedded license, picks the file format and row and column
 * limits from the format name, and optionally encrypts the new empty workbook. Callers then get
 * SheetImp objects from GetExcelSheet, all of which share this workbook and one ExcelCache.
 * GetExcelStyle turns a RapidStyleInfo into an ExcelStyleImp and caches it. Close writes the
 * workbook to the file name held by the base class. The nested __Attrib describes the type,
 * constructor, fields and methods to the clr.compiler type-information layer.
 */
package belsaVia.Excel;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import com.aspose.cells.EncryptionType;
import com.aspose.cells.FileFormatType;
import com.aspose.cells.License;
import com.aspose.cells.Style;
import com.aspose.cells.Workbook;

import torderia.PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538;

import java.io.ObjectOutputStream;
import java.io.StringBufferInputStream;

import rdExcel.ExcelCache;
import rdExcel.rdInternational;

import belsaVia.RapidStyleInfo;

import system.ClrInt32;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueTypeRefWrapper;

/**
 * Implements ITypeableImplementable so that _GetType can report the __Attrib metadata. Only the
 * three-string constructor sets the instance fields below.
 */
public class ExcelFileWrap extends ExcelFile implements Cloneable, ITypeableImplementable
{
    /**
     * Class object for ExcelFileWrap, loaded with Class.forName on first use in writeObject or
     * _GetType and reused afterwards.
     */
    private static Class fileWrapClass;

    private Workbook workbook;
    /**
     * SheetImp instances in creation order. Each sheet is built with the list count as its index
     * and then added, so a sheet's position here always equals its index, which GetExcelSheet
     * relies on.
     */
    private List_1 allSheets;
    /**
     * One cache passed to every sheet this file creates.
     */
    private ExcelCache excelCache;
    
    public ExcelFileWrap(String fileName, String fileFormat, String filePassword)
    {
        super(fileName);

      // The format branch below sets this before the workbook is created.
      int fileType = 0;
       this.allSheets = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[belsaVia.Excel.SheetImp]", ExcelFileWrap.__Attrib._INSTANCE, 0));
       this.workbook = null;
       this.excelCache = null;

 //setting license for aspose
       String sAsposeLicense = "<?xml version=\"1.0\" encoding=\"utf-8\"?><License><Data><LicensedTo>Example Licensee Corp</LicensedTo><LicenseType>Developer OEM</LicenseType><LicenseNote>Limited to 1 developer.</LicenseNote><OrderID>ORDER_ID_PLACEHOLDER</OrderID><OEM>This is a redistributable license</OEM><Products><Product>Aspose.Cells for Java</Product></Products><EditionType>Enterprise</EditionType><SerialNumber>SERIAL_NUMBER_PLACEHOLDER</SerialNumber><SubscriptionExpiry>20140409</SubscriptionExpiry><LicenseVersion>2.2</LicenseVersion></Data><Signature>LICENSE_SIGNATURE_PLACEHOLDER</Signature></License>";
       StringBufferInputStream stream = new StringBufferInputStream((String) sAsposeLicense);
       // The embedded license XML is read from a string stream and applied to Aspose.Cells before
       // the Workbook below is constructed.
       License licAspose = new License();
       licAspose.setLicense(stream);
       // The XLS and CSV checks ignore case, and any other value falls through to XLSX.
       if (StringStaticWrapper.op_Equality(StringStaticWrapper.ToUpper(fileFormat), "XLS"))
        {
           // Each format stores its row and column limits on the base class: 65536 rows by 256
           // columns for XLS.
           fileType = FileFormatType.EXCEL_97_TO_2003;
           super.nExcelMaxRows = 0x10000;
           super.nExcelMaxCols = 0x100;
        }
       else if(StringStaticWrapper.op_Equality(StringStaticWrapper.ToUpper(fileFormat), "CSV"))
         {
           fileType = FileFormatType.CSV;
           // CSV stores -1 for both limits and sets isCSV on the base class.
           super.nExcelMaxRows = -1;
           super.nExcelMaxCols = -1;
			this.isCSV = true;
            
            }
         else
         {
           // Any format name other than XLS or CSV, including null or empty, ends up here: 1048576
           // rows by 16384 columns.
           fileType = FileFormatType.XLSX;
           super.nExcelMaxRows = 0x100000;
           super.nExcelMaxCols = 0x4000;
         }

        this.workbook = new Workbook(fileType);  // create an empty workbook in the chosen format

        // A null or empty password leaves the workbook unencrypted. Otherwise the password goes
        // into the workbook settings, and encryption options are set twice: XOR with key length
        // 40, then the strong cryptographic provider with 128.
        if (!StringStaticWrapper.IsNullOrEmpty(filePassword))
        {
            this.workbook.getSettings().setPassword(filePassword);
            this.workbook.setEncryptionOptions(EncryptionType.XOR, 40);
            this.workbook.setEncryptionOptions(EncryptionType.STRONG_CRYPTOGRAPHIC_PROVIDER, 0x80);
            
        }
         this.excelCache = new ExcelCache();
            
    }

    /**
     * Nothing reaches disk until this is called. It writes the whole workbook, with every sheet
     * filled so far, to the base class fileName.
     */
    public void Close()
    {
        // save the file
        this.workbook.save(super.fileName);
    }

    /**
     * Returns the existing sheet when sheetIndex is below the number created so far. Otherwise it
     * creates one new sheet whose index is the current count, not sheetIndex. With two sheets,
     * GetExcelSheet(1) returns the second one, while GetExcelSheet(5) creates and returns a sheet
     * with index 2.
     */
    public ExcelSheet GetExcelSheet(int sheetIndex)
    {
       SheetImp sheet = null;

        if (sheetIndex < allSheets.get_Count())
        {
            return (SheetImp) allSheets.get_Item$LSystem_Object$$$T$$List_1$I$(sheetIndex);
           
            
        }
        sheet = new SheetImp(this, this.workbook, allSheets.get_Count(), excelCache);
       
       allSheets.Add$V$List_1$LSystem_Object$$$T$$(sheet);
       return sheet;
        
    }

  

   
    /**
     * The styleInfo must be an ExcelRapidStyleInfo. The result holds an Aspose Style, a normalized
     * data type and a number format string. It is stored back on the style info, so a later call
     * with the same object returns the same ExcelStyleImp without rebuilding it. A null styleInfo
     * gives null.
     */
    public ExcelStyle GetExcelStyle(RapidStyleInfo styleInfo)
    {
        // TryGetValue writes the matched case number into this box through a reference wrapper.
        ClrInt32 dataTypeCase = Boxer.Box(0);

        if (styleInfo == null)
        {
            return null;
        }

        ExcelRapidStyleInfo excelRapidStyleInfo = (ExcelRapidStyleInfo) styleInfo;
        ExcelStyleImp excelStyle = (ExcelStyleImp) excelRapidStyleInfo.GetExcelStyle();
       if (excelStyle == null)
        {
            Style cellStyle = new Style();
           String dataType = excelRapidStyleInfo.get_DataType();
           String numberFormat = excelRapidStyleInfo.get_Format();
            // Starts as "" so that a recognized data type with no format keeps an empty string.
            if (numberFormat == null)
            {
               numberFormat = ""; 
            
            }
            // With no data type, only the format is used. "Short Date" becomes the fixed pattern
            // m/d/yyyy, any other value is passed through unchanged, and dataType stays as given.
            if (StringStaticWrapper.IsNullOrEmpty(excelRapidStyleInfo.get_DataType()))
            {
                if (StringStaticWrapper.op_Equality(excelRapidStyleInfo.get_Format(), "Short Date"))
                {
                    numberFormat = "m/d/yyyy";
                   
                
                }
                else
               {
                   numberFormat = excelRapidStyleInfo.get_Format();
                    
                } 
            }
          
            else
            {
                if (dataType != null)
                {
                    // lazily build the lookup from data type names to switch cases
                    if (PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538.dataTypeCases == null)
                    {
                      // Seven entries; the short and long name of each kind map to neighbouring
                      // cases that share one branch of the switch. The table is built once and
                      // then kept in a static field.
                      Dictionary_2 dataTypeCases = new Dictionary_2(7, GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.String,System.Int32]", ExcelFileWrap.__Attrib._INSTANCE, 1));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("D", Boxer.Box(0));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Date", Boxer.Box(1));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("DateTime", Boxer.Box(2));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("N", Boxer.Box(3));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Number", Boxer.Box(4));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("C", Boxer.Box(5));
                        dataTypeCases.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$("Currency", Boxer.Box(6));
                        PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538.dataTypeCases = dataTypeCases;
                    }
                    // An unrecognized data type skips the switch, so dataType keeps its given
                    // value and numberFormat stays "".
                    if (PrivateImplementationDetails39F4116A_F9BA_471A_9035_522344512538.dataTypeCases.TryGetValue(dataType, ValueTypeRefWrapper.Box(dataTypeCase)))
                    {
                        switch (dataTypeCase.getValue())
                        {
                            // Date kinds are normalized to "D". A "Short Date" format here is
                            // resolved through rdInternational, not the fixed pattern used when
                            // there is no data type.
                            case 0:
                            case 1:
                            case 2:
                                if (StringStaticWrapper.IsNullOrEmpty(excelRapidStyleInfo.get_Format()))
                                {
                                    // With no format given, the style uses a built-in number
                                    // format index and numberFormat stays "".
                                    cellStyle.setNumber(nDateFormatDefault);
                                    
                                }
                                else if (StringStaticWrapper.op_Equality(excelRapidStyleInfo.get_Format(), "Short Date"))
                                {
                                    numberFormat = rdInternational.GetSpecificBrowserDateFormat("Short Date");
                                }
                                else
                                {
                                   numberFormat = excelRapidStyleInfo.get_Format();
                                }
                               dataType = "D";
                                break;

                            case 3:
                            case 4:
                                // With no format, the default numeric format index is applied and
                                // numberFormat stays "".
                                if (StringStaticWrapper.IsNullOrEmpty(excelRapidStyleInfo.get_Format()))
                                {
                                    cellStyle.setNumber(nNumericFormatDefault);
                                }
                                else
                                {
                                   numberFormat = excelRapidStyleInfo.get_Format();
                                }
                               dataType = "N";
                                break;

                            // Currency is stored under data type "N", like numbers; only the
                            // default format index differs. Example: data type "Currency" with a
                            // null format calls setNumber(7), leaves numberFormat as "" and sets
                            // dataType to "N".
                            case 5:
                            case 6:
                                if (StringStaticWrapper.IsNullOrEmpty(excelRapidStyleInfo.get_Format()))
                                {
                                    cellStyle.setNumber(nCurrencyFormatDefault);
                                }
                                else
                                {
                                   numberFormat = excelRapidStyleInfo.get_Format();
                                }
                               dataType = "N";
                                break;
                        }
                    }
                }
            }
            // Bold, italic and wrap are only ever switched on; false leaves the new Style's own
            // setting.
            if (excelRapidStyleInfo.get_FontBold())
            {
                cellStyle.getFont().setBold(true);
            }
            if (excelRapidStyleInfo.get_FontItalic())
            {
                cellStyle.getFont().setItalic(true);
            }
            if (excelRapidStyleInfo.GetWrapText())
            {
               cellStyle.setTextWrapped(true);
            }
            excelStyle = new ExcelStyleImp();
            excelStyle.set_CellStyle(cellStyle);
            excelStyle.set_DataType(dataType);
            excelStyle.set_Format(numberFormat);
           // This caching is what lets later calls skip the build above.
           excelRapidStyleInfo.SetExcelStyle(excelStyle);
        }
        return excelStyle;
        
    }
        
    
      /**
       * Used by the typeable runtime. It only calls the base constructor, so workbook, allSheets
       * and excelCache stay null and no license or format setup runs.
       */
      public ExcelFileWrap(ITypeable typeable)
          {
              super(typeable);
          }

       
  public static final long serialVersionUID = 13303790;
    /**
     * Built-in number format indices passed to Style.setNumber when a date, number or currency
     * type has no explicit format.
     */
    private static final int nDateFormatDefault = 14;
    private static final int nNumericFormatDefault = 0;
    private static final int nCurrencyFormatDefault = 7;
    public static final long versionSignature = 1355918497;

    /**
     * Writes the fields with defaultWriteObject, then tells FormatterServices that serialization
     * of this object has ended. Any Throwable, checked ones included, is rethrown unchanged
     * through rethrow$.
     */
    private  void writeObject(ObjectOutputStream s) {
    try 
    {
        s.defaultWriteObject();
        FormatterServices.EndSerializationEvent(this, s, (fileWrapClass == null) ? (fileWrapClass = Class.forName("belsaVia.Excel.ExcelFileWrap")) : fileWrapClass);
    } 
   catch (Throwable undeclared$) 
   {
        throw rethrow$(undeclared$);
    }
}
      /**
       * Casts the Throwable to an inferred type parameter, so a checked exception can leave a
       * method that does not declare it. No RuntimeException is ever returned.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T 
    {
        throw (T) t;
    }
     /**
      * Returns the __Attrib singleton only when the runtime class is exactly ExcelFileWrap; for a
      * subclass instance it returns null.
      */
     public Type _GetType() throws ClassNotFoundException
       {
        return ((fileWrapClass == null) ? (fileWrapClass = Class.forName("belsaVia.Excel.ExcelFileWrap")) : fileWrapClass) == getClass() ? ExcelFileWrap.__Attrib._INSTANCE : null;
    }
         
    /**
     * Metadata for the clr.compiler layer: the type name and its base ExcelFile, the three-string
     * constructor, the six fields, and the three public methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final ExcelFileWrap.__Attrib _INSTANCE = new ExcelFileWrap.__Attrib();
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() 
        {
            addTypeData("belsaVia.Excel.ExcelFileWrap", "belsaVia", 1048576, null, null, null);
            addBaseType("belsaVia.Excel.ExcelFile");
        }
        
        public void createConstructorData() 
        {
            GenericParameterType[] types = null;
            
            // The first ParameterInfo slot is null, and the named parameters follow at positions 1
            // to 3.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]
                  {null, createParameterInfo("fileName", "System.String", 1, 0, types), createParameterInfo("fileFormat", "System.String", 2, 0, types), createParameterInfo("filePassword", "System.String", 3, 0, types)}, null);
        }
        
        public void createFieldData() 
        {
            addFieldData("nDateFormatDefault", "nDateFormatDefault", "System.Int32", 32849, null);
            addFieldData("nNumericFormatDefault", "nNumericFormatDefault", "System.Int32", 32849, null);
            addFieldData("nCurrencyFormatDefault", "nCurrencyFormatDefault", "System.Int32", 32849, null);
            addFieldData("workbook", "workbook", "com.aspose.cells.Workbook", 1, null);
            addFieldData("allSheets", "allSheets", "System.Collections.Generic.List`1[belsaVia.Excel.SheetImp]", 1, null);
            addFieldData("excelCache", "excelCache", "rdExcel.ExcelCache", 1, null);
        }
        
        public void createReflectionCache() {
            InitReflectionCache(2, 0);
        }
        
        protected String[] GetNonPrivateMethodsNames() 
        {
            return new String[]{"Close", "GetExcelSheet", "GetExcelStyle"};
        }
        
        /**
         * Lookups arrive as lower-case names. Each known name gives one MethodData, whose first
         * ParameterInfo describes the return type (null for void Close). Any other name gives
         * null.
         */
        protected MethodData[] createMethodData(String name) 
        {
            if (name.equals("close")) {
                return new MethodData[]{CreateMethodData("Close", "Close", 707, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 0)};
            }
            if (name.equals("getexcelsheet")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                methodData[0] = CreateMethodData("GetExcelSheet", "GetExcelSheet", 707, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "belsaVia.Excel.ExcelSheet", 0, 0, types), createParameterInfo("sheetIndex", "System.Int32", 1, 0, types)}, types, 0, 0, 1);
                return methodData;
                }
            if (name.equals("getexcelstyle")) {
                MethodData[] methodData = new MethodData[1];
                GenericParameterType[] types = null;
                
                methodData[0] = CreateMethodData("GetExcelStyle", "GetExcelStyle", 707, 0, null, null, "", new ParameterInfo[]{
                        
        createParameterInfo(null, "belsaVia.Excel.ExcelStyle", 0, 0, types), createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, types)}, types, 0, 0, 2);
                return methodData;
            }
            
            return null;
        }
    }
}
