// Stand-in for the maker's rdExcel assembly: rdExcel.rdInternational, the en-US patterns of the named date formats.
package rdExcel;

import java.util.Locale;
import java.util.Map;

public class rdInternational
{
    private static final Map<String, String> DATE_PATTERNS = Map.of(
        "short date", "M/d/yyyy",
        "long date", "dddd, MMMM d, yyyy",
        "general date", "M/d/yyyy h:mm:ss tt",
        "short time", "h:mm tt",
        "long time", "h:mm:ss tt");

    /** The en-US .NET pattern of a named date format (name matched ignoring case); any other text unchanged. */
    public static String GetSpecificBrowserDateFormat(String formatName)
    {
        return DATE_PATTERNS.getOrDefault(formatName.toLowerCase(Locale.ROOT), formatName);
    }
}
