package enums;

import com.zaltevan.creditCardNfcReader.model.enums.IKeyEnum;

public final class EnumResolver {

    private EnumResolver() {
    }

    /**
     * The constant of the given IKeyEnum type whose key equals value, or null when none has it (or
     * the type is not such an enum).
     */
    public static IKeyEnum getValue(int value, Class<?> type) {
        Object[] constants = type.getEnumConstants();
        if (constants == null) {
            return null;
        }
        for (Object constant : constants) {
            if (constant instanceof IKeyEnum && ((IKeyEnum) constant).getKey() == value) {
                return (IKeyEnum) constant;
            }
        }
        return null;
    }
}
