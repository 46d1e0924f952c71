/*
 * Describes one assembly by returning its simple name, the names of referenced assemblies, a
 * version string, a culture string, a zero-length public key and a hash algorithm number, each as
 * a constant. _INSTANCE wraps a single instance in an Assembly at class initialisation.
 * GetCustomAttribs compares the requested type with each of thirteen attribute types in turn and
 * returns a fixed thirteen-slot array in which each position belongs to one attribute. Each
 * attribute's Type is looked up once and kept in its own static field for later calls.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyConfigurationAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyFileVersionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

/*
 * Automatically generated class which stores attributes of an assembly.
 * 
 */
public class belsaViaAttrib extends ConvertedAssembly implements Cloneable {

	/**
	 * Built when the class initialises, so every caller shares this one Assembly and its single
	 * belsaViaAttrib.
	 */
	public static final Assembly _INSTANCE = new Assembly(new belsaViaAttrib());

	public String GetSimpleName() {
		return "belsaVia";
	}

	/**
	 * A fresh array is built on each call, so changes a caller makes to it do not reach later
	 * calls.
	 */
	public String[] GetRefAsmStr() {
		return new String[] { 
			"mscorlib",
			"rdExcel",
			"aspose-cells-7.1.0.4",
			"System.Xml",
			"rt",
			"rt"
		};
	}

	public String GetVersionStr() {
		return "24.1.658.1003";
	}

	public String GetCultureStr() {
		return "";
	}

	/**
	 * Returns a new zero-length array on each call.
	 */
	public ClrUInt8Array GetPublicKey() {
		return ArraysOps.CreateUInt8Array(0);
	}

	public int GetHashAlgorithm() {
		return 0x8004;
	}

	/**
	 * Checks t against each attribute type in order, and a match means t is that type or one it
	 * can be assigned from. With inherit false, a match stores a new attribute in that type's own
	 * slot. For t equal to the AssemblyTitleAttribute type, only slot 4 is filled, holding the
	 * title "belsaVia", and the other twelve slots are null. With inherit true, no attribute
	 * objects are built, and any match writes a boxed true into slot 0 while the rest stays null.
	 * t must not be null, since each check dereferences it first.
	 */
	public Object[] GetCustomAttribs(Type t, boolean inherit) {
		Object[] ca = new Object[13];

		// The type is resolved the first time this check runs and read from the static field
		// afterwards, and every later check in this method works the same way.
		if (t.IsAssignableFrom(runtimeCompatibilityAttributeType != null ? runtimeCompatibilityAttributeType : (runtimeCompatibilityAttributeType = Type
				.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)))) {
			if (!inherit) {
				RuntimeCompatibilityAttribute attr = new RuntimeCompatibilityAttribute();
				// The flag is set before the attribute is stored, so callers never see it in its
				// default state.
				attr.set_WrapNonExceptionThrows(true);
				ca[0] = attr;
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyCompanyAttributeType != null ? assemblyCompanyAttributeType : (assemblyCompanyAttributeType = Type
				.GetType("System.Reflection.AssemblyCompanyAttribute", true)))) {
			if (!inherit) {
				ca[1] = new AssemblyCompanyAttribute("Example Corp");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyProductAttributeType != null ? assemblyProductAttributeType : (assemblyProductAttributeType = Type
				.GetType("System.Reflection.AssemblyProductAttribute", true)))) {
			if (!inherit) {
				ca[2] = new AssemblyProductAttribute("belsaVia");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(compilationRelaxationsAttributeType != null ? compilationRelaxationsAttributeType : (compilationRelaxationsAttributeType = Type
				.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)))) {
			if (!inherit) {
				ca[3] = new CompilationRelaxationsAttribute(8, null);
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyTitleAttributeType != null ? assemblyTitleAttributeType : (assemblyTitleAttributeType = Type
				.GetType("System.Reflection.AssemblyTitleAttribute", true)))) {
			if (!inherit) {
				ca[4] = new AssemblyTitleAttribute("belsaVia");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyDescriptionAttributeType != null ? assemblyDescriptionAttributeType : (assemblyDescriptionAttributeType = Type
				.GetType("System.Reflection.AssemblyDescriptionAttribute", true)))) {
			if (!inherit) {
				ca[5] = new AssemblyDescriptionAttribute("24.1.658-SP1");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyConfigurationAttributeType != null ? assemblyConfigurationAttributeType : (assemblyConfigurationAttributeType = Type
				.GetType("System.Reflection.AssemblyConfigurationAttribute", true)))) {
			if (!inherit) {
				ca[6] = new AssemblyConfigurationAttribute("");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(comVisibleAttributeType != null ? comVisibleAttributeType : (comVisibleAttributeType = Type
				.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)))) {
			if (!inherit) {
				ca[7] = new ComVisibleAttribute(false);
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(debuggableAttributeType != null ? debuggableAttributeType : (debuggableAttributeType = Type
				.GetType("System.Diagnostics.DebuggableAttribute", true)))) {
			if (!inherit) {
				ca[8] = new DebuggableAttribute(2);
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyTrademarkAttributeType != null ? assemblyTrademarkAttributeType : (assemblyTrademarkAttributeType = Type
				.GetType("System.Reflection.AssemblyTrademarkAttribute", true)))) {
			if (!inherit) {
				ca[9] = new AssemblyTrademarkAttribute("");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyCopyrightAttributeType != null ? assemblyCopyrightAttributeType : (assemblyCopyrightAttributeType = Type
				.GetType("System.Reflection.AssemblyCopyrightAttribute", true)))) {
			if (!inherit) {
				ca[10] = new AssemblyCopyrightAttribute("Copyright 2000-2024, Example Corp");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(guidAttributeType != null ? guidAttributeType : (guidAttributeType = Type
				.GetType("System.Runtime.InteropServices.GuidAttribute", true)))) {
			if (!inherit) {
				ca[11] = new GuidAttribute("661a20a8-74a7-42d8-91ca-5ffed9784eaf");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		if (t.IsAssignableFrom(assemblyFileVersionAttributeType != null ? assemblyFileVersionAttributeType : (assemblyFileVersionAttributeType = Type
				.GetType("System.Reflection.AssemblyFileVersionAttribute", true)))) {
			if (!inherit) {
				ca[12] = new AssemblyFileVersionAttribute("1.0.0.0");
			} else if (t != null) {
				ca[0] = Boxer.Box(true);
			}
		}
		// The result is always thirteen long whatever matched, so callers must skip null slots.
		return ca;
	}

	/**
	 * These cache fields stay null until GetCustomAttribs first reaches each check, and all
	 * instances share them.
	 */
	private static Type runtimeCompatibilityAttributeType;

	private static Type assemblyCompanyAttributeType;

	private static Type assemblyProductAttributeType;

	private static Type compilationRelaxationsAttributeType;

	private static Type assemblyTitleAttributeType;

	private static Type assemblyDescriptionAttributeType;

	private static Type assemblyConfigurationAttributeType;

	private static Type comVisibleAttributeType;

	private static Type debuggableAttributeType;

	private static Type assemblyTrademarkAttributeType;

	private static Type assemblyCopyrightAttributeType;

	private static Type guidAttributeType;

	private static Type assemblyFileVersionAttributeType;

}
