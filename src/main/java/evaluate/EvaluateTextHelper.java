/*
 * Turns a numeric rating into display text, with no state of its own. A reply is picked by
 * threshold: a rating at or below 2 takes the first low-score reply, and anything higher takes the
 * first high-score reply, with null when that list is empty.
 */
package evaluate;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

import app.resources3.StringIds;

/**
 * 评价文本辅助类
 */
public class EvaluateTextHelper {

    /**
     * 匹配回复语
     * 当评价等级是差评或极差，取低分回复语的第一个，否则取高分回复语的第一个
     *
     * @param curLevel 当前等级
     * @return 返回异常数据为空
     */
    @Nullable
    public String selectReply(float curLevel, @Nullable List<String> highLevel, @Nullable List<String> lowLevel) {

        // 处理评论回复
        if (curLevel <= 2) {
            // 有低分回复语时取第一个
            return CollectionUtils.getSize(lowLevel) > 0 ? lowLevel.get(0) : null;
        } else {
            // 查找高分回复语
            return CollectionUtils.getSize(highLevel) > 0 ? highLevel.get(0) : null;
        }
    }

    public String getEvaluateLevelText(Context context, float curLevel) {
        // The cast truncates, so 3.9 reads as 3; values below 1 or above 5, including 0 and
        // negatives, fall to default and get the same label as 5.
        switch ((int) curLevel) {
            case 1:
                return context.getString(StringIds.evaluate_level_very_bad);
            case 2:
                return context.getString(StringIds.evaluate_level_bad);
            case 3:
                return context.getString(StringIds.evaluate_level_ordinary);
            case 4:
                return context.getString(StringIds.evaluate_level_satisfied);
            case 5:
                return context.getString(StringIds.evaluate_level_great);
            default:
                return context.getString(StringIds.evaluate_level_great);
        }
    }

}
