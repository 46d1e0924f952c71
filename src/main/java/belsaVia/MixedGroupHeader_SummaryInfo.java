/*
 * Picks one of several group-summary row builders for each XML record. Entries added with
 * addGroupInfo are kept in insertion order. ProduceGroupRow walks that list and delegates to the
 * first entry whose group-flag attribute on the reader's current node equals "True". It returns
 * null if no entry matches. The nested __Attrib class registers the field, the constructor and
 * both methods with TypeInfo, and writeObject fires an end-of-serialization event after the
 * default write.
 */
package belsaVia;

import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class MixedGroupHeader_SummaryInfo extends GroupHeader_SummaryInfo implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException
    {
        // The metadata singleton is returned only for an exact MixedGroupHeader_SummaryInfo, and a
        // subclass gets null.
        return (((cachedClass == null) ? cachedClass = Class.forName("belsaVia.MixedGroupHeader_SummaryInfo"): cachedClass).equals(this.getClass())) ? __Attrib._INSTANCE: null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("belsaVia.MixedGroupHeader_SummaryInfo", "belsaVia", 1048576, null, null, null);

            this.addBaseType("belsaVia.GroupHeader_SummaryInfo");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{ null}, null);
        }

        public void createFieldData()
        {
            this.addFieldData("groupList", "groupList", "System.Collections.Generic.List`1[belsaVia.GroupHeader_SummaryInfo]", 1, null);
        }

        public void createReflectionCache()
        {
            this.InitReflectionCache(2, 0);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"addGroupInfo", "ProduceGroupRow"};
        }

        protected MethodData[] createMethodData(String searchedName)
        {
            if (searchedName.equals("addgroupinfo"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("addGroupInfo", "addGroupInfo", 131, 0, null, null, "", new ParameterInfo[]{ null, (this).createParameterInfo("groupHeaderSumInfo", "belsaVia.GroupHeader_SummaryInfo", 1, 0, null)}, null, 0, 0, 0)};
            }
            
            if (searchedName.equals("producegrouprow"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("ProduceGroupRow", "ProduceGroupRow", 198, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "belsaVia.RapidTableRow", 0, 0, null), (this).createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), (this).createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null)}, null, 0, 0, 1)};
            }
            
            return null;
        }
    }

    public MixedGroupHeader_SummaryInfo()
    {
        super(1);
        // The list's generic type is resolved from the metadata string, so the list exists, and is
        // empty, before any addGroupInfo call.
        this.groupList = new List_1((GenericHelper.GetResolvableType("System.Collections.Generic.List`1[belsaVia.GroupHeader_SummaryInfo]", __Attrib._INSTANCE, 0)));
    }

    /**
     * Appends without any check, so duplicates are kept and the order of calls sets priority. A
     * null entry would make ProduceGroupRow throw when GetGroupFlag is called on it.
     */
    public final void addGroupInfo(GroupHeader_SummaryInfo groupHeaderSumInfo)
    {
        this.groupList.Add$V$List_1$LSystem_Object$$$T$$(groupHeaderSumInfo);
    }

    private List_1 groupList;

    /**
     * For example, take entry A with flag "isSum" and entry B with flag "isHdr". On a node with
     * isSum="true" and isHdr="True", A is skipped because the comparison is case-sensitive, and
     * B's ProduceRow builds the row. An empty list gives null.
     */
    public RapidTableRow ProduceGroupRow(RapidTableFactory factory, XmlTextReader dataReader)
    {
        GroupHeader_SummaryInfo groupInfo = null;
        List_1$Enumerator iter = new List_1$Enumerator((GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[belsaVia.GroupHeader_SummaryInfo]", __Attrib._INSTANCE, 1)));
        iter = this.groupList.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
        try
        {
            while (iter.MoveNext())
            {
                groupInfo = (GroupHeader_SummaryInfo)iter.get_Current$LSystem_Object$$$T$$Enumerator$$();
                // GetAttribute returns null for a missing attribute, and op_Equality treats null
                // as unequal to "True". Entries whose flag is absent are therefore passed over.
                if (StringStaticWrapper.op_Equality("True", dataReader.GetAttribute(groupInfo.GetGroupFlag())))
                {
                    // Returns from inside the try, so later entries are never tested once one
                    // matches.
                    return groupInfo.ProduceRow(factory, dataReader);
                }
            }
        }
        finally
        {
            // Also runs on the early return, so the enumerator is disposed whether or not a row
            // was found.
            iter.Dispose();
        }
        return null;
    }

    private void writeObject(ObjectOutputStream out)
    {
        try {
            out.defaultWriteObject();

            FormatterServices.EndSerializationEvent(this, out, (cachedClass == null ? cachedClass = Class.forName("belsaVia.MixedGroupHeader_SummaryInfo") : cachedClass));
        } catch (Throwable thrown) {
            // Checked failures from the stream or from Class.forName pass through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public MixedGroupHeader_SummaryInfo(ITypeable typeable)
    {
        // Passes the typeable to the base class. groupList is left null on this path, unlike with
        // the no-argument constructor.
        super(typeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // After erasure the cast is unchecked, so the caught throwable propagates as it is.
        throw (T) thrown;
    }

}
