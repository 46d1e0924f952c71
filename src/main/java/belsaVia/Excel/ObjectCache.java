/*
 * Keeps one cleared row and two growable stacks of cleared cells and labels, so that callers can
 * reuse these objects instead of allocating new ones. The Add methods clear an object and push it,
 * doubling the backing array when it is full. The get methods pop the most recently added object,
 * or return null when the stack is empty. The row slot holds a single row, and each put replaces
 * it. The nested __Attrib class describes the type, its fields and its methods, looking methods up
 * by lowercase name.
 */
package belsaVia.Excel;

import clr.System.ArrayStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ObjectCache extends system.Object implements Cloneable, ITypeableImplementable {
	private static java.lang.Class objectCacheClass;
	private RowImp row;
	private CellImp[] cells;
	/**
	 * Index of the top cell on the stack, with -1 meaning empty; it always stays at or below
	 * cellMaxIdx.
	 */
	private int currentCellIdx;
	/**
	 * Last usable index of cells, kept equal to cells.length - 1 so that a push can detect a full
	 * array.
	 */
	private int cellMaxIdx;
	private LabelImp[] labels;
	private int currentLabelIdx;
	private int labelMaxIdx;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * The Class object is looked up once and cached in the static field; the shared descriptor is
	 * returned only when the runtime class is exactly ObjectCache, so a subclass gets null.
	 */
	public Type _GetType() throws java.lang.ClassNotFoundException {
		return (
			(objectCacheClass = objectCacheClass != null ? objectCacheClass : java.lang.Class.forName("belsaVia.Excel.ObjectCache")) == super.getClass()
		) ? ObjectCache.__Attrib._INSTANCE : null;
	}

	/**
	 * Both stacks start empty with room for 20 entries, and no row is stored yet.
	 */
	public  ObjectCache() {
		super();
		this.cells = new CellImp[20];
		this.currentCellIdx = -1;
		this.cellMaxIdx = 20 - 1;
		this.labels = new LabelImp[20];
		this.currentLabelIdx = -1;
		this.labelMaxIdx = 20 - 1;
		this.row = null;
	}

	/**
	 * The row is cleared before it is stored, and any previously stored row is dropped; a null
	 * argument fails at Clear.
	 */
	public final void PutRowToReuse(RowImp row) {
		row.Clear();
		this.row = row;
	}

	/**
	 * The stored row is not removed, so repeated calls return the same instance, and null is
	 * returned until a row is put.
	 */
	public final RowImp GetReuseRow() {
		return this.row;
	}

	public final void AddCellToReuse(CellImp cell) {
		int length = 0;
		CellImp[] newCellArray = null;
		cell.Clear();
		// A full stack doubles its size: with 20 cells at indices 0 to 19, the 21st add allocates
		// 40 slots, copies 20 entries, sets cellMaxIdx to 39 and stores the new cell at 20.
		if (this.currentCellIdx == this.cellMaxIdx) {
			length = 2 * this.cells.length;
			newCellArray = new CellImp[length];
			ArrayStaticWrapper.Copy(this.cells, newCellArray, this.cells.length);
			this.cellMaxIdx = length - 1;
			this.cells = newCellArray;
		}
		this.currentCellIdx += 1;
		this.cells[this.currentCellIdx] = cell;
	}

	public final CellImp getReuseCell() {
		if (this.currentCellIdx == -1) {
			return null;
		}
		// Post-decrement returns the element at the current top and then lowers the index, giving
		// last-in first-out order.
		return this.cells[this.currentCellIdx--];
	}

	public final void AddLabelToReuse(LabelImp label) {
		int length = 0;
		LabelImp[] newLabelArray = null;
		label.Clear();
		// Same doubling rule as for cells, applied to the independent label stack and its own
		// indices.
		if (this.currentLabelIdx == this.labelMaxIdx) {
			length = 2 * this.labels.length;
			newLabelArray = new LabelImp[length];
			ArrayStaticWrapper.Copy(this.labels, newLabelArray, this.labels.length);
			this.labelMaxIdx = length - 1;
			this.labels = newLabelArray;
		}
		this.currentLabelIdx += 1;
		this.labels[this.currentLabelIdx] = label;
	}

	public final LabelImp getReuseLabel() {
		if (this.currentLabelIdx == -1) {
			return null;
		}
		return this.labels[this.currentLabelIdx--];
	}

	/**
	 * java serialization writeObject.
	 */
	private void writeObject(ObjectOutputStream out) {
		// Default fields are written first, then FormatterServices is notified with the cached
		// class; any failure, checked or not, leaves through rethrow.
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, (
				(objectCacheClass = objectCacheClass != null ? objectCacheClass : java.lang.Class.forName("belsaVia.Excel.ObjectCache"))
			));
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public  ObjectCache(ITypeable onlySerialization) {
		super(onlySerialization);
	}

	/**
	 * The unchecked cast lets a checked exception escape without being declared, and the
	 * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
	 * path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final ObjectCache.__Attrib _INSTANCE = new ObjectCache.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData() {
			super.addTypeData("belsaVia.Excel.ObjectCache", "belsaVia", 1048576, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData() {
			super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
				null
			}, null);
		}

		public void createFieldData() {
			super.addFieldData("row", "row", "belsaVia.Excel.RowImp", 1, null);
			super.addFieldData("cells", "cells", "belsaVia.Excel.CellImp[]", 1, null);
			super.addFieldData("currentCellIdx", "currentCellIdx", "System.Int32", 1, null);
			super.addFieldData("cellMaxIdx", "cellMaxIdx", "System.Int32", 1, null);
			super.addFieldData("labels", "labels", "belsaVia.Excel.LabelImp[]", 1, null);
			super.addFieldData("currentLabelIdx", "currentLabelIdx", "System.Int32", 1, null);
			super.addFieldData("labelMaxIdx", "labelMaxIdx", "System.Int32", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {
				"PutRowToReuse",
				"GetReuseRow",
				"AddCellToReuse",
				"getReuseCell",
				"AddLabelToReuse",
				"getReuseLabel"
			};
		}

		/**
		 * The name must already be lowercase. The first parameter slot describes the return value:
		 * null for the void methods, and the returned type for the getters. The final argument
		 * matches the method's position in GetNonPrivateMethodsNames. Unknown names yield null.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("addcelltoreuse")) {
				return new MethodData[] {
					super.CreateMethodData(
						"AddCellToReuse",
						"AddCellToReuse",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							super.createParameterInfo("cell", "belsaVia.Excel.CellImp", 1, 0, null)
						},
						null,
						0,
						0,
						2
					)
				};
			}
			if (methodName.equals("addlabeltoreuse")) {
				return new MethodData[] {
					super.CreateMethodData(
						"AddLabelToReuse",
						"AddLabelToReuse",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							super.createParameterInfo("label", "belsaVia.Excel.LabelImp", 1, 0, null)
						},
						null,
						0,
						0,
						4
					)
				};
			}
			if (methodName.equals("getreusecell")) {
				return new MethodData[] {
					super.CreateMethodData(
						"getReuseCell",
						"getReuseCell",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							super.createParameterInfo(null, "belsaVia.Excel.CellImp", 0, 0, null)
						},
						null,
						0,
						0,
						3
					)
				};
			}
			if (methodName.equals("getreuselabel")) {
				return new MethodData[] {
					super.CreateMethodData(
						"getReuseLabel",
						"getReuseLabel",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							super.createParameterInfo(null, "belsaVia.Excel.LabelImp", 0, 0, null)
						},
						null,
						0,
						0,
						5
					)
				};
			}
			if (methodName.equals("getreuserow")) {
				return new MethodData[] {
					super.CreateMethodData(
						"GetReuseRow",
						"GetReuseRow",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							super.createParameterInfo(null, "belsaVia.Excel.RowImp", 0, 0, null)
						},
						null,
						0,
						0,
						1
					)
				};
			}
			if (methodName.equals("putrowtoreuse")) {
				return new MethodData[] {
					super.CreateMethodData(
						"PutRowToReuse",
						"PutRowToReuse",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							super.createParameterInfo("row", "belsaVia.Excel.RowImp", 1, 0, null)
						},
						null,
						0,
						0,
						0
					)
				};
			}
			return null;
		}
	}
}
