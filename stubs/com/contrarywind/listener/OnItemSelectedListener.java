// Stand-in for Android-PickerView 4.x (not served): told the row a WheelView settles on after the user turns it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
