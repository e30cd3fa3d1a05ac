/*
 * Appends the text and then the character to the given builder, then returns its whole contents.
 */
package dalnenor.util;

public abstract  class StringBuilderUtils {

    public static String appendWithChar(StringBuilder builder, String content, char endStr){
        builder.append(content);
        builder.append(endStr);
        return  builder.toString();
    }
}
