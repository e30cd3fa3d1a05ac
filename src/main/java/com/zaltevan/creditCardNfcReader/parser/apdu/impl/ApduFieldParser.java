package com.zaltevan.creditCardNfcReader.parser.apdu.impl;

import com.zaltevan.creditCardNfcReader.model.enums.IKeyEnum;

import app.logging.api.Logger;
import app.logging.api.Loggers;
import bits.ApduBuffer;
import apdu.ApduFieldInfo;
import enums.EnumResolver;

import java.util.Date;

/**
 * Used to parse APDU maintained field.
 * 
 */
public final class ApduFieldParser {

	public static final Logger logger = Loggers.getLogger(ApduFieldParser.class.getName());

	private ApduFieldParser() {
		super();
	}

	/**
	 * Parse maintained field and create it from value as a {@link Date}.
	 * 
	 * @param apduField The annotation.
	 * @param byteBuffer The value.
	 * @return Parsed object.
	 */
	private static Date parseDate(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		Date date = null;
		// Only dateStandard 1 takes the readStandardDate path. Every other value, including 0,
		// uses readDate.
		if (apduField.getDateStandard() == 1) {
			date = byteBuffer.readStandardDate(apduField.getSize(), apduField.getFormat(), true);
		} else {
			date = byteBuffer.readDate(apduField.getSize(), apduField.getFormat());
		}
		return date;
	}

	private static IKeyEnum parseEnum(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		int value = 0;
		try {
			// The radix follows readHexa. For example, "0250" yields 250 in base 10 but 592 in
			// base 16. The resolved enum depends on which one is chosen.
			value = Integer.parseInt(byteBuffer.readHexString(apduField.getSize()), apduField.isReadHexa() ? 16 : 10);
		} catch (NumberFormatException e) {
			// an unparsable value resolves as 0
		}
		return EnumResolver.getValue(value, apduField.getField().getType());
	}

	private static Float parseFloat(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		// BCD amounts never go through readInteger. The hex digits are treated as decimal text, so
		// no decimal point is inserted.
		if ("BCD_Format".equals(apduField.getFormat())) {
			return Float.parseFloat(byteBuffer.readHexString(apduField.getSize()));
		}
		// For any other format, the value is read as a binary integer of the given size and then
		// widened to Float.
		return Float.valueOf(getIntegerValue(apduField, byteBuffer));
	}

	private static int getIntegerValue(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		return byteBuffer.readInteger(apduField.getSize());
	}
	
	/**
	 * Parse maintained field from buffer.
	 * 
	 * @param apduField The annotation.
	 * @param byteBuffer The buffer.
	 * @return Parsed value.
	 */
	public static Object parseValue(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		// The declared field type, not the data, selects the reader, so changing a field's type
		// changes how its bytes are consumed.
		Class<?> clazz = apduField.getField().getType();
		Object valueObject = null;

		// Dispatch compares the field's exact declared class. A primitive int, float or boolean
		// field matches no branch and yields null. Boolean ignores the declared size.
		if (clazz.equals(Integer.class)) {
			// int value
			valueObject = getIntegerValue(apduField, byteBuffer);
		} else if (clazz.equals(Float.class)) {
			// Amount
			valueObject = parseFloat(apduField, byteBuffer);
		} else if (clazz.equals(String.class)) {
			// String
			valueObject = parseString(apduField, byteBuffer);
		} else if (clazz.equals(Date.class)) {
			// Date
			valueObject = parseDate(apduField, byteBuffer);
		} else if (clazz.equals(Boolean.class)) {
			// Binary (boolean) value
			valueObject = byteBuffer.readBoolean();
		} else if (clazz.isEnum()) {
			// Enum
			valueObject = parseEnum(apduField, byteBuffer);
		}
		return valueObject;
	}

	private static String parseString(ApduFieldInfo apduField, ApduBuffer byteBuffer) {
		if (apduField.isReadHexa()) {
			return byteBuffer.readHexString(apduField.getSize());
		} else {
			// Non-hex text has surrounding whitespace trimmed. Hex text is returned untouched.
			return byteBuffer.readString(apduField.getSize()).trim();
		}
	}
}
