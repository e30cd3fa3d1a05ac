package bits;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a card's APDU answer bit by bit, from the most significant bit of the first byte on. Every
 * size is in bits; each read moves the position past what it read.
 */
public final class ApduBuffer {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final byte[] data;
    private int position;

    public ApduBuffer(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    private boolean bitAt(int index) {
        int b = data[index / 8] & 0xFF;
        return ((b >> (7 - index % 8)) & 1) == 1;
    }

    /**
     * The next size bits as bytes, right-aligned in the last byte when size is not a multiple of 8.
     */
    private byte[] readBytes(int size) {
        byte[] out = new byte[(size + 7) / 8];
        int shift = out.length * 8 - size;
        for (int i = 0; i < size; i++) {
            if (bitAt(position + i)) {
                int outBit = i + shift;
                out[outBit / 8] |= (byte) (1 << (7 - outBit % 8));
            }
        }
        position += size;
        return out;
    }

    public boolean readBoolean() {
        boolean value = bitAt(position);
        position++;
        return value;
    }

    /** The next size bits as an unsigned big-endian number (at most 32 bits). */
    public int readInteger(int size) {
        int value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 1) | (bitAt(position + i) ? 1 : 0);
        }
        position += size;
        return value;
    }

    /** The next size bits as upper-case hex digits, two a byte. */
    public String readHexString(int size) {
        byte[] bytes = readBytes(size);
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return builder.toString();
    }

    /** The next size bits as ASCII text. */
    public String readString(int size) {
        return new String(readBytes(size), StandardCharsets.ISO_8859_1);
    }

    /** The next size bits as text dated in pattern; null when it doesn't parse. */
    public Date readDate(int size, String pattern) {
        return parse(readString(size), pattern);
    }

    /**
     * A date in the EMV standard form; with bcd the digits are the bytes' hex nibbles (e.g. 24 05 01
     * for "yyMMdd" is 1 May 2024), else the bytes are text. Null when it doesn't parse.
     */
    public Date readStandardDate(int size, String pattern, boolean bcd) {
        return parse(bcd ? readHexString(size) : readString(size), pattern);
    }

    private static Date parse(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
