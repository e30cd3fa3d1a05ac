/*
 * A spinner-based select whose options sit in two parallel lists: values holds the keys handed out
 * by getValue and labels holds the shown text, with a placeholder at index 0. selectedIndex
 * follows the user's pick and setValue; -1 or 0 means nothing is chosen and getValue returns null.
 * setOptions must run before setValue, since setValue searches values and setOptions resets the
 * choice. Each user pick is reported to changeListener as its key.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Map;

import checkout3.ValueChangeListener;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;
import qualano.res.StringIds;

public class QualanoSelectView extends LinearLayoutCompat {

    public AppCompatSpinner spinner;

    public ArrayAdapter adapter;

    public ValueChangeListener changeListener;

    /**
     * Same length as labels; index 0 is the placeholder's empty key.
     */
    public final ArrayList values = new ArrayList<String>();

    public final ArrayList labels = new ArrayList<String>();

    /**
     * -1 before any choice and after setOptions; 0 is the placeholder.
     */
    public int selectedIndex = -1;

    public QualanoSelectView(@NonNull Context context) {
        this(context, null);
    }

    public QualanoSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_select_view, this, true);
        setupSpinner();
    }

    public final void setupSpinner() {
        spinner = (AppCompatSpinner)findViewById(ViewIds.p_spinner);

        adapter = new ArrayAdapter(getContext(), LayoutIds.qualano_spinner_item) {

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView)convertView;
                if (view == null) {
                    view = (TextView)LayoutInflater.from(getContext()).inflate(LayoutIds.qualano_spinner_item, parent, false);
                }
                // Text comes from labels, which setOptions also loaded into the adapter, so
                // positions match.
                view.setText((String)labels.get(position));
                int color = 0xFF4A90E2;
                // The chosen row gets the highlight color; the placeholder and every other row get
                // the plain color.
                if (position == 0 || position != selectedIndex) {
                    color = 0xFF27272B;
                }
                view.setTextColor(color);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // the first entry is only the "please select" placeholder
                if (position == 0) {
                    return false;
                }
                return super.isEnabled(position);
            }
        };

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TrackInstrument.trackListView(parent, view, position);
                // Position 0 is the placeholder, so the listener then receives null.
                selectedIndex = position;
                if (changeListener != null) {
                    changeListener.accept(getValue());
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public String getValue() {
        if (selectedIndex == -1 || selectedIndex == 0) {
            return null;
        }
        // Example: after setOptions with US then CA, index 2 returns "CA".
        return (String)values.get(selectedIndex);
    }

    public void setChangeListener(ValueChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOptions(Map<String, String> map) {
        values.clear();
        labels.clear();
        // index 0 holds the placeholder entry
        values.add("");
        labels.add(getContext().getString(StringIds.qualano_field_select));
        // The spinner itself is not moved, but getValue returns null until a new pick or setValue.
        selectedIndex = -1;

        // Options keep the map's iteration order; for a LinkedHashMap of US to United States and
        // CA to Canada, values becomes "", US, CA and labels the placeholder, United States,
        // Canada.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            values.add(entry.getKey());
            labels.add(entry.getValue());
        }
        adapter.clear();
        adapter.addAll(labels);
    }

    public void setValue(String value) {
        // Empty or null means no choice; the early return also keeps "" from matching the
        // placeholder key.
        if (TextUtils.isEmpty(value)) {
            selectedIndex = -1;
            return;
        }
        for (int i = 0; i < values.size(); ++i) {
            // Matches keys, not labels; a value not among them leaves the previous selection in
            // place.
            if (value.equals(values.get(i))) {
                selectedIndex = i;
                spinner.setSelection(i);
                return;
            }
        }
    }
}
