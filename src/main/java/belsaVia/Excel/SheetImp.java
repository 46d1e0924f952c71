/*
 * Writes string values into one worksheet of an Aspose.Cells Workbook. The constructor picks the
 * sheet by index through getSheet, which appends a sheet when the index equals the current count.
 * AddCell asks the ExcelFile for a style and, if there is one, uses the ExcelCache to decide what
 * to write. The choices are a label pair for boolean-like formats, a parsed date or number, or
 * text preformatted by rdUtility. The style's custom format is set only the first time the style
 * object is used. dtValue and nValue are scratch fields that hold parse results between calls, and
 * __FieldRef__0 reaches nValue through the two static accessors.
 */
package belsaVia.Excel;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import com.aspose.cells.Style;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.aspose.cells.WorksheetCollection;

import java.io.ObjectOutputStream;
import java.util.Iterator;

import rdExcel.ExcelCache;
import rdExcel.rdUtility;

import belsaVia.RapidStyleInfo;

import system.ClrDouble;
import system.DateTime;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SheetImp extends system.Object implements Cloneable,ITypeableImplementable,ExcelSheet
{
  /**
   * Assignment order matters because getSheet reads this.workbook, which must be set before the
   * sheet lookup.
   */
  public SheetImp(ExcelFile excelFile,Workbook workbook,int sheetIndx,ExcelCache excelCache)
  {
    super();
    this.workbook = null;
    worksheet = null;
    this.excelFile = null;
    this.excelCache = null;
    dtValue = new DateTime();
    nValue = 0.0D;
    this.excelFile = excelFile;
    this.workbook = workbook;
    worksheet = getSheet(sheetIndx);
    this.excelCache = excelCache;
  }

  // Appends a new sheet when the index is one past the last existing sheet
  private final Worksheet getSheet(int sheetIndx)
  {
    WorksheetCollection wss = workbook.getWorksheets();
    // Example: with 2 sheets, index 2 appends a third sheet and the loop below returns it. With
    // index 5 nothing is appended, the loop ends without a match, and the last sheet is returned.
    if(wss.getCount() == sheetIndx)
    {
      wss.add();
    }
    int i = 0;
    Iterator iter = wss.iterator();
    Worksheet ws = null;
    // ws keeps the most recently visited sheet, so no match yields the last sheet, or null for an
    // empty collection.
    for(i=0;iter.hasNext();i++)
    {
      ws = ((Worksheet)iter.next());
      if(i == sheetIndx)
      {
        break;
      }
    }
    return ws;
  }

  public void SetSheetName(String sheetName)
  {
    worksheet.setName(sheetName);
  }

  /**
   * Without a resolved style the value is written as plain text. Otherwise the format and data
   * type decide how it is stored, and the style is then applied to the cell.
   */
  public void AddCell(int row,int col,String value,RapidStyleInfo styleInfo)
  {
    Style cellStyle = null;
    int formatType = 0;
    String dataType = null;
    String customFormat = null;
    ExcelStyleImp excelStyle = ((ExcelStyleImp)excelFile.GetExcelStyle(styleInfo));
    boolean isSupportFormat = true;
    cellStyle = excelStyle == null ? null : excelStyle.get_CellStyle();

    if((cellStyle != null))
    {
      customFormat = excelStyle.get_Format();
      formatType = 0;
      isSupportFormat = true;
      // A special format that matches none of the three pairs below writes no value, and the cell
      // only receives the style.
      if(excelCache.IsSpecialFormat(customFormat))
      {
        if((StringStaticWrapper.op_Equality(customFormat,"T/F")) || (StringStaticWrapper.op_Equality(customFormat,"True/False")))
        {
          // Only "0" or "False" (any case) give False. Every other value, including "" or "no",
          // gives True. Equals(..., 5): 5 = ordinal, case-insensitive string comparison.
          if((StringStaticWrapper.op_Equality(value,"0")) || (StringStaticWrapper.Equals(value,"False",5)))
          {
            worksheet.getCells().get(row,col).setValue("False");
          }
          else
          {
            worksheet.getCells().get(row,col).setValue("True");
          }
          // Clearing customFormat keeps the pair's format string from being set as the style's
          // custom number format below.
          customFormat = null;
        }
        else if(StringStaticWrapper.op_Equality(customFormat,"Yes/No"))
        {
          // Only "0" or "No" (any case) give No, and every other value gives Yes.
          if((StringStaticWrapper.op_Equality(value,"0")) || (StringStaticWrapper.Equals(value,"No",5)))
          {
            worksheet.getCells().get(row,col).setValue("No");
          }
          else
          {
            worksheet.getCells().get(row,col).setValue("Yes");
          }
          customFormat = null;
        }
        else if(StringStaticWrapper.op_Equality(customFormat,"On/Off"))
        {
          // Only "0" or "Off" (any case) give Off, and every other value gives On.
          if((StringStaticWrapper.op_Equality(value,"0")) || (StringStaticWrapper.Equals(value,"Off",5)))
          {
            worksheet.getCells().get(row,col).setValue("Off");
          }
          else
          {
            worksheet.getCells().get(row,col).setValue("On");
          }
          customFormat = null;
        }
      }
      else
      {
        dataType = excelStyle.get_DataType();
        if((dataType != null)
          )
        {
          if(StringStaticWrapper.op_Equality(dataType,"D"))
          {
            // A date format the cache does not support sends the value to the text-formatting step
            // below instead of writing it here.
            if(excelCache.isNotSupportDateFormat(customFormat))
            {
              isSupportFormat = false;
            }
            else if(DateTime.TryParse(value,dtValue))
            {
              // The second argument of putValue asks Aspose.Cells to convert the string, so the
              // cell stores a date rather than text.
              worksheet.getCells().get(row,col).putValue(ObjectStaticWrapper.toString(dtValue),true);
            }
            else
            {
              // Unparseable date input is kept as text.
              worksheet.getCells().get(row,col).setValue(value);
            }
          }
          else if((StringStaticWrapper.op_Equality(dataType,"N")) || (StringStaticWrapper.op_Equality(dataType,"C")))
          {
            // Number and "C" data share this path, and an unsupported format goes to the
            // text-formatting step below.
            if(excelCache.isNotSupportNumberFormat(customFormat))
            {
              isSupportFormat = false;
            }
            // The boxed reference lets TryParse write the parsed number into nValue
            else if(ClrDouble.TryParse(value,__FieldRef__0.Box(this)))
            {
              worksheet.getCells().get(row,col).putValue(nValue);
              // Only these two formats pick a format type from the parsed number, and GetFormat
              // uses it below. All other formats use type 0.
              if(StringStaticWrapper.op_Equality(customFormat,"mp") || StringStaticWrapper.op_Equality(customFormat,"mps3"))
              {
                formatType = excelFile.GetDataFormatType(nValue);
              }
            }
            else
            {
              worksheet.getCells().get(row,col).setValue(value);
            }
          }
          else
          {
            worksheet.getCells().get(row,col).setValue(value);
          }
        }
        else
        {
          worksheet.getCells().get(row,col).setValue(value);
        }
      }
      // For an unsupported format the formatted label is written as a string, which replaces any
      // value written above. customFormat is then cleared so the style gets no custom format.
      if(!isSupportFormat)
      {
        String sLabel = value;
        if(StringStaticWrapper.op_Inequality(customFormat,"HTML"))
        {
          sLabel = rdUtility.sFormatValue(sLabel,customFormat,false,false,false);
        }
        else
        {
          // HTML values are not formatted. Only &nbsp; is replaced, by the numeric entity.
          sLabel = StringStaticWrapper.Replace(sLabel,"&nbsp;","&#160;");
        }
        worksheet.getCells().get(row,col).setValue(sLabel);
        customFormat = null;
      }
      // The flag is cleared even when customFormat is empty. The first cell written with a given
      // style object therefore decides its custom format, and if that cell was a boolean label or
      // an unsupported format, the style keeps no custom format for later cells.
      if(excelStyle.IsNotReady())
      {
        excelStyle.SetIsNotReady(false);
        if(!StringStaticWrapper.IsNullOrEmpty(customFormat))
        {
          cellStyle.setCustom(excelCache.GetFormat(customFormat,formatType));
        }
      }
      // The style is applied on every call, even when the custom format was set earlier.
      worksheet.getCells().get(row,col).setStyle(cellStyle);
    }
    else
    {
      worksheet.getCells().get(row,col).setValue(value);
    }
  }

  /**
   * Read accessor for nValue, used by __FieldRef__0.getValue.
   */
  public static double _access$100(SheetImp imp)
  {
    return imp.nValue;
  }

  /**
   * Write accessor for nValue, used by __FieldRef__0.setValue.
   */
  public static void _access$202(SheetImp imp,double nValue)
  {
    imp.nValue = nValue;
  }

  public void AutoFitColumn(int col)
  {
    worksheet.autoFitColumn(col);
  }

  public void Merge(int row,int col,int rowSpan,int colSpan)
  {
    // rowSpan and colSpan are counts of rows and columns starting at (row, col), not end indexes.
    worksheet.getCells().merge(row,col,rowSpan,colSpan);
  }

  private Workbook workbook;

  private Worksheet worksheet;

  private ExcelFile excelFile;

  private ExcelCache excelCache;

  /**
   * Scratch target for DateTime.TryParse, reused on every AddCell call.
   */
  private DateTime dtValue;

  /**
   * Scratch target for the number parse. Its value after AddCell is whatever the last successful
   * parse wrote.
   */
  private double nValue;

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this,stream,((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.SheetImp")) : cachedClass));
    }
    catch(Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Leaves every field at its Java default, so the worksheet is null until it is set some other
   * way.
   */
  public SheetImp(ITypeable typeable)
  {
    super(typeable);
  }

  private static Class cachedClass;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Type info is only reported for exact instances of this class, not subclasses
    return (((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.SheetImp")) : cachedClass) != getClass()) ? null : SheetImp.__Attrib._INSTANCE;
  }

  /**
   * Gives dtValue a fresh DateTime whenever struct fields are reset.
   */
  protected void InitStructFields()
  {
    super.InitStructFields();
    dtValue = new DateTime();
  }

  /**
   * Clones dtValue so a cloned sheet does not share its date scratch value with the original.
   */
  protected void CloneStructFields()
  {
    super.CloneStructFields();
    dtValue = ((DateTime)dtValue.__Clone__());
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T
  {
      throw ((T)exception);
  }


  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final SheetImp.__Attrib _INSTANCE = new SheetImp.__Attrib();

    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("belsaVia.Excel.SheetImp","belsaVia",1048576,null,null,null);
      addBaseType("System.Object");
      addInterfaces(new String[]{"belsaVia.Excel.ExcelSheet"});
    }

    public void createConstructorData()
    {
      GenericParameterType[] GenArgs = null;
      addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("excelFile","belsaVia.Excel.ExcelFile",1,0,GenArgs),createParameterInfo("workbook","com.aspose.cells.Workbook",2,0,GenArgs),createParameterInfo("sheetIndx","System.Int32",3,0,GenArgs),createParameterInfo("excelCache","rdExcel.ExcelCache",4,0,GenArgs)},null);
    }

    public void createFieldData()
    {
      addFieldData("workbook","workbook","com.aspose.cells.Workbook",1,null);
      addFieldData("worksheet","worksheet","com.aspose.cells.Worksheet",1,null);
      addFieldData("excelFile","excelFile","belsaVia.Excel.ExcelFile",1,null);
      addFieldData("excelCache","excelCache","rdExcel.ExcelCache",1,null);
      addFieldData("dtValue","dtValue","System.DateTime",1,null);
      addFieldData("nValue","nValue","System.Double",1,null);
    }

    protected String[] GetPrivateMethodsNames()
    {
      return new String[]{"getSheet"};
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{"SetSheetName","AddCell","AutoFitColumn","Merge"};
    }

    protected MethodData[] createMethodData(String s)
    {
      GenericParameterType[] GenArgs = null;
      if(s.equals("addcell"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("AddCell","AddCell",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("row","System.Int32",1,0,GenArgs),createParameterInfo("col","System.Int32",2,0,GenArgs),createParameterInfo("value","System.String",3,0,GenArgs),createParameterInfo("styleInfo","belsaVia.RapidStyleInfo",4,0,GenArgs)},GenArgs,0,0,2)};
      }
      if(s.equals("autofitcolumn"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("AutoFitColumn","AutoFitColumn",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("col","System.Int32",1,0,GenArgs)},GenArgs,0,0,3)};
      }
      if(s.equals("getsheet"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("getSheet","getSheet",129,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"com.aspose.cells.Worksheet",0,0,GenArgs),createParameterInfo("sheetIndx","System.Int32",1,0,GenArgs)},GenArgs,0,0,0)};
      }
      if(s.equals("merge"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("Merge","Merge",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("row","System.Int32",1,0,GenArgs),createParameterInfo("col","System.Int32",2,0,GenArgs),createParameterInfo("rowSpan","System.Int32",3,0,GenArgs),createParameterInfo("colSpan","System.Int32",4,0,GenArgs)},GenArgs,0,0,4)};
      }
      if(s.equals("setsheetname"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("SetSheetName","SetSheetName",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("sheetName","System.String",1,0,GenArgs)},GenArgs,0,0,1)};
      }
      return null;
    }

  }

  // Reference wrapper that reads and writes the nValue field of a sheet
  public static class __FieldRef__0 extends ClrDouble implements Cloneable
  {
    /**
     * The sheet whose nValue this reference reads and writes.
     */
    private SheetImp objref;

    public __FieldRef__0(SheetImp objref)
    {
      this.objref = objref;
    }

    public static __FieldRef__0 Box(SheetImp imp)
    {
      return new __FieldRef__0(imp);
    }

    /**
     * Reads the sheet's current nValue each time, not a copied value.
     */
    public double getValue()
    {
      return SheetImp._access$100(objref);
    }

    /**
     * Writes straight into the sheet's nValue field, so the parsed number is visible to AddCell
     * afterwards.
     */
    public void setValue(double d)
    {
      SheetImp._access$202(objref,d);
    }

  }

}
