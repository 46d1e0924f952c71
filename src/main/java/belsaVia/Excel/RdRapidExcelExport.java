/*
 * Writes a report export into an Excel workbook. The constructor opens the ExcelFile from the
 * export parameters and remembers the table id. Export first renders an optional special-info
 * block from the report definition onto a sheet named Export. It does this by re-reading that
 * node's XML as a stream and turning captions and text into cells, column by column and row by
 * row. It then hands the matching DataTable definition and the data stream to
 * RdRapidExcelTableExport through a RapidTableExcelFactory, and closes the file. Because Export
 * closes excelFile, each instance supports one export.
 */
package belsaVia.Excel;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import belsaVia.ExportParameter;
import belsaVia.RapidTableFactory;

import system.ClrUInt8Array;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlTextReader;

public class RdRapidExcelExport extends system.Object implements Cloneable, ITypeableImplementable {
	private static java.lang.Class rdRapidExcelExportClass;
	private static Type memoryStreamType;
	private ExcelFile excelFile;
	private ExportParameter exportParameter;
	private String sDataTableOrAgID;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws java.lang.ClassNotFoundException {
		return (
			(rdRapidExcelExportClass = rdRapidExcelExportClass != null ? rdRapidExcelExportClass : java.lang.Class.forName("belsaVia.Excel.RdRapidExcelExport")) == super.getClass()
		) ? RdRapidExcelExport.__Attrib._INSTANCE : null;
	}

	public  RdRapidExcelExport(ExportParameter exportParameter) {
		super();
		this.excelFile = null;
		this.exportParameter = null;
		this.sDataTableOrAgID = null;
		// The file is created from the export file name, format and open password, and the table
		// id drives both XPath lookups in Export.
		this.excelFile = ExcelFile.CreateInstance(exportParameter.ExportFileName(), exportParameter.GetExportFileFormat(), exportParameter.GetExcelOpenPassword());
		this.sDataTableOrAgID = exportParameter.GetExportTableId();
		this.exportParameter = exportParameter;
	}

