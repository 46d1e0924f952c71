// Stand-in for the converted .NET runtime: the members of System.String, as static methods on java.lang.String.
package clr.System;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringStaticWrapper {
    private StringStaticWrapper() {
    }

    /** The text of both values; null gives "". */
    public static String Concat(java.lang.Object a, java.lang.Object b) {
        return text(a) + text(b);
    }

    public static String Concat(String a, String b, String c) {
        return text(a) + text(b) + text(c);
    }

    private static String text(java.lang.Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean op_Equality(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean op_Inequality(String a, String b) {
        return !op_Equality(a, b);
    }

    /** comparison is a StringComparison: 4 ordinal, 5 ordinal ignoring case (the code passes 5). */
    public static boolean Equals(String a, String b, int comparison) {
        if (a == null || b == null) {
            return a == b;
        }
        return comparison == 5 ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Splits at each separator char, keeping empty parts. */
    public static String[] Split(String s, char[] separators) {
        String separatorChars = new String(separators);
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (separatorChars.indexOf(s.charAt(i)) >= 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    public static boolean IsNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String ToUpper(String s) {
        return s == null ? null : s.toUpperCase(Locale.ROOT);
    }

    public static String ToLower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    public static String Replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static char[] ToCharArray(String s) {
        return s.toCharArray();
    }

    public static int get_Length(String s) {
        return s.length();
    }

    /** The value cast to String; null stays null. */
    public static String StringCastClass(java.lang.Object value) {
        return (String) value;
    }
}
