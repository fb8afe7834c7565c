// Stand-in for Android-PickerView 4.x (not served): an entry that gives its own text for a wheel row.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
