package com.dorromex.baselib.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens; each screen sets its own content view in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
