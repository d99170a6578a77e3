/*
 * Lists the phone's contacts that have a phone number, filtered by a name search, and lets the
 * user pick some or all of them to invite through a POST request. A CursorLoader feeds the contact
 * cursor to a ContactListAdapter, and the first non-empty load fixes totalContacts. Lookup keys of
 * existing contacts, stored in preferences and refreshed by a GET request, give
 * existingContactsCount; together the two set maxInvitable and the header text. selectedCount is
 * changed by the adapter's listener or the select-all checkbox and drives the invite button's text
 * and enabled state. When the GET request finishes or fails, ContactSyncService is started with
 * its interval override flag.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ContactInviteModel;
import com.lormevan.consumer.service.ContactSyncService;

import java.util.HashSet;
import java.util.List;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequest;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import com.google.gson.JsonObject;
import unnamed.ContactListAdapter;
import unnamed.ContactsHelper;
import androidx.loader.content.CursorLoader;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.GaTrackingHelper;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

/**
 * Activity to show a list of phone contacts and select for inviting
 */
public class ContactsInviteActivity extends BaseActivity
        implements View.OnClickListener, LoaderManager.LoaderCallbacks {

    /**
     * LoaderManager unique id for loading contacts
     */
    private static final int CONTACTS_LOADER = 1;

    /**
     * Bundle key under which searchContacts stores the typed text; onCreateLoader reads it back to
     * build the LIKE pattern.
     */
    private static final String KEY_CONTACT_QUERY = "key_contacts_query";

    /**
     * Selection string for filtering phone contacts
     */
    private final String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ? AND "
            + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? ";
    /**
     * Arguments for the selection above: the first binds HAS_PHONE_NUMBER to "1", and
     * onCreateLoader overwrites the second with "%query%" each time a loader is built.
     */
    private final String[] selectionArgs = new String[] { "1", "" };
    RecyclerView inviteContactsList;
    /**
     * Adapter to manage cursor data and selection
     */
    private ContactListAdapter contactsAdapter;
    /**
     * {@link CheckBox} to select all contacts click
     */
    private CheckBox inviteAllCheckBox;
    /**
     * Number of contacts currently selected out of maximum
     */
    private int selectedCount;
    /**
     * Maximum number of contacts to invite (=total - existing)
     */
    private int maxInvitable;
    /**
     * Total number of contacts on user's phone
     */
    private int totalContacts;
    /**
     * Number of user's contacts using OYO
     */
    private int existingContactsCount;
    /**
     * Flag indicating if all contacts are to be selected
     */
    private boolean selectAll;
    /**
     * TextView to display number of user's selected contacts in button
     */
    private TextView inviteButton;
    /**
     * TextView showing how many contacts are not using OYO
     */
    private TextView nonOyoContactText;
    /**
     * One Bundle reused for every search; each call overwrites its single query key before
     * restartLoader.
     */
    private Bundle queryArgs;

    /**
     * These four toolbar views are switched by toggleSearchMode: title and search icon show in one
     * mode, the edit text and cross in the other.
     */
    private View searchView;
    private View titleView;
    private View editCrossView;
    private EditText searchEditText;

    @Override
    protected String getScreenName() {
        return "InviteContactsActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_contacts);
        // The loader starts with null args, which onCreateLoader treats like an empty search.
        getSupportLoaderManager().initLoader(CONTACTS_LOADER, null, this);
        initViews();
    }

    /**
     * Finds views and wires listeners, then runs three steps in order: updateInviteButton disables
     * the button while selectedCount is 0, refreshContacts(true) logs the page open and applies
     * the stored existing lookups, and fetchContactInvites asks the server for fresh ones.
     */
    private void initViews() {
        // Created before the text watcher is attached, because the watcher's calls to
        // searchContacts write into this Bundle.
        queryArgs = new Bundle();
        inviteContactsList = (RecyclerView) findViewById(R.id.invite_contacts_list);
        inviteContactsList.setLayoutManager(new LinearLayoutManager(context));

        contactsAdapter = new ContactListAdapter(context);
        inviteContactsList.setAdapter(contactsAdapter);

        contactsAdapter.setListener(mSelectionListener);

        inviteAllCheckBox = (CheckBox) findViewById(R.id.cb_invite_all);
        inviteAllCheckBox.setOnClickListener(this);
        findViewById(R.id.lbl_invite_all).setOnClickListener(this);

        inviteButton = (TextView) findViewById(R.id.btn_invite_contacts);
        inviteButton.setOnClickListener(this);

        nonOyoContactText = (TextView) findViewById(R.id.non_oyo_contact_tv);

        editCrossView = findViewById(R.id.toolbar_edit_cross);
        editCrossView.setOnClickListener(this);
        searchView = findViewById(R.id.toolbar_search);
        searchView.setOnClickListener(this);
        titleView = findViewById(R.id.toolbar_title);
        searchEditText = (EditText) findViewById(R.id.toolbar_edit_text);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each text change restarts the loader with the whole current text; typing "an"
                // gives the pattern "%an%".
                searchContacts(sequence.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        updateInviteButton();
        refreshContacts(true);
        fetchContactInvites();
    }

    /**
     * restartLoader makes onCreateLoader run again with the new args, and the new cursor reaches
     * onContactsLoaded; totalContacts is not recomputed there because it is already positive.
     */
    private void searchContacts(String text) {
        queryArgs.putString(KEY_CONTACT_QUERY, text);
        getSupportLoaderManager().restartLoader(CONTACTS_LOADER, queryArgs, this);
    }

    private void fetchContactInvites() {

        // onDataParsed saves lookup keys for the returned phones, and handleInviteResponse then
        // rereads stored lookups through refreshContacts(false) and starts the sync service.
        ApiRequester
                .getRequest(ContactInviteModel.class, ApiUrls.getPbsGetUrl(),
                        new AbstractRequestCallback<ContactInviteModel>() {

                            @Override
                            public void onResponse(ContactInviteModel response) {
                                handleInviteResponse(response);
                            }

                            @Override
                            public void onErrorResponse(ApiError error) {
                                if (!isActivityDestroyed()) {
                                    // On failure the sync service still runs, only without a
                                    // last-sync timestamp.
                                    startContactSync(null);
                                }
                            }

                            /**
                             * Handle invites if {@link ContactInviteModel} is not null
                             * @param response {@link ContactInviteModel}
                             */
                            public void handleInviteResponse(ContactInviteModel response) {
                                if (!isActivityDestroyed()) {
                                    refreshContacts(false);
                                    // A null response or null timestamp makes startContactSync
                                    // leave out the timestamp extra.
                                    startContactSync(response != null ? response.timestamp : null);
                                }
                            }

                            @Override
                            public void onDataParsed(ApiRequest<ContactInviteModel> request,
                                                        String jsonString,
                                                        ContactInviteModel parsedData) {
                                super.onDataParsed(request, jsonString, parsedData);
                                // The returned phone numbers are turned into contact lookup keys
                                // and saved; refreshContacts reads this saved set as the existing
                                // contacts.
                                if (parsedData.getPhones() != null) {
                                    AppPreferences.setExitingOyoContactsLookups(
                                            ContactsHelper.getLookupKeysForPhones(context,
                                                    parsedData.getPhones()));
                                }
                            }
                        }, getRequestTag());

    }

    /**
     * The override extra is always set; the timestamp extra is added only when a value is given.
     */
    private void startContactSync(Long timestamp) {
        Intent intent = new Intent(context, ContactSyncService.class);
        intent.putExtra("override_contact_sync_interval", true);
        if (timestamp != null) {
            intent.putExtra("last_synced_contact_update_time", timestamp);
        }
        context.startService(intent);
    }

    /**
     * With trackContactOpened true the open event is logged with dimension 62 as totalContacts and
     * 63 as the stored lookup count. On that first call an empty stored set only shows a fetching
     * message; in every other case existingContactsCount, the header and the adapter's invited ids
     * are updated. Example: 5 stored lookups on the first call set existingContactsCount to 5 and
     * recompute the header.
     */
    private void refreshContacts(boolean trackContactOpened) {
        HashSet<String> existingContacts = AppPreferences.getExitingOyoContactsLookups();
        if (trackContactOpened) {
            GaTrackingHelper.trackEvent("Referral Activity", "Contacts Page Open", null,
                    new EcommerceDimensions().with(62, totalContacts)
                            .with(63, existingContacts != null ? existingContacts.size() : 0));
        }
        if (AppUtils
                .isCollectionEmpty(existingContacts) && trackContactOpened) {
            nonOyoContactText.setText(R.string.fetching_existing_contacts);
        } else {
            existingContactsCount = existingContacts != null ? existingContacts.size() : 0;
            updateHeaderText();
            contactsAdapter.setInvitedIds(existingContacts);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lbl_invite_all:
                // performClick toggles the checkbox and fires its own listener, so the
                // cb_invite_all branch handles both the label and the box.
                inviteAllCheckBox.performClick();
                break;
            case R.id.cb_invite_all:
                // By the time the click listener runs, isChecked already holds the toggled state.
                setSelectAll(inviteAllCheckBox.isChecked());
                break;
            case R.id.btn_invite_contacts:
                inviteSelectedContacts();
                break;
            case R.id.toolbar_edit_cross:
                handleCrossClick();
                break;
            case R.id.toolbar_search:
                openSearch();
                break;
        }
    }

    /**
     * The first tap clears the text, which through the watcher reloads with an empty query; a tap
     * on an already empty field leaves search mode.
     */
    private void handleCrossClick() {
        if (searchEditText.getText().length() > 0) {
            searchEditText.setText("");
        } else {
            toggleSearchMode(false);
        }
    }

    private void openSearch() {
        toggleSearchMode(true);
    }

    /**
     * While the search field is visible, the navigation button closes search instead of leaving
     * the screen.
     */
    @Override
    public void navigationButtonClickHandler(View v) {
        if (searchEditText.getVisibility() == View.VISIBLE) {
            toggleSearchMode(false);
        } else {
            super.navigationButtonClickHandler(v);
        }
    }

    private void toggleSearchMode(boolean isSearching) {
        // The two values swap with the mode: when searching, title and search icon become GONE and
        // the edit text and cross VISIBLE.
        int visibilityGone = isSearching ? View.GONE : View.VISIBLE;
        int visibilityVisible = isSearching ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibilityGone);
        searchView.setVisibility(visibilityGone);

        searchEditText.setVisibility(visibilityVisible);
        editCrossView.setVisibility(visibilityVisible);

        if (isSearching) {
            searchEditText.requestFocus();
            AppUtils.showKeyboardForEditText(this, searchEditText);
        } else {
            AppUtils.hideKeyboard(this);
        }
    }

    /**
     * Does nothing but show a toast while selectedCount is 0. In select-all mode contactsSent is
     * totalContacts minus the size of the adapter's all-selected set, e.g. 100 contacts and a set
     * of 3 give 97; otherwise it is the size of the selected ids.
     */
    private void inviteSelectedContacts() {
        if (selectedCount > 0) {
            List<String> selectedPhoneNumbers;
            int contactsSent;
            if (selectAll) {
                HashSet<String> selectedIds = contactsAdapter.getAllSelectedIds();
                selectedPhoneNumbers = ContactsHelper
                        .getPhoneNumbers(context, selectedIds, false);
                contactsSent = totalContacts - selectedIds.size();
            } else {
                selectedPhoneNumbers =
                        ContactsHelper.getPhoneNumbers(context, contactsAdapter.getSelectedIds(),
                                true);
                contactsSent = contactsAdapter.getSelectedIds().size();
            }

            EcommerceDimensions ecommerceDimensions = new EcommerceDimensions();
            ecommerceDimensions.with(62, totalContacts);
            ecommerceDimensions.with(63, existingContactsCount);
            // Dimension 64 holds the text "All" while the checkbox is checked and the numeric
            // count otherwise.
            ecommerceDimensions.with(64, inviteAllCheckBox.isChecked() ? "All" : contactsSent);

            GaTrackingHelper.trackEvent("Referral Activity", "Invite Contacts Submitted", null,
                    ecommerceDimensions);

            ContactInviteModel invite = new ContactInviteModel();
            invite.phone = selectedPhoneNumbers;

            // Both callbacks dismiss this dialog, but only while the activity is not destroyed.
            showProgressDialog(R.string.please_wait);

            ApiRequester.postRequest(JsonObject.class, ApiUrls.getPbsInviteUrl(),
                    new AbstractRequestCallback<JsonObject>() {
                        @Override
                        public void onResponse(JsonObject response) {
                            onInviteSubmitted(response);
                        }

                        @Override
                        public void onErrorResponse(ApiError error) {
                            if (!isActivityDestroyed()) {
                                dismissProgressDialog();
                                ErrorHandler.handleError(error, true, true);
                            }
                        }

                        public void onInviteSubmitted(JsonObject response) {
                            if (!isActivityDestroyed()) {
                                dismissProgressDialog();
                                // Clearing the checkbox and calling setSelectAll(false) sets
                                // selectedCount to 0, which disables the invite button again.
                                inviteAllCheckBox.setChecked(false);
                                setSelectAll(false);
                                AppUtils
                                        .showToastResource(R.string.contacts_invited_successfully);
                            }
                        }
                    }, invite, getRequestTag());
        } else {
            Toast.makeText(context, R.string.please_select_contacts, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Select-all counts maxInvitable as selected, e.g. 120 contacts with 20 existing put 100 on
     * the button; unchecking resets the count to 0.
     */
    private void setSelectAll(boolean isChecked) {
        selectAll = isChecked;
        contactsAdapter.setEditMode(selectAll);
        selectedCount = selectAll ? maxInvitable : 0;
        updateInviteButton();
    }

    /**
     * Update button text
     */
    private void updateInviteButton() {
        // The plural lookup gets selectedCount both as quantity and as the format argument.
        if (selectedCount == 0) {
            inviteButton.setEnabled(false);
            inviteButton.setText(R.string.invite_contacts_zero);
        } else {
            inviteButton.setEnabled(true);
            inviteButton.setText(getResources()
                    .getQuantityString(R.plurals.invite_contacts_num, selectedCount, selectedCount));
        }
    }

    /**
     * Update text below header bar
     */
    private void updateHeaderText() {
        // Clamped at 0 when existing contacts outnumber the loaded total, e.g. 30 stored lookups
        // against 25 contacts, or when totalContacts is still 0 before the first load.
        maxInvitable = totalContacts - existingContactsCount;
        if (maxInvitable < 0) {
            maxInvitable = 0;
        }

        String text;
        // Below 10 existing contacts the text shows the invitable count; from 10 up it shows
        // existing and total counts.
        if (existingContactsCount < 10) {
            text = getString(R.string.invite_other_less_contacts, maxInvitable);
        } else {
            text = getString(R.string.invite_other_more_contacts, existingContactsCount,
                    totalContacts);
        }

        nonOyoContactText.setText(text);
    }

    /**
     * LoaderCallbacks - onCreateLoader
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // A null args Bundle, as on the initial load, or a missing key both give an empty query.
        String query = args != null ? args.getString(KEY_CONTACT_QUERY, "") : "";
        selectionArgs[1] = "%" + query + "%";

        // Rows are sorted by primary display name in ascending order.
        return new CursorLoader(this, ContactsContract.Contacts.CONTENT_URI,
                ContactsHelper.CONTACT_PROJECTION, selection, selectionArgs,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC ");
    }

    /**
     * LoaderCallbacks - onLoadFinished
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onContactsLoaded(loader, (Cursor) data);
    }

    /**
     * Handles the contacts cursor delivered to onLoadFinished
     */
    public void onContactsLoaded(Loader cursorLoader, Cursor cursor) {
        // totalContacts is set only while it is 0 or less, so later filtered loads just swap the
        // cursor and the total stays the unfiltered count from the first load. A zero count or a
        // null cursor shows a toast and closes the screen.
        if (cursor != null) {
            if (totalContacts <= 0) {
                totalContacts = cursor.getCount();
                if (totalContacts == 0) {
                    Toast.makeText(this, R.string.no_contacts_or_permission, Toast.LENGTH_LONG)
                            .show();
                    finish();
                    return;
                }
                // The header is recomputed now that the total is known, using whatever
                // existingContactsCount refreshContacts has set so far.
                updateHeaderText();
            }
            contactsAdapter.changeCursor(cursor);
        } else {
            Toast.makeText(this, R.string.no_contacts_or_permission, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * LoaderCallbacks - onLoaderReset
     */
    @Override
    public void onLoaderReset(Loader loader) {
        // Drops the adapter's cursor when the loader is reset.
        contactsAdapter.changeCursor(null);
    }

    /**
     * Listener to detect all contacts selected
     */
    private BaseRecyclerAdapter.OnItemClickListener mSelectionListener =
            new BaseRecyclerAdapter.OnItemClickListener() {
        // setChecked does not fire the checkbox's click listener, so unchecking here leaves
        // selectAll and the adapter's edit mode as they are; in select-all mode each deselection
        // counts down from maxInvitable.
        @Override
        public void onItemClick(int action) {
            // 1 means a contact was selected, anything else a deselection
            if (action == 1) {
                selectedCount++;
            } else {
                selectedCount--;
                inviteAllCheckBox.setChecked(false);
            }
            updateInviteButton();
        }
    };
}
