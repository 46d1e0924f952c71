/*
 * Defines the column layout for a table's header row. ApplyUserHeader can swap selected columns
 * for fixed text labels taken from a string array. GetHeaderRow then asks the factory for a header
 * sized to the column array, applies the row style and fills one cell for each non-null column.
 * Both methods work on the inherited columns array, so user headers must be applied before
 * GetHeaderRow for them to appear in its output. __Attrib and writeObject handle reflection
 * metadata and serialization as in the other ColumnsInfo subclasses.
 */
package belsaVia;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class HeaderInfo extends ColumnsInfo implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily resolved Class object, loaded by name on first use and shared by _GetType and
    * writeObject.
    */
   private static Class thisClass;

   // Type metadata is only reported for this exact class, not for subclasses
   public Type _GetType() throws ClassNotFoundException
   {
      if (((((thisClass == null)?(thisClass = Class.forName("belsaVia.HeaderInfo")):thisClass)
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
         addTypeData("belsaVia.HeaderInfo", "belsaVia", 1048577, null, null, null);
         addBaseType("belsaVia.ColumnsInfo");
      }
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("size", "System.Int32", 1, 0, null) }, null);
      }
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[] {"ApplyUserHeader", "GetHeaderRow" };
      }
      /**
       * Matches lowercased method names against the two names from GetNonPrivateMethodsNames; any
       * other name yields null.
       */
      protected MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("applyuserheader")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("ApplyUserHeader", "ApplyUserHeader", 131, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("userHeaders", "System.String[]", 1, 0, genericParams) }, genericParams, 0, 0, 0);
            return methods;
         }
         else if (methodName.equals("getheaderrow")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("GetHeaderRow", "GetHeaderRow", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "belsaVia.RapidTableHeader", 0, 0, genericParams), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, genericParams) }, genericParams, 0, 0, 1);
            return methods;
         }
         return null;
      }
   }

    public HeaderInfo(int size)
    {
        super(size);
    }

    // Replaces columns with a constant label wherever a non-empty user header is given,
    // keeping the original column's style and span
    public final void ApplyUserHeader(String[] userHeaders)
    {
        int i = 0;
        ColumnInfo originalColumn = null;
        SimpleColumnInfo newColumn = null;
        // The loop runs to the base Length(), so a shorter userHeaders array leaves trailing
        // columns untouched and extra entries are ignored. For example, with four columns and
        // {"Name", "", null}, only column 0 is replaced. userHeaders itself must not be null,
        // since its length is read.
        for (i = 0; i < super.Length(); i++)
        {
            if (i < userHeaders.length && !StringStaticWrapper.IsNullOrEmpty(userHeaders[i]))
            {
                newColumn = new SimpleColumnInfo(new ConstLabelInfo(userHeaders[i]));
                originalColumn = super.columns[i];
                // The original column at a replaced index must not be null, because its style and
                // span are read before it is swapped out.
                newColumn.SetStyle(originalColumn.GetStyleInfo());
                newColumn.SetColumnSpan(originalColumn.GetColumnSpan());
                SetColumnInfo(i, newColumn);
            }
        }
    }

    public final RapidTableHeader GetHeaderRow(RapidTableFactory factory)
    {
        RapidTableCell cell = null; int i = 0; ColumnInfo columnInfo = null;
        // The header is sized by columns.length, while ApplyUserHeader loops to Length(). A null
        // column leaves its cell unset. Each cell is produced with null as the second argument,
        // since no data reader is available here.
        RapidTableHeader headerRow = factory.CreateTableHeader(super.columns.length);
        headerRow.SetStyleInfo(super.rowStyleInfo);
        for (i = 0; i < super.columns.length; i++)
        {
            columnInfo = super.columns[i];
            if (columnInfo != null)
            {
                cell = columnInfo.ProduceTableCell(factory, null);
                headerRow.SetCell(i, cell);
            }
        }

        return headerRow;
    }

    /**
     * Alternate constructor that hands the ITypeable to the base; it has no fields of its own to
     * set.
     */
    public HeaderInfo(ITypeable typer)
    {
        super(typer);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
   	
	/**
	 * Java serialization hook that writes the fields by default and then raises the
	 * end-of-serialization event. Any exception is rethrown unchanged through sneakyThrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null)?(thisClass = Class.forName("belsaVia.HeaderInfo")):thisClass));
		}
		catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows any Throwable without wrapping through an unchecked generic cast; the
	 * RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
