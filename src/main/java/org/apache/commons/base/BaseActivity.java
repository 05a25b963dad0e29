package org.apache.commons.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The older base activity: beforeSuperOnCreate runs before super.onCreate, onActivityCreate
 * after it and sets up the content; back presses go through backPressed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeSuperOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    public void beforeSuperOnCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    /** Closes the activity the way the system back press does. */
    public void backPressed() {
        super.onBackPressed();
    }
}
