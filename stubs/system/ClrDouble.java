// Stand-in for the converted .NET runtime: System.Double, a mutable box of a double.
package system;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClrDouble extends ValueType {
    /** Float | AllowThousands: white space, sign, digits with group commas, decimal point, exponent. */
    private static final Pattern NUMBER = Pattern.compile(
            "[\\t-\\r ]*([+-]?(?:[0-9][0-9,]*(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?)[\\t-\\r ]*");

    private double value;

    public ClrDouble() {
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /** Parses s with the invariant culture; on success the number goes to result.setValue. */
    public static boolean TryParse(String s, ClrDouble result) {
        if (s == null) {
            return false;
        }
        Matcher m = NUMBER.matcher(s);
        if (!m.matches()) {
            return false;
        }
        result.setValue(Double.parseDouble(m.group(1).replace(",", "")));
        return true;
    }
}
