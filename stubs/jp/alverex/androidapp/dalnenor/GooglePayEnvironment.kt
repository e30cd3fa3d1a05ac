// Stand-in for the multi-method payment SDK renamed under jp.alverex (its jar is not in the tree; its
// result and error types are in the tree).
// The Google Pay environment the SDK would use.
package jp.alverex.androidapp.dalnenor

enum class GooglePayEnvironment {
    TEST,
    PRODUCTION
}
