package apdu;

import java.lang.reflect.Field;

/**
 * One record field together with its {@link ApduField} settings, as the APDU field parser reads
 * them.
 */
public final class ApduFieldInfo {

    private final Field field;
    private final int size;
    private final String format;
    private final boolean readHexa;
    private final int dateStandard;

    public ApduFieldInfo(Field field, ApduField annotation) {
        this.field = field;
        this.size = annotation.size();
        this.format = annotation.format();
        this.readHexa = annotation.readHexa();
        this.dateStandard = annotation.dateStandard();
    }

    public Field getField() {
        return field;
    }

    /** Size in bits. */
    public int getSize() {
        return size;
    }

    public String getFormat() {
        return format;
    }

    public boolean isReadHexa() {
        return readHexa;
    }

    public int getDateStandard() {
        return dateStandard;
    }
}
