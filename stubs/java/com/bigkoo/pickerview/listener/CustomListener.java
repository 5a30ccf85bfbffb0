// Stand-in for Android-PickerView's CustomListener: lets the app wire the controls of its own picker
// layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
