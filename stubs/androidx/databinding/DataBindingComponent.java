// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler generates for
// each app (it sits in no published jar). This app declares no binding adapters that need a component, so it has
// no members.
package androidx.databinding;

public interface DataBindingComponent {
}
