/*
 * Declares how a caller gets a request builder of type T from one of four Android hosts: a
 * Context, a FragmentActivity, a Fragment or a View. Implementers supply only the four for
 * methods. Each with, withContext, withFragment, withView and of default forwards unchanged to its
 * matching for method, so overriding a for method changes all of its aliases too.
 */
package app.provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.request.ImageRequestBuilder;

public interface ComponentGetter<T extends ImageRequestBuilder> {

    @NonNull
    T forContext(@NonNull Context context);

    @NonNull
    T forActivity(@NonNull FragmentActivity activity);

    @NonNull
    T forFragment(@NonNull Fragment fragment);

    @NonNull
    T forView(@NonNull View view);

    // The other names the screens use for the same entry points.
    @NonNull
    default T with(@NonNull Context context) {
        return forContext(context);
    }

    @NonNull
    default T with(@NonNull FragmentActivity activity) {
        return forActivity(activity);
    }

    @NonNull
    default T with(@NonNull Fragment fragment) {
        return forFragment(fragment);
    }

    @NonNull
    default T with(@NonNull View view) {
        return forView(view);
    }

    @NonNull
    default T withContext(@NonNull Context context) {
        return forContext(context);
    }

    @NonNull
    default T withFragment(@NonNull Fragment fragment) {
        return forFragment(fragment);
    }

    @NonNull
    default T withView(@NonNull View view) {
        return forView(view);
    }

    @NonNull
    default T of(@NonNull Context context) {
        return forContext(context);
    }

    @NonNull
    default T of(@NonNull View view) {
        return forView(view);
    }
}
