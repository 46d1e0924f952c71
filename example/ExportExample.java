import belsaVia.ExportParameter;
import belsaVia.RapidExport;

import clr.System.StringStaticWrapper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import system.Collections.Hashtable;
import system.IO.MemoryStream;
import system.Text.Encoding;
import system.Xml.XmlDocument;

/**
 * Does a caller's part: loads a report definition and its data, fills the export parameters and
 * exports one table.
 *
 * Arguments: definition.xml data.xml tableId output format [password [Name=Value ...]]
 * (format XLSX, XLS or CSV; "" for no password).
 */
public class ExportExample
{
    public static void main(String[] args) throws Exception
    {
        XmlDocument definition = new XmlDocument();
        definition.Load(args[0]);
        String data = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        MemoryStream dataStream = new MemoryStream(Encoding.get_UTF8().GetBytes(StringStaticWrapper.ToCharArray(data)));
        Hashtable userParameters = new Hashtable();
        for (int i = 6; i < args.length; i++)
        {
            String[] nameValue = args[i].split("=", 2);
            userParameters.Add(nameValue[0], nameValue[1]);
        }
        String password = args.length > 5 ? args[5] : null;
        ExportParameter exportParameter = new ExportParameter(args[3], args[4], password, args[2], false, userParameters, null);
        new RapidExport().Export(definition.get_DocumentElement(), dataStream, exportParameter);
        System.out.println("Wrote " + Paths.get(args[3]).toAbsolutePath());
    }
}
