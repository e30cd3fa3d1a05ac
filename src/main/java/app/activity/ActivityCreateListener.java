package app.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import baseview.BaseView;

public interface ActivityCreateListener {

     /**
      * extras must not be null; savedInstanceState may be null.
      */
     void onCreate(@NonNull BaseView<?> baseView, @NonNull Bundle extras, @Nullable Bundle savedInstanceState);

}
