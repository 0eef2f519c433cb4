// Bare declaration until issue 10 writes remind/RemindActivity under src/main/java.
package ru.fenranor.lingo.remind;

import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.common.injection.AppComponent;

public class RemindActivity extends BaseActivity {
    @Override
    protected void inject(AppComponent component) {
    }

    @Override
    protected boolean eventBusNeeded() {
        return false;
    }
}
