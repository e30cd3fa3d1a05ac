// Stand-in for the multi-method payment SDK renamed under jp.alverex (its jar is not in the tree; its
// result and error types are in the tree).
// The SDK settings: the merchant's API key.
package jp.alverex.androidapp.dalnenor

class DalnenorConfiguration(val apiKey: String)
