/*
 * Exports a report by handing the XML report definition and the data stream to an
 * RdRapidExcelExport built from the supplied ExportParameter. A new exporter is built on every
 * call, and RapidExport keeps no reference to it. The lazily loaded Class in rapidExportClass is
 * shared by _GetType, which compares against it, and by writeObject, which passes it to
 * FormatterServices. Serialization writes the default fields, then signals the end event, and
 * rethrow passes any failure on unchanged. The nested __Attrib describes the class, one
 * parameterless constructor and the Export method to the clr.compiler TypeInfo machinery.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.Excel.RdRapidExcelExport;

import system.GenericParameterType;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

/**
* Exports reports through the Excel exporter.
*/
public class RapidExport extends system.Object implements Cloneable, ITypeableImplementable {
    /**
     * Cached Class for RapidExport, filled by Class.forName on the first use from either _GetType
     * or writeObject.
     */
    private static Class rapidExportClass;
    /**
     * Fixed Java serialization version; serialized instances match this class only while the value
     * stays the same.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public Type _GetType() throws ClassNotFoundException {
        // Resolves the cached class first; Class.forName can throw ClassNotFoundException, which
        // is why the method declares it.
        Class exportClass = (rapidExportClass == null ? (rapidExportClass = Class.forName("belsaVia.RapidExport")) : rapidExportClass);
        // Uses exact class equality, so for an instance of a subclass the result is null rather
        // than this descriptor.
        return exportClass == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public RapidExport() {}

    /**
    * Export report
    *
    * @param xmlReportDef XML report definition
    * @param streamData Report data stream
    * @param exportParameter Export parameters
    */
    public final void Export(XmlElement xmlReportDef, Stream streamData, ExportParameter exportParameter) {
        // Each call builds a fresh exporter from exportParameter and forwards the definition and
        // stream to it; nothing is kept after the call.
        CreateExcelExport(exportParameter).Export(xmlReportDef, streamData);
    }

    public static RdRapidExcelExport CreateExcelExport(ExportParameter parameter) {
        // Public and static, so a configured exporter can be obtained without a RapidExport
        // instance; each call returns a new object.
        return new RdRapidExcelExport(parameter);
    }

    /**
     * Private hook called by Java serialization; its signature declares no checked exceptions, so
     * failures from its body are routed through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            // Default field data goes into the stream before the end-of-serialization event is
            // raised.
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    rapidExportClass == null ? (rapidExportClass = Class.forName("belsaVia.RapidExport")) : rapidExportClass);
        } catch (Throwable thrown) {
            // Throwing the returned value satisfies the compiler, but rethrow never returns, so
            // the original throwable propagates as is.
            throw rethrow(thrown);
        }
    }

    public RapidExport(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception needs
        // declaring; the erased cast performs no runtime check and the real throwable is thrown
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Descriptor for the class; _GetType returns its _INSTANCE only for instances whose class is
     * exactly RapidExport.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final RapidExport.__Attrib _INSTANCE = new RapidExport.__Attrib();
        public static final long versionSignature = 1355918497L;
        public void createTypeData() {
            addTypeData("belsaVia.RapidExport", "belsaVia", 1048577, null, null, null);
            // Records System.Object as the base type, mirroring the Java superclass system.Object.
            addBaseType("System.Object");
        }
        
        public void createConstructorData() {
                // A single .ctor entry whose parameter array holds only the null slot, so it
                // describes a constructor with no parameters.
                addConstructorData(
                    ".ctor", 
                    6278,
                    0,
                    null,
                    null, 
                    new ParameterInfo[] { 
                        null,
                    },
                    null
                );        
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { 
                 "Export",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("export")) {
                GenericParameterType[] genericParams = null;
                MethodData[] methods = new MethodData[1];
                // Export takes its three parameters at positions 1 to 3 in their Java order; slot
                // 0 is null because the method returns nothing.
                methods[0] = CreateMethodData(
                    "Export", 
                    "Export", 
                    134, 
                    0,
                    null,
                    null,
                    "",
                    new ParameterInfo[] { 
                        null,
                        createParameterInfo("xmlReportDef", "System.Xml.XmlElement", 1, 0, genericParams),
                        createParameterInfo("streamData", "System.IO.Stream", 2, 0, genericParams),
                        createParameterInfo("exportParameter", "belsaVia.ExportParameter", 3, 0, genericParams),
                    },
                    genericParams, 0, 0, 0
                );
        
                return methods;
            }
            return null;
        }
    }

}
