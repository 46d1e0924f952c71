/*
 * Defines the column layout for detail rows. It extends ColumnsInfo, passes row production
 * straight to the inherited ProduceRow, and keeps a generic list of boxed Int32 values that
 * records the index of each column whose ColumnInfo reports itself as a null column. The list only
 * grows as SetColumnInfo is called, so GetBlankColumnList reflects only columns set through this
 * class. The nested __Attrib describes the type, constructor, field and methods for reflection and
 * is handed out by _GetType. writeObject follows default Java serialization with a
 * serialization-end event.
 */
package belsaVia;

import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class DetailColumnInfo extends ColumnsInfo implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily resolved Class object for this type, shared by _GetType and writeObject; the first
    * caller loads it by name with Class.forName and later calls reuse it.
    */
   private static Class thisClass;

   // Type metadata is only reported for this exact class, not for subclasses
   public Type _GetType() throws ClassNotFoundException
   {
      if (((((thisClass == null)?(thisClass = Class.forName("belsaVia.DetailColumnInfo")):thisClass)
           ==
           getClass()) ? 1 : 0) != 0)
         return __Attrib._INSTANCE;
      return null;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      /**
       * Single shared metadata instance that _GetType returns.
       */
      public static final __Attrib _INSTANCE = new __Attrib();

      public static final long versionSignature = 1355918497L;
      public void createTypeData()
      {
         addTypeData("belsaVia.DetailColumnInfo", "belsaVia", 1048576, null, null, null);
         addBaseType("belsaVia.ColumnsInfo");
      }
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] {null, createParameterInfo("size", "System.Int32", 1, 0, null) }, null);
      }
      public void createFieldData()
      {
         addFieldData("blankList", "blankList", "System.Collections.Generic.List`1[System.Int32]", 1, null);
      }
      public void createReflectionCache()
      {
         InitReflectionCache(1, 0);
      }
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[] {"ProduceDetailRow", "SetColumnInfo", "GetBlankColumnList" };
      }
      /**
       * Looks up a descriptor by lowercased method name; the names compared are the lowercase
       * forms of those returned by GetNonPrivateMethodsNames, and any other name yields null.
       */
      protected MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("getblankcolumnlist")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("GetBlankColumnList", "GetBlankColumnList", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Collections.Generic.List`1[System.Int32]", 0, 0, genericParams) }, genericParams, 0, 0, 2);
            return methods;
         }
         else if (methodName.equals("producedetailrow")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("ProduceDetailRow", "ProduceDetailRow", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, genericParams), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, genericParams), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, genericParams) }, genericParams, 0, 0, 0);
            return methods;
         }
         else if (methodName.equals("setcolumninfo")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("SetColumnInfo", "SetColumnInfo", 707, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("idx", "System.Int32", 1, 0, genericParams), createParameterInfo("columnInfo", "belsaVia.ColumnInfo", 2, 0, genericParams) }, genericParams, 0, 0, 1);
            return methods;
         }
         return null;
      }
   }

    // Indexes of the columns that were set to a null column
    private List_1 blankList;
    public DetailColumnInfo(int size)
    {
        super(size);
        // Only this constructor creates the list, typed as List`1[System.Int32] so that Add takes
        // boxed ints; the ITypeable constructor leaves blankList at its default null.
        blankList = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Int32]", DetailColumnInfo.__Attrib._INSTANCE, 0));
    }

    public final RapidTableRow ProduceDetailRow(RapidTableFactory factory, XmlTextReader dataReader)
    {
        // Adds no check of its own before delegating to ColumnsInfo.ProduceRow, unlike
        // ProduceGroupRow in GroupHeader_SummaryInfo.
        return super.ProduceRow(factory, dataReader);
    }

    public void SetColumnInfo(int idx, ColumnInfo columnInfo)
    {
        // The base storage is updated first and the index is recorded afterwards. Setting the same
        // index to a null column twice adds it twice, and replacing a null column with a normal
        // one keeps the old entry. columnInfo must not be null, because IsNullColumn is called on
        // it.
        super.SetColumnInfo(idx, columnInfo);
        if (columnInfo.IsNullColumn())
            blankList.Add$V$List_1$LSystem_Object$$$T$$(Boxer.Box(idx));
    }

    public final List_1 GetBlankColumnList()
    {
        // Returns the field itself, so changes a caller makes to the list show up in later reads
        // and in this object's state.
        return blankList;
    }

    public DetailColumnInfo(ITypeable typer)
    {
        // Alternate constructor that hands the ITypeable to the base and does not create
        // blankList.
        super(typer);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
   	
	/**
	 * Java serialization hook that writes the fields by default and then raises the
	 * end-of-serialization event with this class's Class object. Any exception, including a
	 * checked ClassNotFoundException from Class.forName, is rethrown unchanged through
	 * sneakyThrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null)?(thisClass = Class.forName("belsaVia.DetailColumnInfo")):thisClass));
		}
		catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows any Throwable without wrapping it by casting to an inferred unchecked type. The
	 * RuntimeException return type only lets callers write throw, and the method never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
