/*
 * Appends str1, ch, str2 in order; ("a", '-', "b") appends "a-b".
 */
package checkout3;

public final class StringBuilders {
    public static StringBuilder appendWithSeparator(StringBuilder b, String str1, char ch, String str2) {
        return b.append(str1).append(ch).append(str2);
    }
}
