/*
 * Holds a single string value as a table cell derived from CellBase. The value starts as null, and
 * SetValue and GetValue store and return it unchanged, with null allowed. GetValue is left
 * overridable while SetValue is final. The nested __Attrib class lists the type's name, base type,
 * interfaces, constructor, field and methods for lookup by method name.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.RapidSimpleTableCell;
import belsaVia.RapidTableCell;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SimpleCell extends CellBase implements Cloneable,ITypeableImplementable,RapidSimpleTableCell,RapidTableCell
{
  /**
   * GetValue returns null until SetValue is called.
   */
  public SimpleCell()
  {
    super();
    value = null;
  }

  public String GetValue()
  {
    return value;
  }

  /**
   * Any string is stored as given, including null or empty. No trimming or checking takes place.
   */
  public final void SetValue(String value)
  {
    this.value = value;
  }

  private String value;

  /**
   * Writes the default fields and then raises the end-of-serialization event for this class. Any
   * failure is rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this,stream,((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.SimpleCell")) : cachedClass));
    }
    catch(Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The value field keeps its Java default of null.
   */
  public SimpleCell(ITypeable typeable)
  {
    super(typeable);
  }

  private static Class cachedClass;

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Type info is only reported for exact instances of this class, not subclasses
    return (((cachedClass == null) ? (cachedClass = Class.forName("belsaVia.Excel.SimpleCell")) : cachedClass) != getClass()) ? null : SimpleCell.__Attrib._INSTANCE;
  }

  /**
   * The generic cast lets a checked exception leave without a throws clause, and the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T
  {
      throw ((T)exception);
  }


  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final SimpleCell.__Attrib _INSTANCE = new SimpleCell.__Attrib();

    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("belsaVia.Excel.SimpleCell","belsaVia",1048576,null,null,null);
      addBaseType("belsaVia.Excel.CellBase");
      addInterfaces(new String[]{"belsaVia.RapidSimpleTableCell","belsaVia.RapidTableCell"});
    }

    public void createConstructorData()
    {
      addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null},null);
    }

    public void createFieldData()
    {
      addFieldData("value","value","System.String",1,null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{"GetValue","SetValue"};
    }

    protected MethodData[] createMethodData(String name)
    {
      GenericParameterType[] GenArgs = null;
      // Names must be in lower case to match. Any other string returns null.
      if(name.equals("getvalue"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("GetValue","GetValue",707,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.String",0,0,GenArgs)},GenArgs,0,0,0)};
      }
      if(name.equals("setvalue"))
      {
        return new MethodData[]{TypeInfo.CreateMethodData("SetValue","SetValue",131,0,null,null,"",new ParameterInfo[]{null,createParameterInfo("value","System.String",1,0,GenArgs)},GenArgs,0,0,1)};
      }
      return null;
    }

  }

}
