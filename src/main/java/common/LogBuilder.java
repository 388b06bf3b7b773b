/*
 * String helpers for log lines. join concatenates its parts in order with no separator, and a null
 * part appears as the text null.
 */
package common;

public final class LogBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
