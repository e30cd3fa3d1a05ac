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

}
