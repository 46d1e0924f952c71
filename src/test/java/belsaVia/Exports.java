/*
 * Runs exports the way a caller does and reads the results back. run writes the definition to a
 * file, loads it as an XmlDocument and wraps the data in a UTF-8 MemoryStream. It then turns the
 * Name=Value strings into a Hashtable and exports table "T" to out.<format> in the given
 * directory. xlsx opens that file with POI, text and rowTexts give cells as Excel would display
 * them, and csv returns the file as a string.
 */
package belsaVia;

import clr.System.StringStaticWrapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import system.Collections.Hashtable;
import system.IO.MemoryStream;
import system.Text.Encoding;
import system.Xml.XmlDocument;

/** Runs exports as a caller does and reads the files back. */
final class Exports
{
    /**
     * Holds static helpers only.
     */
    private Exports()
    {
    }

    /** Exports table "T" of the definition; userParameters are Name=Value pairs. */
    static Path run(Path dir, String definition, String data, String format, String password, boolean isNotIncludeGroup, IGroupHeaderRowMergence mergence, String... userParameters) throws IOException
    {
        // Rewritten on every call, replacing the previous definition in the same directory.
        Path definitionFile = Files.writeString(dir.resolve("definition.xml"), definition);
        XmlDocument document = new XmlDocument();
        document.Load(definitionFile.toString());
        MemoryStream dataStream = new MemoryStream(Encoding.get_UTF8().GetBytes(StringStaticWrapper.ToCharArray(data)));
        Hashtable parameters = new Hashtable();
        for (String nameValue : userParameters)
        {
            // Only the first "=" splits, so "A=B=C" gives the name A and the value "B=C"; an entry
            // without "=" throws.
            String[] parts = nameValue.split("=", 2);
            parameters.Add(parts[0], parts[1]);
        }
        // The extension is the format as given, for example "out.CSV".
        Path output = dir.resolve("out." + format);
        new RapidExport().Export(document.get_DocumentElement(), dataStream, new ExportParameter(output.toString(), format, password, "T", isNotIncludeGroup, parameters, mergence));
        return output;
    }

    static Workbook xlsx(Path dir, String definition, String data, String... userParameters) throws IOException
    {
        // Always XLSX, with no password, groups included and no mergence.
        return WorkbookFactory.create(run(dir, definition, data, "XLSX", null, false, null, userParameters).toFile());
    }

    /** A table "T" with the given content, in a Report. */
    static String table(String content)
    {
        return "<Report><DataTable ID=\"T\">" + content + "</DataTable></Report>";
    }

    static String text(Sheet sheet, int row, int col)
    {
        Row r = sheet.getRow(row);
        // Null for a missing row or cell.
        Cell c = r == null ? null : r.getCell(col);
        // DataFormatter applies the cell's format, so tests compare the text a user would see.
        return c == null ? null : new DataFormatter().formatCellValue(c);
    }

    static String[] rowTexts(Sheet sheet, int row)
    {
        Row r = sheet.getRow(row);
        // getLastCellNum is one past the last cell index, so the array covers every column up to
        // it; gaps give null.
        String[] texts = new String[r.getLastCellNum()];
        for (int i = 0; i < texts.length; i++)
        {
            texts[i] = text(sheet, row, i);
        }
        return texts;
    }

    static String csv(Path file) throws IOException
    {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }
}
