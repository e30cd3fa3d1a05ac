// Stand-in for the multi-method payment SDK renamed under jp.alverex (its jar is not in the tree; its
// result and error types are in the tree).
// The languages of the SDK's screens.
package jp.alverex.androidapp.dalnenor.utils.locale

enum class LanguageKey {
    System,
    English,
    SimplifiedChinese,
    TraditionalChinese,
    Japanese
}
