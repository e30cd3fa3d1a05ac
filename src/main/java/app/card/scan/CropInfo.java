/*
 * Immutable pair of crop ratios with value equality. equals and hashCode agree because both treat
 * the two floats bitwise through Float.
 */
package app.card.scan;

public final class CropInfo {
    public final float targetWidthHeightRatio;
    public final float cardWidthRatio;

    public CropInfo(float targetWidthHeightRatio, float cardWidthRatio) {
        this.targetWidthHeightRatio = targetWidthHeightRatio;
        this.cardWidthRatio = cardWidthRatio;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder()
                .append("CropInfo(targetWidthHeightRatio=")
                .append(targetWidthHeightRatio)
                .append(", cardWidthRatio=")
                .append(cardWidthRatio)
                .append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(targetWidthHeightRatio);
        // Standard 31-multiplier combine: ratios whose hashes are 1 and 2 give 1*31+2 = 33.
        result = result * 31 + Float.hashCode(cardWidthRatio);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CropInfo)) return false;
        CropInfo that = (CropInfo) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(this.targetWidthHeightRatio, that.targetWidthHeightRatio) != 0) return false;
        if (Float.compare(this.cardWidthRatio, that.cardWidthRatio) != 0) return false;
        return true;
    }
}
