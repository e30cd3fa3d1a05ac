/*
 * Maps a count to a badge: -1 stays a red dot, 1 or 2 show 1, and any other count returns 0, which
 * means hidden.
 */
package rule;

import velsabex.GoodsParamsModel;

/**
 * 简单规则，用于优化显示数字
 */
public class SimpleRule implements Rule {
    @Override
    public int evaluate(int totalNumber, GoodsParamsModel paramsModel) {
        switch (totalNumber) {
            case -1:
                return -1;
            case 1:
            case 2:
                return 1;
            default:
                return 0;
        }
    }
}
