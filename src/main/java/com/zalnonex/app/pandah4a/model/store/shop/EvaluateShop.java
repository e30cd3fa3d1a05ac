/*
 * Bundles a shop's review summary, a list of single reviews and a review count. The count is
 * stored on its own and is not taken from the list's size, so a list of 10 with a count of 250 is
 * kept as is.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

public class EvaluateShop extends BaseModel {
    private List<EvalDetails> evaDetailList;
    private Evaluate evaluate;
    private int evaluateCount;


    public List<EvalDetails> getEvaDetailList() {
        return evaDetailList;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaDetailList(List<EvalDetails> evaDetailList) {
        this.evaDetailList = evaDetailList;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }
}
