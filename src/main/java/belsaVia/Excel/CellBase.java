/*
 * Holds the column span and Excel style that table cells share, and leaves the cell text to
 * subclasses through GetValue. A style given through the RapidStyleInfo interface is cast to
 * ExcelRapidStyleInfo and kept in a protected field, which subclasses can read or create directly.
 * Clear resets both span and style so the cell can be reused. The nested __Attrib class describes
 * the type's constructor, fields and methods as runtime type metadata, and it answers method
 * lookups by lower-case name.
 */
package belsaVia.Excel;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import belsaVia.RapidStyleInfo;
import belsaVia.RapidTableCell;

import system.Reflection.ParameterInfo;
import system.Type;

public abstract class CellBase extends system.Object implements Cloneable, ITypeableImplementable, RapidTableCell {
    /**
     * A new cell starts with a span of 0, while Clear sets it to 1. SetColSpan stores any value
     * without checking it, including zero or negative numbers.
     */
    private int colSpan = 0;

    /**
     * Null means no style has been applied. The field is protected so subclasses such as CellImp
     * can create a style on demand.
     */
    protected ExcelRapidStyleInfo style = null;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Type info is only reported for this exact class; subclasses report their own.
    public Type _GetType() throws ClassNotFoundException {
        return CellBase.class == getClass() ? CellBase.__Attrib._INSTANCE : null;
    }

    protected CellBase() {
        super();
    }

    public CellBase(ITypeable typeable) {
        super(typeable);
    }

    @Override
    public void SetColSpan(int colSpan) {
        this.colSpan = colSpan;
    }

    public final int GetSpan() {
        return this.colSpan;
    }

    public abstract String GetValue();

    @Override
    public void SetStyleInfo(RapidStyleInfo styleInfo) {
        // The cast throws ClassCastException for any RapidStyleInfo that is not an
        // ExcelRapidStyleInfo. A null argument passes the cast and removes the style.
        this.style = (ExcelRapidStyleInfo) styleInfo;
    }

    public final RapidStyleInfo getStryle() {
        return this.style;
    }

    /**
     * Overrides should call this first, as CellImp does, so the span and style are reset before
     * the subclass resets its own state.
     */
    public void Clear() {
        this.style = null;
        this.colSpan = 1;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        /**
         * This shared instance is the one _GetType returns.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
            super();
        }

        public void createTypeData() {
            this.addTypeData("belsaVia.Excel.CellBase", "belsaVia", 1048704, null, null, null);
            this.addBaseType("System.Object");
            this.addInterfaces(new String[] { "belsaVia.RapidTableCell" });
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null }, null);
        }

        public void createFieldData() {
            // These entries mirror the two instance fields; the static serialVersionUID and
            // versionSignature fields are not listed.
            this.addFieldData("colSpan", "colSpan", "System.Int32", 1, null);
            this.addFieldData("style", "style", "belsaVia.Excel.ExcelRapidStyleInfo", 4, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "SetColSpan", "GetSpan", "GetValue", "SetStyleInfo", "getStryle", "Clear" };
        }

        /**
         * Names are compared in lower case, so callers must pass the name lower-cased, and an
         * unknown name yields null. The last argument of each entry equals the method's position
         * in GetNonPrivateMethodsNames, for example SetColSpan 0 and Clear 5.
         */
        protected MethodData[] createMethodData(String name) {
            if (name.equals("clear")) return new MethodData[] { TypeInfo.CreateMethodData("Clear", "Clear", 963, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 5) }; 
            if (name.equals("getspan")) return new MethodData[] { TypeInfo.CreateMethodData("GetSpan", "GetSpan", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 1) }; 
            if (name.equals("getstryle")) return new MethodData[] { TypeInfo.CreateMethodData("getStryle", "getStryle", 131, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "belsaVia.RapidStyleInfo", 0, 0, null) }, null, 0, 0, 4) }; 
            if (name.equals("getvalue")) return new MethodData[] { TypeInfo.CreateMethodData("GetValue", "GetValue", 1987, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) }; 
            if (name.equals("setcolspan")) return new MethodData[] { TypeInfo.CreateMethodData("SetColSpan", "SetColSpan", 486, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("colSpan", "System.Int32", 1, 0, null) }, null, 0, 0, 0) }; 
            if (name.equals("setstyleinfo")) return new MethodData[] { TypeInfo.CreateMethodData("SetStyleInfo", "SetStyleInfo", 486, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("styleInfo", "belsaVia.RapidStyleInfo", 1, 0, null) }, null, 0, 0, 3) }; 
            return null;

        }

    }

}
