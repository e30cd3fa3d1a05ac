/*
 * Carries share-prize display data as four strings (bonus, bonusHighest, hypeLink and prizePic),
 * each stored and returned unchanged.
 */
package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class SharePrizes extends BaseModel {
    /**
     * Amounts are kept as strings, so no parsing or number formatting happens in this class.
     */
    private String bonus;
    private String bonusHighest;
    private String hypeLink;
    private String prizePic;

    public String getBonus() {
        return bonus;
    }

    public String getBonusHighest() {
        return bonusHighest;
    }

    public String getHypeLink() {
        return hypeLink;
    }

    public String getPrizePic() {
        return prizePic;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBonusHighest(String bonusHighest) {
        this.bonusHighest = bonusHighest;
    }

    public void setHypeLink(String hypeLink) {
        this.hypeLink = hypeLink;
    }

    public void setPrizePic(String prizePic) {
        this.prizePic = prizePic;
    }
}
