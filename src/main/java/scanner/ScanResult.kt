package scanner

import pay.model.CardData

/**
 * What the card scanner page gave back: the card, or null when the scan was cancelled.
 */
class ScanResult(val cardData: CardData?)
