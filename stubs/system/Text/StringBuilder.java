// Stand-in for the converted .NET runtime: System.Text.StringBuilder.
package system.Text;

public class StringBuilder extends system.Object {
    private final java.lang.StringBuilder text = new java.lang.StringBuilder();

    public StringBuilder() {
    }

    public StringBuilder Append(String value) {
        text.append(value == null ? "" : value);
        return this;
    }

    /**
     * A range running past the end is clipped; .NET throws.
     */
    public StringBuilder Remove(int startIndex, int length) {
        text.delete(startIndex, startIndex + length);
        return this;
    }

    public int get_Length() {
        return text.length();
    }

    public String toString() {
        return text.toString();
    }
}
