// Stand-in for the converted .NET runtime: System.Int32, a mutable box of an int.
package system;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClrInt32 extends ValueType implements IClrInt {
    private int value;

    public ClrInt32(int value) {
        this.value = value;
    }

    /**
     * Int32.Parse(s, styles) for the NumberStyles bits 1 (leading white space), 2 (trailing white
     * space) and 4 (leading sign); text that does not fit throws NumberFormatException.
     */
    public static int Parse(String s, int styles) {
        String white = "[\\t-\\r ]*";
        String regex = ((styles & 1) != 0 ? white : "") + ((styles & 4) != 0 ? "([+-]?[0-9]+)" : "([0-9]+)")
                + ((styles & 2) != 0 ? white : "");
        Matcher m = Pattern.compile(regex).matcher(s);
        if (!m.matches()) {
            throw new NumberFormatException("Input string was not in a correct format: " + s);
        }
        return Integer.parseInt(m.group(1));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean equals(java.lang.Object other) {
        return other instanceof IClrInt && ((IClrInt) other).getValue() == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return Integer.toString(value);
    }
}
