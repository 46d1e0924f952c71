/*
 * Builds a cell's text in a StringBuilder. AddContent appends each label's value and then hands
 * the label to the ObjectCache, AddNewLine appends CRLF and turns on wrap text in the style, and
 * GetValue returns the accumulated string. Clear resets the base span and style, then passes a
 * by-reference wrapper of the buffer to Tools.Clear, which can read or replace the buffer. Custom
 * serialization writes the default fields and then raises the FormatterServices
 * end-of-serialization event. __Attrib supplies runtime type metadata, and __FieldRef__0 gives
 * by-reference access to the buffer.
 */
package belsaVia.Excel;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.RapidCompTableCell;
import belsaVia.RapidTableCell;
import belsaVia.RapidTableContent;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class CellImp extends CellBase implements Cloneable, ITypeableImplementable, RapidCompTableCell, RapidTableCell {
    /**
     * Receives each appended label through AddLabelToReuse, after the label's text has been copied
     * into the buffer.
     */
    private ObjectCache cache = null;

    /**
     * Accumulates the cell text. Outside of construction, it is only reassigned through
     * __FieldRef__0.setValue.
     */
    private system.Text.StringBuilder buff = null;

    private Tools tools = null;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only reported for this exact class; subclasses report their own.
    public Type _GetType() throws ClassNotFoundException {
        return CellImp.class == getClass() ? CellImp.__Attrib._INSTANCE : null;
    }

    /**
     * Only this constructor creates the buffer and keeps the cache and tools; a cell built with
     * the ITypeable constructor throws NullPointerException on AddContent with content, AddNewLine
     * or Clear.
     */
    public CellImp(ObjectCache cache, Tools tools) {
        super();
        this.cache = cache;
        this.buff = new system.Text.StringBuilder();
        this.tools = tools;
    }

    public CellImp(ITypeable typeable) {
        super(typeable);
    }

    @Override
    public void AddContent(RapidTableContent cellContent) {

        if (cellContent != null) {
            // Only LabelImp content is accepted; any other RapidTableContent throws
            // ClassCastException. The value must be copied before the label goes to the cache, so
            // keep these steps in this order.
            LabelImp label = (LabelImp) cellContent;
            this.buff.Append(label.GetValue());
            this.cache.AddLabelToReuse(label);
        }
    }

    @Override
    public void AddNewLine() {

        // For example, AddContent of "a", then AddNewLine, then AddContent of "b" leaves the
        // buffer holding "a\r\nb".
        this.buff.Append("\r\n");
        // A default style is created when none is set, so wrap text works on an unstyled cell. An
        // existing style object is changed in place, which also affects any other cell given the
        // same object through SetStyleInfo.
        if (this.style == null) {
            this.style = new ExcelRapidStyleInfo();
        }
        this.style.SetWrapText(true);

    }

    public void Clear() {
        // The base reset runs first. Tools then gets the buffer by reference so it can clear the
        // buffer or replace it.
        super.Clear();
        this.tools.Clear(__FieldRef__0.Box(this));
    }

    public String GetValue() {
        // Returns the whole buffer, including any CRLF breaks, and leaves the buffer unchanged.
        return ObjectStaticWrapper.toString(this.buff);
    }

    /**
     * Java serialization calls this method. Any exception, including IOException, is rethrown
     * unchecked through sneakyThrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            // The end-of-serialization event for CellImp is raised only after the default field
            // write has finished.
            FormatterServices.EndSerializationEvent(this, stream, CellImp.class);
        }
        catch (java.lang.Throwable exception) {
            throw CellImp.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
            super();
        }

        public void createTypeData() {
            this.addTypeData("belsaVia.Excel.CellImp", "belsaVia", 1048576, null, null, null);
            this.addBaseType("belsaVia.Excel.CellBase");
            this.addInterfaces(new String[] { "belsaVia.RapidCompTableCell", "belsaVia.RapidTableCell" });
        }

        public void createConstructorData() {
            // Only the (cache, tools) constructor is described here; the ITypeable constructor is
            // not listed.
            this.addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("cache", "belsaVia.Excel.ObjectCache", 1, 0, null), this.createParameterInfo("tools", "belsaVia.Excel.Tools", 2, 0, null) }, null);
        }

        public void createFieldData() {
            this.addFieldData("cache", "cache", "belsaVia.Excel.ObjectCache", 1, null);
            this.addFieldData("buff", "buff", "System.Text.StringBuilder", 1, null);
            this.addFieldData("tools", "tools", "belsaVia.Excel.Tools", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "AddContent", "AddNewLine", "Clear", "GetValue" };
        }

        protected MethodData[] createMethodData(String name) {
            if (name.equals("addcontent")) return new MethodData[] { TypeInfo.CreateMethodData("AddContent", "AddContent", 486, 0, null, null, "", new ParameterInfo[] { null, this.createParameterInfo("cellContent", "belsaVia.RapidTableContent", 1, 0, null) }, null, 0, 0, 0) }; 
            if (name.equals("addnewline")) return new MethodData[] { TypeInfo.CreateMethodData("AddNewLine", "AddNewLine", 486, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 1) }; 
            if (name.equals("clear")) return new MethodData[] { TypeInfo.CreateMethodData("Clear", "Clear", 707, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 2) }; 
            if (name.equals("getvalue")) return new MethodData[] { TypeInfo.CreateMethodData("GetValue", "GetValue", 707, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 3) }; 
            return null;
        }
    }

    // By-reference view of the buffer field, so Tools.Clear can read and replace it.
    public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable {
        /**
         * The wrapper reads and writes this cell's buff field directly. Each call to Box makes a
         * new wrapper.
         */
        private CellImp objref;

        public __FieldRef__0(CellImp objref) {
            this.objref = objref;
        }

        public static __FieldRef__0 Box(CellImp cell) {
            return new __FieldRef__0(cell);
        }

        public Object getValue() {
            return objref.buff;
        }

        public void setValue(Object value) {
            // A value that is not a StringBuilder throws ClassCastException. A null value is
            // stored, and later appends on the cell would then throw.
            objref.buff = (system.Text.StringBuilder) value;
        }
    }
}
