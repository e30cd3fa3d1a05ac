package rule;

import velsabex.GoodsParamsModel;

/**
 * 角标规则
 */
public interface Rule {

    /**
     * 授予角标
     *
     * @param totalNumber 类型count
     * @return 返回-1表示显示小红点，没有数字;返回小于等于0表示不显示;返回大于0表示显示数量
     */
    int evaluate(int totalNumber, GoodsParamsModel paramsModel);
}
