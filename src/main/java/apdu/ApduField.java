package apdu;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a record field read from a card's APDU answer: the EMV tag it comes from, its size in bits,
 * its place among the record's fields, and how its bytes are read (format, hex digits, date standard).
 * Kept at run time, so the parser finds it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ApduField {

    /** Size of the value in bits. */
    int size();

    /** Date pattern or value format ("BCD_Format"); empty when the type needs none. */
    String format() default "";

    /** The EMV tag, in hex. */
    String tag();

    /** Order of the field within its record. */
    int index();

    /** Digits are read as hex (radix 16) rather than decimal. */
    boolean readHexa() default false;

    /** 1 reads the date through the standard (BCD) date reader. */
    int dateStandard() default 0;
}
