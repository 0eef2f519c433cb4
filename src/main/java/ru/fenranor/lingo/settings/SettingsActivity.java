/*
 * Shows the settings screen and sends each row tap to another screen, a store page, a browser or a
 * dialog. The presenter comes from the component built in inject. onCreate attaches this activity
 * as the presenter's view and binds the rows. onResume asks for the settings on every visit, and
 * onGetSettingsSuccess writes the user id, language, dictionary and reminder text into the rows.
 * onDestroy detaches the view again.
 */
package ru.fenranor.lingo.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.app.dialogs.DialogBuilder;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.view.SelectedField;
import ru.fenranor.lingo.lesson_main.LessonMainActivity;
import ru.fenranor.lingo.premium_subscriptions.PremiumSubscriptionsActivity;
import ru.fenranor.lingo.remind.RemindActivity;
import ru.fenranor.lingo.select_language.SelectLanguageActivity;
import ru.fenranor.lingo.settings.injection.DaggerSettingsComponent;
import ru.fenranor.lingo.settings.injection.SettingsModule;
import ru.fenranor.lingo.settings.model.SettingsDTO;

public class SettingsActivity extends BaseActivity implements SettingsPresenter.View {

	private static final String TAG = "SettingsActivity";

	/**
	 * These view fields are null until onCreate looks them up.
	 */
	public SelectedField deleteAccount;
	public SelectedField deleted;
	public SelectedField dictionary;
	public LinearLayout layoutDictionary;
	public SelectedField exportDatabase;
	public SelectedField language;
	public SelectedField reminder;

	private TextView userId;

	@Inject
	SettingsPresenter presenter;

	@Override
	protected void inject(AppComponent appComponent) {
		DaggerSettingsComponent.builder()
				.appComponent(appComponent)
				.settingsModule(new SettingsModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected boolean eventBusNeeded() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		presenter.attach(this);

		findViewById(R.id.toolbar_back_btn).setOnClickListener(v -> finish());
		userId = findViewById(R.id.settings_user_id);
		language = findViewById(R.id.your_language);
		layoutDictionary = findViewById(R.id.layoutDictionary);
		dictionary = findViewById(R.id.your_dictionary);
		deleted = findViewById(R.id.deleted);
		reminder = findViewById(R.id.reminder);
		exportDatabase = findViewById(R.id.export_database);
		deleteAccount = findViewById(R.id.deleteAccount);

		// The language and dictionary rows open the same activity and differ only in the
		// REQUEST_CODE extra, 1 versus 2; the reminder row sends -1. These calls resolve to the
		// private overload at the bottom, not to the framework method.
		findViewById(R.id.your_language).setOnClickListener(v -> startActivity(SelectLanguageActivity.class, 1));
		findViewById(R.id.your_dictionary).setOnClickListener(v -> startActivity(SelectLanguageActivity.class, 2));
		findViewById(R.id.reminder).setOnClickListener(v -> startActivity(RemindActivity.class, -1));

		findViewById(R.id.settings_premium).setOnClickListener(v -> {
			Intent intent = new Intent(SettingsActivity.this, PremiumSubscriptionsActivity.class);
			startActivity(intent);
		});

		findViewById(R.id.reset_app).setOnClickListener(v -> {
			showResetAppDialog();
		});

		findViewById(R.id.deleted).setOnClickListener(v -> {
			Intent intent = new Intent(SettingsActivity.this, LessonMainActivity.class);
			intent.putExtra("SELECTED_PLAYLIST", -2);
			intent.putExtra("THEME", "deleted");
			startActivity(intent);
		});
		findViewById(R.id.feedback).setOnClickListener(v -> {
			String appPackageName = getPackageName();
			try {
				// The store app is tried first through the market: scheme. If no installed app
				// handles it, startActivity throws ActivityNotFoundException and the same package
				// id is opened as a web store page instead.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
			}
		});
		findViewById(R.id.settings_privacy_policy).setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.policy-site.example/policy.php"));
			// resolveActivity returns null when no app can show the link, so the tap then does
			// nothing instead of throwing.
			if (intent.resolveActivity(getPackageManager()) != null)
				startActivity(intent);
		});

		// Export is currently a no-op
		findViewById(R.id.export_database).setOnClickListener(v -> {
		});

		deleteAccount.setVisibility(View.GONE);

		deleteAccount.setOnClickListener(v -> {
			presenter.deleteAccount();
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The dictionary block is hidden again on every resume before the reload. Reloading here
		// rather than in onCreate makes values changed in the screens launched above show up when
		// the user returns.
		layoutDictionary.setVisibility(View.GONE);
		presenter.getSettings();
	}

	@Override
	protected void onDestroy() {
		// This is the counterpart of the attach in onCreate and runs before the framework tears
		// the activity down.
		presenter.detach(this);
		super.onDestroy();
	}

	@Override
	public void onGetSettingsRequested() {
	}

	@Override
	public void onGetSettingsSuccess(SettingsDTO dto) {

		// The user id is shown as its decimal text.
		userId.setText(String.valueOf(dto.getUserId()));
		language.setValueText(dto.getLangName());
		dictionary.setValueText(dto.getDictName());
		String days = Utils.daysToText(this, dto.getRemindDays());
		String hours = Utils.getRemindTime(dto.getRemindHours(), dto.getRemindMinutes());
		// The reminder row joins both parts with a comma only when each is non-empty; for example,
		// days "X" and time "Y" give "X, Y". If either part is empty or null, the row is cleared
		// rather than showing half a value.
		if (!TextUtils.isEmpty(days) && !TextUtils.isEmpty(hours))
			reminder.setValueText(String.format("%s, %s", days, hours));
		else
			reminder.setValueText("");
	}

	@Override
	public void onUnknownError(int code) {
	}

	@Override
	public void onDeleteAccountSuccess() {

	}

	/**
	 * This overloads the framework startActivity by argument types, and every activity opened this
	 * way gets the int under the key REQUEST_CODE. Plain startActivity is used, so the code
	 * travels only as an extra and no result is requested.
	 */
	private void startActivity(Class<? extends BaseActivity> activity, int requestCode) {
		Intent intent = new Intent(this, activity);
		intent.putExtra("REQUEST_CODE", requestCode);
		startActivity(intent);
	}

	private void showResetAppDialog() {
		// The dialog is set up only through Bundle keys handed to DialogBuilder: the message, both
		// button labels and type 4, passed as given.
		Bundle bundle = new Bundle();
		bundle.putString("dialog_message", getString(R.string.reset_app_dialog_message));
		bundle.putString("dialog_positive", getString(R.string.reset_app_dialog_reset));
		bundle.putString("dialog_negative", getString(R.string.dialog_cancel));
		bundle.putInt("dialog_type", 4);
		DialogBuilder.getInstance(this, bundle).show();
	}

}
