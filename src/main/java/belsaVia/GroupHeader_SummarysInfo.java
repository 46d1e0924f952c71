/*
 * Holds a fixed number of GroupHeader_SummaryInfo entries, one per slot, with the size chosen at
 * construction and never changed. Callers fill slots with SetGroupInfo and read them back with
 * GetGroupInfo. ApplyStyleToCell walks every slot in order and passes the same parent style and
 * tool to each entry. Unlike the ColumnsInfo subclasses beside it, it extends system.Object
 * directly. __Attrib supplies reflection metadata and writeObject adds a serialization-end event.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GroupHeader_SummarysInfo extends system.Object implements Cloneable, ITypeableImplementable
{
   /**
    * Lazily resolved Class object, loaded by name on first use and shared by _GetType and
    * writeObject.
    */
   private static Class thisClass;

   // Type metadata is only reported for this exact class, not for subclasses
   public Type _GetType() throws ClassNotFoundException
   {
      if (((((thisClass == null)?(thisClass = Class.forName("belsaVia.GroupHeader_SummarysInfo")):thisClass)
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
         addTypeData("belsaVia.GroupHeader_SummarysInfo", "belsaVia", 1048576, null, null, null);
         addBaseType("System.Object");
      }
      public void createConstructorData()
      {
         addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("count", "System.Int32", 1, 0, null) }, null);
      }
      public void createFieldData()
      {
         addFieldData("groups", "groups", "belsaVia.GroupHeader_SummaryInfo[]", 1, null);
         addFieldData("count", "count", "System.Int32", 1, null);
      }
      protected String[] GetNonPrivateMethodsNames()
      {
         return new String[] {"Count", "GetGroupInfo", "SetGroupInfo", "ApplyStyleToCell" };
      }
      /**
       * Dispatches on the lowercased forms of the four names in GetNonPrivateMethodsNames; any
       * other name yields null.
       */
      protected MethodData[] createMethodData(String methodName)
      {
         if (methodName.equals("applystyletocell")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("ApplyStyleToCell", "ApplyStyleToCell", 131, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("parentStyleInfo", "belsaVia.RapidStyleInfo", 1, 0, genericParams), createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, genericParams) }, genericParams, 0, 0, 3);
            return methods;
         }
         else if (methodName.equals("count")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("Count", "Count", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, genericParams) }, genericParams, 0, 0, 0);
            return methods;
         }
         else if (methodName.equals("getgroupinfo")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("GetGroupInfo", "GetGroupInfo", 131, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "belsaVia.GroupHeader_SummaryInfo", 0, 0, genericParams), createParameterInfo("index", "System.Int32", 1, 0, genericParams) }, genericParams, 0, 0, 1);
            return methods;
         }
         else if (methodName.equals("setgroupinfo")) {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] genericParams = null;
            methods[0] = CreateMethodData("SetGroupInfo", "SetGroupInfo", 131, 0, null, null, "", new ParameterInfo[]{null, createParameterInfo("index", "System.Int32", 1, 0, genericParams), createParameterInfo("groupHeaderInfo", "belsaVia.GroupHeader_SummaryInfo", 2, 0, genericParams) }, genericParams, 0, 0, 2);
            return methods;
         }
         return null;
      }
   }

    /**
     * Slots start as null and stay null until SetGroupInfo fills them.
     */
    private GroupHeader_SummaryInfo[] groups;
    /**
     * Equals groups.length after the int constructor, and ApplyStyleToCell loops up to this value.
     */
    private int count;
    public GroupHeader_SummarysInfo(int count)
    {
        super();
        // The fields are first reset to null and 0 and then overwritten. A negative count makes
        // the allocation throw NegativeArraySizeException before count is stored. A count of 0
        // gives an empty array, so ApplyStyleToCell does nothing.
        groups = null;
        this.count = 0;
        groups = new GroupHeader_SummaryInfo[count];
        this.count = count;
    }

    public final int Count()
    {
        return count;
    }

    public final GroupHeader_SummaryInfo GetGroupInfo(int index)
    {
        // Reads the array directly: an index outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException, and a slot that was never set returns null.
        return groups[index];
    }

    public final void SetGroupInfo(int index, GroupHeader_SummaryInfo groupHeaderInfo)
    {
        // Overwrites any earlier entry. One instance may sit in several slots and will then
        // receive ApplyStyleToCell once per slot.
        groups[index] = groupHeaderInfo;
    }

    public final void ApplyStyleToCell(RapidStyleInfo parentStyleInfo, ApplyStyleTool applyStyleTool)
    {
        // Every slot from 0 to count-1 must be filled first, because a null slot throws
        // NullPointerException. For example, with count 3 and only slots 0 and 2 set, slot 0 is
        // styled and then slot 1 throws, so slot 2 is never reached.
        int i = 0;
        for (i = 0; i < count; i++)
            groups[i].ApplyStyleToCell(parentStyleInfo, applyStyleTool);
    }

    public GroupHeader_SummarysInfo(ITypeable typer)
    {
        // Alternate constructor that leaves groups null and count 0. Count then returns 0 and
        // ApplyStyleToCell does nothing, while GetGroupInfo and SetGroupInfo would dereference the
        // null array.
        super(typer);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
   	
	/**
	 * Java serialization hook that writes the fields by default and then raises the
	 * end-of-serialization event. Failures, including ClassNotFoundException from Class.forName,
	 * propagate unwrapped via sneakyThrow.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try {
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ((thisClass == null)?(thisClass = Class.forName("belsaVia.GroupHeader_SummarysInfo")):thisClass));
		}
		catch (java.lang.Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows the given Throwable as-is through an unchecked generic cast and never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
