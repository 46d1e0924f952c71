// Stand-in for the maker's rdExcel assembly: rdExcel.rdUtility, formatting a value as en-US text.
package rdExcel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

public class rdUtility
{
    private static final DateTimeFormatter US_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
        .appendPattern("M/d/yyyy[ h:mm[:ss] a]").toFormatter(Locale.US);

    /** .NET date pattern letters that are tokens; other letters are literals. */
    private static final String DATE_TOKENS = "yMdhHmsfFt";

    /**
     * The value as en-US text in the format: a named number or date format, Yes/No, True/False,
     * T/F, On/Off, "mp" or "mps3", "HTML" (value as is), or a .NET custom pattern (a number pattern when it holds 0 or #,
     * else a date pattern). A value that does not parse for the format, or a format that cannot be
     * read, comes back unchanged. The three flags are accepted and ignored: every caller passes false.
     */
    public static String sFormatValue(String value, String format, boolean flag1, boolean flag2, boolean flag3)
    {
        if (value == null || format == null)
        {
            return value;
        }
        try
        {
            switch (format.toLowerCase(Locale.ROOT))
            {
                case "html": return value;
                case "yes/no": return words(value, "Yes", "No");
                case "true/false": case "t/f": return words(value, "True", "False");
                case "on/off": return words(value, "On", "Off");
                case "mp": return scaled(value, "0", "0.0");
                case "mps3": return scaled(value, "0.00", "0.00");
                case "general number": return number(value).stripTrailingZeros().toPlainString();
                case "currency": return formatNumber(value, "$#,##0.00;($#,##0.00)");
                case "fixed": return formatNumber(value, "0.00");
                case "standard": return formatNumber(value, "#,##0.00");
                case "percent": return formatNumber(value, "0.00%");
                case "scientific": return formatNumber(value, "0.00E+000");
                default: break;
            }
            if (format.indexOf('0') >= 0 || format.indexOf('#') >= 0)
            {
                return formatNumber(value, format);
            }
            return formatDate(value, rdInternational.GetSpecificBrowserDateFormat(format));
        }
        catch (IllegalArgumentException | DateTimeException e)
        {
            return value;
        }
    }

    private static BigDecimal number(String value)
    {
        return new BigDecimal(value.trim());
    }

    /** The false word for a zero number, the true word for any other number. */
    private static String words(String value, String trueWord, String falseWord)
    {
        return number(value).signum() == 0 ? falseWord : trueWord;
    }

    /** Below 1,000 in the small pattern, else divided down to K, M or B in the scaled pattern. */
    private static String scaled(String value, String smallPattern, String scaledPattern)
    {
        BigDecimal n = number(value);
        String[] suffixes = { "", "K", "M", "B" };
        int i = 0;
        while (i < 3 && n.abs().compareTo(BigDecimal.ONE.movePointRight(3 * (i + 1))) >= 0)
        {
            i++;
        }
        return decimalFormat(i == 0 ? smallPattern : scaledPattern).format(n.movePointLeft(3 * i)) + suffixes[i];
    }

    /**
     * Formats a number with a .NET number pattern: "..." and \x literals become quoted ones, and an
     * exponent "E+0" (which java.text lacks) shows its plus sign.
     */
    private static String formatNumber(String value, String netPattern)
    {
        StringBuilder sb = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        boolean plus = false;
        for (int i = 0; i < netPattern.length(); i++)
        {
            char c = netPattern.charAt(i);
            if (c == '"' || c == '\'' || c == '\\')
            {
                i = readLiteral(netPattern, i, literal);
                continue;
            }
            flush(literal, sb);
            if ((c == 'E' || c == 'e') && i + 1 < netPattern.length() && "+-".indexOf(netPattern.charAt(i + 1)) >= 0)
            {
                plus |= netPattern.charAt(++i) == '+';
                c = 'E';
            }
            sb.append(c);
        }
        flush(literal, sb);
        String text = decimalFormat(sb.toString()).format(number(value));
        int e = text.indexOf('E');
        return plus && e >= 0 && text.charAt(e + 1) != '-' ? text.substring(0, e + 1) + "+" + text.substring(e + 1) : text;
    }

    private static DecimalFormat decimalFormat(String pattern)
    {
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df;
    }

    /** Parses ISO yyyy-MM-dd[THH:mm[:ss]] or M/d/yyyy [h:mm[:ss] tt] and formats with a .NET date pattern. */
    private static String formatDate(String value, String netPattern)
    {
        String s = value.trim();
        LocalDateTime date;
        if (s.indexOf('/') >= 0)
        {
            TemporalAccessor t = US_DATE.parseBest(s, LocalDateTime::from, LocalDate::from);
            date = t instanceof LocalDate d ? d.atStartOfDay() : (LocalDateTime) t;
        }
        else
        {
            date = s.length() == 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s);
        }
        return DateTimeFormatter.ofPattern(toJavaDatePattern(netPattern), Locale.US).format(date);
    }

    /**
     * Turns .NET date tokens into java.time ones (ddd/dddd to EEE/EEEE, f/F to S, t/tt to a, the
     * others alike), drops the % marker and turns every other character into quoted literal text.
     */
    private static String toJavaDatePattern(String netPattern)
    {
        StringBuilder sb = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < netPattern.length(); i++)
        {
            char c = netPattern.charAt(i);
            if (c == '"' || c == '\'' || c == '\\')
            {
                i = readLiteral(netPattern, i, literal);
                continue;
            }
            if (DATE_TOKENS.indexOf(c) < 0)
            {
                if (c != '%')
                {
                    literal.append(c);
                }
                continue;
            }
            flush(literal, sb);
            int run = 1;
            while (i + run < netPattern.length() && netPattern.charAt(i + run) == c)
            {
                run++;
            }
            if (c == 'd' && run >= 3)
            {
                sb.append(run == 3 ? "EEE" : "EEEE");
            }
            else if (c == 'f' || c == 'F')
            {
                sb.append("S".repeat(run));
            }
            else if (c == 't')
            {
                sb.append('a');
            }
            else
            {
                sb.append(String.valueOf(c).repeat(run));
            }
            i += run - 1;
        }
        flush(literal, sb);
        return sb.toString();
    }

    /**
     * Reads the .NET literal starting at i (a quoted text, or \ and one character) into literal;
     * gives the index of its last character.
     */
    private static int readLiteral(String netPattern, int i, StringBuilder literal)
    {
        char c = netPattern.charAt(i);
        if (c == '\\')
        {
            if (i + 1 < netPattern.length())
            {
                literal.append(netPattern.charAt(++i));
            }
            return i;
        }
        int end = netPattern.indexOf(c, i + 1);
        if (end < 0)
        {
            end = netPattern.length();
        }
        literal.append(netPattern, i + 1, end);
        return end;
    }

    /** Appends the gathered literal text, quoted for java.text and java.time patterns, and clears it. */
    private static void flush(StringBuilder literal, StringBuilder pattern)
    {
        if (literal.length() > 0)
        {
            pattern.append('\'').append(literal.toString().replace("'", "''")).append('\'');
            literal.setLength(0);
        }
    }
}
