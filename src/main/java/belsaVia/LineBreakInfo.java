/*
 * Represents a line break among cell contents. IsBreakLine always answers true, and
 * ApplyStyleToLabel leaves its arguments untouched. The class implements CellContentInfo directly
 * on system.Object. Its nested __Attrib class registers the no-argument constructor and the three
 * interface methods with TypeInfo. writeObject runs default serialization and then fires an
 * end-of-serialization event.
 */
package belsaVia;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.NotImplementedException;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlTextReader;

public class LineBreakInfo extends system.Object implements Cloneable, ITypeableImplementable, CellContentInfo
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException
    {
        // The metadata singleton comes back only when the runtime class is exactly LineBreakInfo,
        // so subclasses get null.
        return (((cachedClass == null) ? cachedClass = Class.forName("belsaVia.LineBreakInfo"): cachedClass).equals(this.getClass())) ? __Attrib._INSTANCE: null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            this.addTypeData("belsaVia.LineBreakInfo", "belsaVia", 1048576, null, null, null);

            this.addBaseType("System.Object");

            // Lists CellContentInfo as the one interface, matching the implements clause.
            this.addInterfaces(new String[]{"belsaVia.CellContentInfo"});
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{ null}, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"ApplyStyleToLabel", "IsBreakLine", "ProduceCellContent"};
        }

        /**
         * Only lowercase names match, and any other name gives null. In each array the first entry
         * is the return type, or null for the void ApplyStyleToLabel.
         */
        protected MethodData[] createMethodData(String searchedName)
        {
            if (searchedName.equals("applystyletolabel"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("ApplyStyleToLabel", "ApplyStyleToLabel", 486, 0, null, null, "", new ParameterInfo[]{ null, (this).createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 32768, null), (this).createParameterInfo("applyStyleTool", "belsaVia.ApplyStyleTool", 2, 0, null), (this).createParameterInfo("isDataColumn", "System.Boolean", 3, 0, null)}, null, 0, 0, 0)};
            }
            
            if (searchedName.equals("isbreakline"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("IsBreakLine", "IsBreakLine", 486, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "System.Boolean", 0, 0, null)}, null, 0, 0, 1)};
            }
            
            if (searchedName.equals("producecellcontent"))
            {
                return new MethodData[]{TypeInfo.CreateMethodData("ProduceCellContent", "ProduceCellContent", 486, 0, null, null, "", new ParameterInfo[]{ (this).createParameterInfo(null, "belsaVia.RapidTableContent", 0, 0, null), (this).createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null), (this).createParameterInfo("dataReader", "System.Xml.XmlTextReader", 2, 0, null)}, null, 0, 0, 2)};
            }
            
            return null;
        }
    }

    public LineBreakInfo()
    {
    }

    /**
     * Does nothing, so a line break takes no label style, and whatever styleInfo refers to stays
     * as it was.
     */
    public void ApplyStyleToLabel(ObjectRefWrapper styleInfo, ApplyStyleTool applyStyleTool, boolean isDataColumn)
    {
    }

    /**
     * A constant true that does not depend on any state.
     */
    public boolean IsBreakLine()
    {
        return true;
    }

    public RapidTableContent ProduceCellContent(RapidTableFactory factory, XmlTextReader dataReader)
    {
        try {
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void writeObject(ObjectOutputStream out)
    {
        try {
            out.defaultWriteObject();

            // The Class object is cached on first use, so later serializations skip Class.forName.
            FormatterServices.EndSerializationEvent(this, out, (cachedClass == null ? cachedClass = Class.forName("belsaVia.LineBreakInfo") : cachedClass));
        } catch (Throwable thrown) {
            // Checked failures from the stream or from Class.forName pass through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the typeable to system.Object's constructor, since this class has no fields of its own
     * to set.
     */
    public LineBreakInfo(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // After erasure the cast is unchecked, so the caught throwable propagates as it is.
        throw (T) thrown;
    }

}
