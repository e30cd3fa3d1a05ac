// Stand-in for the multi-method payment SDK renamed under jp.alverex (its jar is not in the tree; its
// result and error types are in the tree).
// The look of the SDK's screens.
package jp.alverex.androidapp.dalnenor

enum class DalnenorTheme {
    System,
    Light,
    Dark
}
