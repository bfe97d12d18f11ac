/*
 * setValue is the one path that stores the value, persists it and refreshes the summary; both the
 * initial bind and an OK close of the dialog go through it, while the SeekBar is rebuilt at the
 * current value each time the dialog opens.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A setting kept as an int (the maximum volume, the skip interval index, the in-call volume), chosen
 * on a SeekBar from 0 to android:max. The summary shows the value, or its android:entries label.
 */
public class IntSeekBarPreference extends DialogPreference {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final int max;
    public final CharSequence[] labels;
    public int value;
    public SeekBar seekBar;

    public IntSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from the raw XML attributes in the android namespace; 100 when android:max is
        // absent.
        max = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        int labelsId = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
        labels = labelsId == 0 ? null : context.getResources().getTextArray(labelsId);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedInt(value) : (Integer) defaultValue);
    }

    public void setValue(int newValue) {
        value = newValue;
        persistInt(newValue);
        // A label is shown only when the value indexes into entries: with three labels, 2 shows
        // the third label and 5 shows "5".
        setSummary(labels != null && newValue >= 0 && newValue < labels.length ? labels[newValue] : Integer.toString(newValue));
    }

    @Override
    protected View onCreateDialogView() {
        seekBar = new SeekBar(getContext());
        seekBar.setMax(max);
        seekBar.setProgress(value);
        return seekBar;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Cancel, or a change listener that returns false, leaves the stored value unchanged.
        if (positiveResult && callChangeListener(seekBar.getProgress())) {
            setValue(seekBar.getProgress());
        }
    }
}
