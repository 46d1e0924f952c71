/*
 * Represents one table row as a fixed-length array of cells, plus a flag that stays true until a
 * non-null cell is stored. SetCell fills a column slot and clears the flag. Clear empties every
 * slot and sets the flag again, so one instance can be reused for the next row. GetCells exposes
 * the array itself, so a later Clear or SetCell changes what an earlier caller holds. The nested
 * __Attrib class lists the type's name, base type, interfaces, constructor, fields and methods for
 * lookup by method name.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.RapidCaption;
import belsaVia.RapidStyleInfo;
import belsaVia.RapidTableCell;
import belsaVia.RapidTableHeader;
import belsaVia.RapidTableRow;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class RowImp extends system.Object implements Cloneable,ITypeableImplementable,RapidTableHeader,RapidCaption,RapidTableRow
{
  /**
   * The array length is fixed here and never grows. A size of 0 gives a row with no slots, and a
   * negative size throws NegativeArraySizeException.
   */
  public RowImp(int size)
  {
    super();
    isNull = true;
    cells = null;
    cells = new CellBase[size];
  }

  public final boolean IsNull()
  {
    return isNull;
  }

  /**
   * A null cell is ignored, so the old cell in that slot and the flag are left as they were. A
   * non-CellBase cell throws ClassCastException, and colIdx outside 0..size-1 throws
   * ArrayIndexOutOfBoundsException. Example: with new RowImp(3), SetCell(1, c) gives [null, c,
   * null] and IsNull() returns false.
   */
  public void SetCell(int colIdx,RapidTableCell cell)
  {
    if(cell != null)
    {
      cells[colIdx] = ((CellBase)cell);
      isNull = false;
    }
  }

  /**
   * The body is empty, so style info passed to a row has no effect.
   */
  public void SetStyleInfo(RapidStyleInfo styleInfo)
  {
  }

  /**
   * The array keeps its length, so column indexes stay valid after clearing.
   */
  public final void Clear()
  {
    int i = 0;

    for(i=0;i < cells.length;i++)
    {
      cells[i] = null;
    }
    isNull = true;
  }

  /**
   * No copy is made; writes to the returned array change this row's cells directly.
   */
  public final CellBase[] GetCells()
  {
    return cells;
  }

  private CellBase[] cells;

  private boolean isNull;

  /**
   * Writes the default fields and then raises the end-of-serialization event for this class. Any
   * failure, checked or not, is rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this,stream,((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.RowImp")) : cachedClass));
    }
    catch(Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Leaves cells and isNull at their Java defaults (null and false), so SetCell, Clear and
   * GetCells must not be used until cells is assigned.
   */
  public RowImp(ITypeable typeable)
  {
    super(typeable);
  }

  private static Class cachedClass;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Type info is only reported for exact instances of this class, not subclasses
    return (((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.RowImp")) : cachedClass) != getClass()) ? null : RowImp.__Attrib._INSTANCE;
  }

  /**
   * The generic cast lets a checked exception leave without a throws clause. The RuntimeException
   * return type only lets callers write "throw", and the method never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T
  {
      throw ((T)exception);
  }


  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final RowImp.__Attrib _INSTANCE = new RowImp.__Attrib();

    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("belsaVia.Excel.RowImp","belsaVia",1048576,null,null,null);
      addBaseType("System.Object");
      addInterfaces(new String[]{"belsaVia.RapidTableHeader","belsaVia.RapidCaption","belsaVia.RapidTableRow"});
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor",6275,0,null,null,new ParameterInfo[]{null,createParameterInfo("size","System.Int32",1,0,null)},null);
    }

    public void createFieldData()
    {
      addFieldData("cells","cells","belsaVia.Excel.CellBase[]",1,null);
      addFieldData("isNull","isNull","System.Boolean",1,null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{"IsNull","SetCell","SetStyleInfo","Clear","GetCells"};
    }

    protected MethodData[] createMethodData(String name)
    {
      GenericParameterType[] GenArgs = null;
      // Names are compared in lower case only. Any other string, including the mixed-case names
      // listed above, returns null.
      if(name.equals("clear"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("Clear","Clear",131,0,null,null,"",new ParameterInfo[]{null},null,0,0,3)};
      }
      if(name.equals("getcells"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("GetCells","GetCells",131,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"belsaVia.Excel.CellBase[]",0,0,GenArgs)},GenArgs,0,0,4)};
      }
      if(name.equals("isnull"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("IsNull","IsNull",131,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Boolean",0,0,GenArgs)},GenArgs,0,0,0)};
      }
      if(name.equals("setcell"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("SetCell","SetCell",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("colIdx","System.Int32",1,0,GenArgs),createParameterInfo("cell","belsaVia.RapidTableCell",2,0,GenArgs)},GenArgs,0,0,1)};
      }
      if(name.equals("setstyleinfo"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("SetStyleInfo","SetStyleInfo",486,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("styleInfo","belsaVia.RapidStyleInfo",1,0,GenArgs)},GenArgs,0,0,2)};
      }
      return null;
    }

  }

}
