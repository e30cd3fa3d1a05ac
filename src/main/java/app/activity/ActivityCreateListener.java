/*
 * Callback for setting up a base view on creation, given its extras and any saved state.
 */
package app.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface ActivityCreateListener {

     void onCreate(@NonNull IBaseView<?> baseView, @NonNull Bundle extras, @Nullable Bundle savedInstanceState);

}
