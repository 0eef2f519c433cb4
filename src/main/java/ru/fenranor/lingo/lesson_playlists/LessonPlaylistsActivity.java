/*
 * Shows the playlists of one category for a chosen learning content and opens the lesson types
 * screen for a chosen playlist. onCreate reads the content and category from the launching intent,
 * wires the injected RecyclerView pieces and asks the presenter for the category name and the
 * playlist list. The presenter answers through the View callbacks, which toggle the progress bar
 * and feed the adapter. Auth and purchase events repeat the playlist request with the same
 * category and content.
 */
package ru.fenranor.lingo.lesson_playlists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.app.helpers.ArgsBuilder;
import ru.fenranor.lingo.app.helpers.UIHelper;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_playlists.adapter.LessonPlaylistsAdapter;
import ru.fenranor.lingo.lesson_playlists.injection.DaggerLessonPlaylistsComponent;
import ru.fenranor.lingo.lesson_playlists.injection.LessonPlaylistsModule;
import ru.fenranor.lingo.lesson_playlists.model.PlaylistsDTO;
import ru.fenranor.lingo.lesson_types.LessonTypesActivity;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.premium_remote_job.eventbus.PurchaseEvent;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.sign_in.eventbus.AuthEvent;
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment;

public class LessonPlaylistsActivity extends BaseActivity implements LessonPlaylistsAdapter.Listener, LessonPlaylistsPresenter.View {
    private static final String TAG = LessonPlaylistsActivity.class.getSimpleName();

    @Inject
    LessonPlaylistsPresenter presenter;


    @Inject
    LessonPlaylistsAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    RecyclerView.ItemDecoration decoration;

    public TextView categoryName;

    /**
     * Category id from the intent; -1 means the extra was absent, and onCreate then closes the
     * screen.
     */
    private int category;
    private LearnContent content;

    public RecyclerView rv;
    public View bar;

    @Override
    protected void inject(AppComponent appComponent) {
        // Each call builds a new component, so the presenter, adapter and other injected objects
        // are shared only within this activity instance.
        DaggerLessonPlaylistsComponent.builder()
                .appComponent(appComponent)
                .lessonPlaylistsModule(new LessonPlaylistsModule((this)))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lesson_playlists);

        // The presenter is attached before the intent check, so an early finish still leaves it
        // attached until onDestroy detaches it.
        presenter.attach(this);

        content = (LearnContent) getIntent().getSerializableExtra("SELECTED_CONTENT");
        category = getIntent().getIntExtra("SELECTED_CATEGORY", -1);
        // Both extras are required; without either, the screen closes before any view is looked up
        // or any request is made.
        if (category == -1 ||  content == null) {
            finish();
            return;
        }

        UIHelper.setToolBarColor(this, R.color.app_blue);

        findViewById(R.id.toolbar_back_btn)
                .setOnClickListener(view -> finish());

        categoryName = findViewById(R.id.lesson_playlists_title);

        bar = findViewById(R.id.lesson_playlists_bar);

        rv = findViewById(R.id.lesson_playlists_rv);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(decoration);
        adapter.onCreate(this);
        rv.setAdapter(adapter);
        // Results come back through the View callbacks below, such as onGetCategoryNameSuccess and
        // onGetPlaylistsSuccess, not as return values.
        presenter.getCategoryName(category, content);

        presenter.getPlaylists(category, content);
    }

    @Override
    protected boolean eventBusNeeded() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter, then detaches the presenter attached in onCreate, before the base
        // class tears down.
        adapter.onDestroy();
        presenter.detach(this);
        super.onDestroy();
    }


    @Override
    public void showSubscriptions() {
        Intent intent = new Intent(LessonPlaylistsActivity.this, PremiumSubscriptionsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLessonTypes(int id) {
        Intent intent = new Intent(LessonPlaylistsActivity.this, LessonTypesActivity.class);
        // The next screen gets the same content plus the chosen playlist id, bundled by
        // ArgsBuilder.
        intent.putExtras(
                ArgsBuilder.create()
                        .put(content)
                        .putPlaylist(id)
                        .bundle()
        );
        startActivity(intent);
    }

    @Override
    public void onUnknownError(int resIdMsg) {
        // An error only hides the progress bar; the adapter keeps whatever items it already had.
        bar.setVisibility(View.GONE);
    }

    @Override
    public void onGetCategoryNameRequested() {

    }

    @Override
    public void onGetCategoryNameSuccess(String name) {
        categoryName.setText(name);
    }

    @Override
    public void onGetPlaylistsRequested() {
        // The bar stays visible until the success, empty or error callback hides it.
        bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetPlaylistsSuccess(PlaylistsDTO list) {
        bar.setVisibility(View.GONE);
        // Items are replaced as a whole, then the language id is set on the adapter.
        adapter.replaceItems(list.getDtos());
        adapter.setLangId(list.getLangId());
    }

    /**
     * With no playlists, the update dialog is shown on this activity's fragment manager; the screen
     * stays, as the dialog would close with it.
     */
    @Override
    public void onGetPlaylistsEmpty() {
        bar.setVisibility(View.GONE);
        UpdateDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "UpdateDialogFragment");
    }

    @Subscribe
    public void onEvent(AuthEvent event){
        // Reloads the playlists after an auth event, using the category and content read in
        // onCreate.
        presenter.getPlaylists(category, content);
    }

    @Subscribe
    public void onEvent(PurchaseEvent event){
        // A purchase triggers the same reload as an auth event.
        presenter.getPlaylists(category, content);
    }
}
