// Stand-in for Tangram (served only on android.support): AppendGroupsOp, cards to add at the end of an engine's list.
package com.tmall.wireless.tangram.op;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import java.util.List;

public class AppendGroupsOp {

    private final List<Card> cards;

    public AppendGroupsOp(List<Card> cards) {
        this.cards = cards;
    }

    public List<Card> getArg1() {
        return cards;
    }
}
