/*
 * Defines the column layout for group header or summary rows. It builds rows through the inherited
 * ColumnsInfo.ProduceRow, but only when the reader's current XML element carries the attribute
 * named by groupFlag with the exact value "True". The attribute name starts as null and must be
 * set with SetGroupFlag before ProduceGroupRow is useful. The nested __Attrib describes the
 * constructor, field and methods for reflection, and writeObject adds a serialization-end event
 * after default Java serialization.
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
import system.Xml.XmlTextReader;

public class GroupHeader_SummaryInfo extends ColumnsInfo implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily resolved Class object, loaded by name on first use and shared by _GetType and
    * writeObject.
    */
   private static Class thisClass;

   // Type metadata is only reported for this exact class, not for subclasses
   public Type _GetType() throws ClassNotFoundException
   {
      if (((((thisClass == null)?(thisClass = Class.forName("belsaVia.GroupHeader_SummaryInfo")):thisClass)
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
         addTypeData("belsaVia.GroupHeader_SummaryInfo", "belsaVia", 1048576, null, null, null);
         addBaseType("belsaVia.ColumnsInfo");
      }
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("size", "System.Int32", 1, 0, null) }, null);
      }
      public void createFieldData()
      {
         addFieldData("groupFlag", "groupFlag", "System.String", 1, null);
      }
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[] {"ProduceGroupRow", "SetGroupFlag", "GetGroupFlag" };
      }
      /**
       * Matches lowercased method names against the three names from GetNonPrivateMethodsNames;
       * any other name yields null.
       */
      protected MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("getgroupflag")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("GetGroupFlag", "GetGroupFlag", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, genericParams) }, genericParams, 0, 0, 2);
            return methods;
         }
         else if (methodName.equals("producegrouprow")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("ProduceGroupRow", "ProduceGroupRow", 454, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, genericParams), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, genericParams), createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, genericParams) }, genericParams, 0, 0, 0);
            return methods;
         }
         else if (methodName.equals("setgroupflag")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("SetGroupFlag", "SetGroupFlag", 131, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("groupFlag", "System.String", 1, 0, genericParams) }, genericParams, 0, 0, 1);
            return methods;
         }
         return null;
      }
   }

    /**
     * Holds the name of the XML attribute that ProduceGroupRow reads, not the flag value itself.
     */
    private String groupFlag;
    public GroupHeader_SummaryInfo(int size)
    {
        super(size);
        groupFlag = null;
    }

    // A row is only produced when the group flag attribute of the current element is "True"
    public RapidTableRow ProduceGroupRow(RapidTableFactory factory, XmlTextReader dataReader)
    {
        // The attribute value must equal "True" exactly, so "true" or "1" yields null instead of a
        // row. For example, with groupFlag "isGroup" an element with isGroup="True" produces a
        // row.
        if (StringStaticWrapper.op_Equality("True", dataReader.GetAttribute(groupFlag)))
            return super.ProduceRow(factory, dataReader);
        else
            return null;
    }

    public final void SetGroupFlag(String groupFlag)
    {
        // Only stores the attribute name, so the same instance can be pointed at a different
        // attribute between calls.
        this.groupFlag = groupFlag;
    }

    public final String GetGroupFlag()
    {
        return groupFlag;
    }

    public GroupHeader_SummaryInfo(ITypeable typer)
    {
        // Alternate constructor that hands the ITypeable to the base and leaves groupFlag at its
        // default null.
        super(typer);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
   	
	/**
	 * Java serialization hook that writes the fields by default and then signals the end of
	 * serialization with this class's Class object. Any failure, including ClassNotFoundException,
	 * is rethrown unwrapped.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null)?(thisClass = Class.forName("belsaVia.GroupHeader_SummaryInfo")):thisClass));
		}
		catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows any Throwable, checked or not, through an unchecked generic cast; it never returns,
	 * and the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
