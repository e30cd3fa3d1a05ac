/*
 * Picks a badge from the count and the model's current type, compared with a threshold fixed at
 * construction.
 */
package rule;

import velsabex.GoodsParamsModel;

/**
 * 通过阀值实现角标规则
 */
public class ThresholdRule implements Rule {
    private final int threshold;

    /**
     * @param threshold 数量阀值
     */
    public ThresholdRule(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public int evaluate(int totalNumber, GoodsParamsModel goodsParams) {
        final int curTypeBadge = goodsParams.getType();
        switch (totalNumber) {
            case 0:
                // 没有改变数量，则在显示当前模式数字
                if (curTypeBadge == threshold) {
                    // Returns the negated threshold, which the Rule contract treats as hidden;
                    // with a threshold of 1 this is -1, the red dot.
                    return -threshold;
                }
                // 返回-1表示显示小红点
                return -1;
            case 1:
            case 2:
                // 当前模式数字隐藏
                if (curTypeBadge == 0) {
                    // A type of 0 yields the threshold, which is shown when positive; any other
                    // type gives 1.
                    return threshold;
                }
                return 1;
            default:
                // 与数量为0时相同的处理
                if (curTypeBadge == threshold) {
                    return -threshold;
                }
                return -1;
        }
    }
}
