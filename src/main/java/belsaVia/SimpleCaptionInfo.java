/*
 * Holds a caption's text and column width, given at construction, and hands them to a
 * RapidTableFactory to build a RapidCaption on request. GetCaption stores nothing, so each call
 * asks the factory for a new caption. The nested descriptor records the type, its two fields, its
 * constructor and GetCaption for runtime reflection. writeObject adds an end-of-serialization
 * notification after default Java serialization.
 */
package belsaVia;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Type;

public class SimpleCaptionInfo extends system.Object implements Cloneable, ITypeableImplementable 
{
  private static Class selfClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
   public Type _GetType() throws java.lang.ClassNotFoundException 
  { 
  	// Caches the Class object on the first call. It returns this class's descriptor only when the
  	// runtime class is exactly SimpleCaptionInfo, so an instance of a subclass gets null.
  	return ((selfClass == null) ?  (selfClass = java.lang.Class.forName("belsaVia.SimpleCaptionInfo")) : selfClass) != getClass() ? null : SimpleCaptionInfo.__Attrib._INSTANCE; 
  }

  private int iColumnWidth = 0;
  private java.lang.String sCaptionText = null;
  public SimpleCaptionInfo(java.lang.String simpleText, int iTableColumnWidth)
  {
    super();
    iColumnWidth = iTableColumnWidth;
    sCaptionText = simpleText;
  }

  /**
   * Passes the stored text and width straight through, so a null text given at construction
   * reaches the factory unchanged.
   */
  public final RapidCaption GetCaption(RapidTableFactory factory)
  {
    return factory.CreateSimpleCaption(sCaptionText, iColumnWidth);
  }

  /**
   * Writes the fields by default serialization, then signals the end of serialization for this
   * class. The method declares no checked exceptions, so any failure is rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream stream){
		try {
			stream.defaultWriteObject();
			system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, SimpleCaptionInfo.selfClass == null ? (SimpleCaptionInfo.selfClass = java.lang.Class.forName("belsaVia.SimpleCaptionInfo")) : SimpleCaptionInfo.selfClass);
		} catch (java.lang.Throwable e) {
			throw sneakyThrow(e);
		} 
	}

  public SimpleCaptionInfo(ITypeable typeable){
       super(typeable);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable 
  {
    public final static SimpleCaptionInfo.__Attrib _INSTANCE = new SimpleCaptionInfo.__Attrib();
	public final static long versionSignature = 1355918497L;
	public void createTypeData(){ 
		addTypeData("belsaVia.SimpleCaptionInfo", "belsaVia", 0x100000, null, null, null); 
		addBaseType("System.Object");
	}
	protected java.lang.String[] GetNonPrivateMethodsNames(){ return new java.lang.String[] { "GetCaption"}; }
	public void createFieldData(){
		addFieldData("iColumnWidth","iColumnWidth","System.Int32",1,null);
		addFieldData("sCaptionText","sCaptionText","System.String",1,null);
	}
	public void createConstructorData(){ addConstructorData(".ctor",0x1886, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("simpleText", "System.String", 1, 0, null), createParameterInfo("iTableColumnWidth", "System.Int32", 2, 0, null) }, null); }
	protected clr.compiler.MethodData[] createMethodData(java.lang.String methodName){
		clr.compiler.MethodData[] data=null;
		// Only the lower-cased "getcaption" yields data; any other name returns null.
		if (methodName.equals("getcaption")){
			data = new clr.compiler.MethodData[] { TypeInfo.CreateMethodData("GetCaption", "GetCaption", 0x83, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "belsaVia.RapidCaption", 0, 0, null), createParameterInfo("factory", "belsaVia.RapidTableFactory", 1, 0, null) }, null, 0, 0, 0) };
		}
		return data;
	}
  }

}
