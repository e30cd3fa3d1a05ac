// Stand-in for Tangram (served only on android.support): ContainerCard, the card of the "container-*" types, whose
// cells are the tiles of one container. The engine builds the container types it has no own card class for as this.
package cardmodel;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class ContainerCard extends Card {
}
