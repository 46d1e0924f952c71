// Stand-in for the converted .NET runtime: System.DateTime, a mutable date and time value.
package system;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Locale;

public class DateTime extends ValueType {
    /** DateTime.MinValue, the value of a new DateTime and of a failed TryParse. */
    private static final LocalDateTime MIN_VALUE = LocalDateTime.of(1, 1, 1, 0, 0);
    private static final DateTimeFormatter US_DATE = usFormat("M/d/uuuu");
    private static final DateTimeFormatter US_DATE_TIME = usFormat("M/d/uuuu H:mm[:ss]");
    private static final DateTimeFormatter US_DATE_TIME_12 = usFormat("M/d/uuuu h:mm[:ss][ ]a");
    private static final DateTimeFormatter TEXT = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US);

    private LocalDateTime value = MIN_VALUE;

    public DateTime() {
    }

    private static DateTimeFormatter usFormat(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                .toFormatter(Locale.US).withResolverStyle(ResolverStyle.STRICT);
    }

    /**
     * Reads yyyy-MM-dd, yyyy-MM-ddTHH:mm[:ss] or M/d/yyyy with an optional H:mm[:ss] or
     * h:mm[:ss] AM|PM into result; anything else gives false and MinValue.
     */
    public static boolean TryParse(String s, DateTime result) {
        LocalDateTime parsed = s == null ? null : parse(s.strip());
        result.value = parsed == null ? MIN_VALUE : parsed;
        return parsed != null;
    }

    private static LocalDateTime parse(String s) {
        for (DateTimeFormatter f : new DateTimeFormatter[] {DateTimeFormatter.ISO_LOCAL_DATE, US_DATE}) {
            try {
                return LocalDate.parse(s, f).atStartOfDay();
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        for (DateTimeFormatter f : new DateTimeFormatter[] {DateTimeFormatter.ISO_LOCAL_DATE_TIME, US_DATE_TIME,
                US_DATE_TIME_12}) {
            try {
                return LocalDateTime.parse(s, f);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** The en-US general form, e.g. "1/5/2026 12:00:00 AM". */
    public String toString() {
        return TEXT.format(value);
    }
}
