// Stand-in for the maker's rdExcel assembly: rdExcel.ExcelCache, the format look-ups of one Excel file.
package rdExcel;

import java.util.Locale;
import java.util.Map;

public class ExcelCache
{
    /** Excel patterns of the .NET named number formats, by lower-case name. */
    private static final Map<String, String> NUMBER_FORMATS = Map.of(
        "general number", "General",
        "currency", "\"$\"#,##0.00_);(\"$\"#,##0.00)",
        "fixed", "0.00",
        "standard", "#,##0.00",
        "percent", "0.00%",
        "scientific", "0.00E+00");

    /** Excel patterns of the .NET named date formats, by lower-case name. */
    private static final Map<String, String> DATE_FORMATS = Map.of(
        "general date", "m/d/yyyy h:mm:ss AM/PM",
        "long date", "dddd, mmmm d, yyyy",
        "short date", "m/d/yyyy",
        "long time", "h:mm:ss AM/PM",
        "short time", "h:mm AM/PM");

    /** Excel patterns of the K/M/B formats, indexed by format type 0 to 3. */
    private static final Map<String, String[]> SCALED_FORMATS = Map.of(
        "mp", new String[] { "0", "0.0,\"K\"", "0.0,,\"M\"", "0.0,,,\"B\"" },
        "mps3", new String[] { "0.00", "0.00,\"K\"", "0.00,,\"M\"", "0.00,,,\"B\"" });

    public ExcelCache()
    {
    }

    /** True for the formats the sheet writes as words; matched exactly, as the sheet compares them. */
    public boolean IsSpecialFormat(String format)
    {
        return "T/F".equals(format) || "True/False".equals(format) || "Yes/No".equals(format) || "On/Off".equals(format);
    }

    /** True for "HTML", the named number formats and "mp"/"mps3", which Excel cannot show on a date. */
    public boolean isNotSupportDateFormat(String format)
    {
        return format != null && (format.equals("HTML") || NUMBER_FORMATS.containsKey(lower(format)) || SCALED_FORMATS.containsKey(lower(format)));
    }

    /** True for "HTML" and the named date formats, which Excel cannot show on a number. */
    public boolean isNotSupportNumberFormat(String format)
    {
        return format != null && (format.equals("HTML") || DATE_FORMATS.containsKey(lower(format)));
    }

    /**
     * The Excel pattern for a format: a named format's pattern, the K/M/B pattern of "mp" or "mps3"
     * for the format type, or else the text itself with .NET's "tt" turned into "AM/PM".
     */
    public String GetFormat(String format, int formatType)
    {
        String name = lower(format);
        if (NUMBER_FORMATS.containsKey(name))
        {
            return NUMBER_FORMATS.get(name);
        }
        if (DATE_FORMATS.containsKey(name))
        {
            return DATE_FORMATS.get(name);
        }
        if (SCALED_FORMATS.containsKey(name))
        {
            return SCALED_FORMATS.get(name)[formatType];
        }
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < format.length(); i++)
        {
            char c = format.charAt(i);
            if (c == '"')
            {
                quoted = !quoted;
            }
            else if (!quoted && c == '\\' && i + 1 < format.length())
            {
                sb.append(c);
                c = format.charAt(++i);
            }
            else if (!quoted && format.startsWith("tt", i))
            {
                sb.append("AM/PM");
                i++;
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String lower(String format)
    {
        return format.toLowerCase(Locale.ROOT);
    }
}
