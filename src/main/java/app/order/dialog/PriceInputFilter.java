package app.order.dialog;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixrotix.panda.android.lib.tool.NumberUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Returning "" refuses the typed text. The value, with the new text in place of the selected
 * range, must not exceed maxValue.
 */
public class PriceInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    private double maxValue;

    public PriceInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning "" lets it go through.
            return "";
        }

        //验证非法字符
        Matcher matcher = numberPattern.matcher(source);

        // 已经输入小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(sourceText)) {
                    return "";
                }
                // 验证小数位精度是否正确
                int index = destText.indexOf(".");
                // Measured from the dot to the start of the cursor or selection, not to the text
                // end. With "12.34" and the cursor at 5, 5 - 2 = 3 > 2, so input is refused. Typing
                // before the dot, or over a selected decimal, is still allowed.
                int length = dStart - index;
                if (length > 2) {
                    return dest.subSequence(dStart, dEnd);
                }
            }
        } else {
            // 没有输入小数点的情况下，只能输入小数点和数字，但是首位不能输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(sourceText) && TextUtils.isEmpty(destText)) {
                    return "";
                }
            }
        }
        // 验证输入金额的情况
        double sumText = NumberUtils.toDouble(destText.substring(0, dStart) + sourceText + destText.substring(dEnd));
        if (sumText > maxValue) {
            return dest.subSequence(dStart, dEnd);
        }
        return sourceText;
    }
}