	public final void Export(XmlElement xmlReportDef, Stream streamData) {
		XmlNode specialInfoNode = null;
		int currentRow = 0;
		MemoryStream memoryStream = null;
		XmlTextReader xmlTextReader = null;
		int sheetIdx = 0;
		int nExcelCurrentCol = 0;
		// Starts from the file's current row, but this value is only reset and written back when a
		// special-info block exists.
		currentRow = this.excelFile.get_CurrentRow();
		sheetIdx = this.excelFile.get_CurrentSheetIdx();
		ExcelSheet excelSheet = this.excelFile.GetExcelSheet(sheetIdx);
		excelSheet.SetSheetName("Export");
		// For a table id T1 this selects //Rows[@ID='T1_Export_SpecialInfo'].
		specialInfoNode = xmlReportDef.SelectSingleNode(StringStaticWrapper.Concat("//Rows[@ID='", this.sDataTableOrAgID, "_Export_SpecialInfo']"));
		if (specialInfoNode != null) {
			// The node's outer XML is encoded as UTF-8 bytes so that it can be walked node by node
			// with an XmlTextReader.
			ClrUInt8Array bytes = Encoding.get_UTF8().GetBytes(StringStaticWrapper.ToCharArray(specialInfoNode.get_OuterXml()));
			// The MemoryStream type is resolved once and cached; when proxy activation is enabled
			// for it, the stream is built through a proxied constructor, otherwise directly.
			if (RemotingHelper.IsProxyActivationEnabled(RdRapidExcelExport.memoryStreamType != null ? RdRapidExcelExport.memoryStreamType : (RdRapidExcelExport.memoryStreamType = Type.GetType("System.IO.MemoryStream", true)))) {
				memoryStream = (MemoryStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.Byte[];)", RdRapidExcelExport.memoryStreamType), new Object[] {
					bytes
				});
			}
			else {
				memoryStream = new MemoryStream(bytes);
			}
			xmlTextReader = new XmlTextReader(memoryStream);
			// The value variable accumulates caption and text content for the current column until
			// that column ends or a line break flushes it.
			String value = "";
			nExcelCurrentCol = 0;
			currentRow = 0;
			while (xmlTextReader.Read()) {
				// node types: 1 element, 2 attribute, 3 text, 15 end element
				switch (xmlTextReader.get_NodeType()-1) {
				case 0: {
					// Upper-casing makes tag matching case-insensitive.
					String startName = StringStaticWrapper.ToUpper(xmlTextReader.get_Name());
					if (startName == null) {
						continue;
					}
					switch (startName) {
					case "ROW": {
						nExcelCurrentCol = 0;
						continue;
					}
					case "COLUMN": {
						value = "";
						continue;
					}
					case "LABEL": {
						value = StringStaticWrapper.Concat(value, xmlTextReader.GetAttribute("Caption"));
						continue;
					}
					// Flushes pending text into the current column and advances the row without
					// resetting the column: text A in column 2 becomes cell (row, 2), and later
					// text continues in column 2 of the next row.
					case "LINEBREAK": {
						if (StringStaticWrapper.get_Length(value) > 0) {
							excelSheet.AddCell(currentRow, nExcelCurrentCol, value, null);
							value = "";
						}
						currentRow++;
						continue;
					}
					default: {
						continue;
					}
					}
				}
				case 1: {
					continue;
				}
				case 2: {
					value = StringStaticWrapper.Concat(value, xmlTextReader.get_Value());
					continue;
				}
				default: {
					// Only end elements are handled here; every other node type is ignored.
					if (xmlTextReader.get_NodeType() == 15) {
						String endName = StringStaticWrapper.ToUpper(xmlTextReader.get_Name());
						if (endName == null) {
							continue;
						}
						switch (endName) {
						case "ROW": {
							// Ending a row moves down one line, and the start of the next ROW
							// resets the column to 0.
							currentRow++;
							break;
						}
						case "COLUMN": {
							// Empty columns write no cell but still advance the column, so
							// <Column></Column><Column>x</Column> puts x in column 1.
							if (StringStaticWrapper.get_Length(value) > 0) {
								excelSheet.AddCell(currentRow, nExcelCurrentCol, value, null);
								value = "";
							}
							nExcelCurrentCol++;
							break;
						}
						case "LABEL": {
							break;
						}
						default: {
							continue;
						}
						}
					}
					break ;
				}
				}
			}
			// Storing the row afterwards makes the table export begin below the special-info rows.
			xmlTextReader.Close();
			memoryStream.Close();
			this.excelFile.set_CurrentRow(currentRow);
		}
		XmlNode tableDef = xmlReportDef.SelectSingleNode(StringStaticWrapper.Concat("//DataTable[@ID='", this.sDataTableOrAgID, "']"));
		// The factory and the table exporter share the same ExcelFile, so the table is written
		// after any special-info rows.
		RapidTableFactory rapidTableExcelFactory = new RapidTableExcelFactory(this.excelFile);
		RdRapidExcelTableExport rdRapidExcelTableExport = new RdRapidExcelTableExport(this.excelFile, rapidTableExcelFactory, this.exportParameter);
		rdRapidExcelTableExport.WriteTable(tableDef, streamData, this.exportParameter.get_GroupHeaderRowMergence());
		// Closes the workbook, so this instance cannot export again.
		this.excelFile.Close();
	}

	/**
	 * java serialization writeObject.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, (
				(rdRapidExcelExportClass = rdRapidExcelExportClass != null ? rdRapidExcelExportClass : java.lang.Class.forName("belsaVia.Excel.RdRapidExcelExport"))
			));
		}
		catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Serialization-only constructor; it leaves all fields unset.
	 */
	public  RdRapidExcelExport(ITypeable onlySerialization) {
		super(onlySerialization);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final RdRapidExcelExport.__Attrib _INSTANCE = new RdRapidExcelExport.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData() {
			super.addTypeData("belsaVia.Excel.RdRapidExcelExport", "belsaVia", 1048577, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData() {
			super.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
				null,
				super.createParameterInfo("exportParameter", "belsaVia.ExportParameter", 1, 0, null)
			}, null);
		}

		public void createFieldData() {
			super.addFieldData("excelFile", "excelFile", "belsaVia.Excel.ExcelFile", 1, null);
			super.addFieldData("exportParameter", "exportParameter", "belsaVia.ExportParameter", 1, null);
			super.addFieldData("sDataTableOrAgID", "sDataTableOrAgID", "System.String", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {
				"Export"
			};
		}

		/**
		 * Export is the only method name recognized; any other name yields null.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("export")) {
				return new MethodData[] {
					super.CreateMethodData(
						"Export",
						"Export",
						134,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							super.createParameterInfo("xmlReportDef", "System.Xml.XmlElement", 1, 0, null),
							super.createParameterInfo("streamData", "System.IO.Stream", 2, 0, null)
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
