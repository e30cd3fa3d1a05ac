// Stand-in for Tangram (served only on android.support): BannerCard, a card whose cells are shown side by side in one
// horizontally scrolling row.
package com.tmall.wireless.tangram.structure.card;

public class BannerCard extends LinearScrollCard {
}
