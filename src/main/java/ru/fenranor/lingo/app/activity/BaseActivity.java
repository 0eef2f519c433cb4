package ru.fenranor.lingo.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.Settings;
import ru.fenranor.lingo.common.injection.AppComponent;

/**
 * Every screen's base: it is injected from the app component before it is created, and is on the
 * event bus from onCreate to onDestroy when it asks to be.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected Settings settings;

    protected abstract void inject(AppComponent component);

    protected abstract boolean eventBusNeeded();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, so settings is set for anything super.onCreate starts, such as
        // restored fragments.
        inject(((LingoApp) getApplication()).getGraph());
        super.onCreate(savedInstanceState);
        // A subclass answering true needs at least one @Subscribe method, or EventBus.register
        // throws.
        if (eventBusNeeded()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // eventBusNeeded must give the same answer here as in onCreate, so registration and
        // unregistration stay paired.
        if (eventBusNeeded()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Hides the soft keyboard, whichever view has the focus. */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, the decor view's token still names this window.
        if (view == null) view = getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
