package app.crypto

/**
 * The characters in reverse order, as AesCrypto builds its key parts (the same as DalnenorConfig's
 * reversed()).
 */
fun String.x1(): CharSequence = StringBuilder(this).reverse()
