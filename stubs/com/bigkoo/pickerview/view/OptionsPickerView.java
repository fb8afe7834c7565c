// Stand-in for Android-PickerView 4.x (not served): one to three linked wheels; the rows of each wheel depend on the rows chosen before it.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(index -> updateWheel2());
        wheel2.setOnItemSelectedListener(index -> updateWheel3());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        updateWheel2();
    }

    private void updateWheel2() {
        if (options2Items != null) {
            int o1 = wheel1.getCurrentItem();
            wheel2.setAdapter(new ArrayWheelAdapter<>(o1 < options2Items.size() ? options2Items.get(o1) : null));
            // Without isRestoreItem, the second wheel keeps its row index whatever the new list's
            // length. The library clamps that index to the new list's last row.
            wheel2.setCurrentItem(mPickerOptions.isRestoreItem ? 0 : wheel2.getCurrentItem());
        }
        updateWheel3();
    }

    private void updateWheel3() {
        if (options3Items != null) {
            int o1 = wheel1.getCurrentItem();
            int o2 = wheel2.getCurrentItem();
            List<List<T>> level = o1 < options3Items.size() ? options3Items.get(o1) : null;
            List<T> items = level != null && o2 < level.size() ? level.get(o2) : null;
            wheel3.setAdapter(new ArrayWheelAdapter<>(items));
            // The third wheel also keeps its row index here without clamping, unlike the library.
            wheel3.setCurrentItem(mPickerOptions.isRestoreItem ? 0 : wheel3.getCurrentItem());
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2Items == null ? 0 : wheel2.getCurrentItem(),
                    options3Items == null ? 0 : wheel3.getCurrentItem(), submitView);
        }
    }
}
