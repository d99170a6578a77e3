/*
 * Holds the phonebook referral screen's state in LiveData fields and fills them from the device
 * contact list and three server calls. Either fetchContacts path starts from readContacts: the
 * upload path reports through isSyncing and syncResult, and the other turns numbers missing from
 * the server's list into invite rows kept in invitable. invitable backs both widgetConfigs and the
 * share-sheet pages of loadShareData, and eventManager routes row actions to shareData, invite and
 * paging, the last only after setSheetVisible(true).
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralHeaderImageConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.InviteContactData
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookCta
import com.lormevan.consumer.referral.phonebook.domain.configs.PhonebookShareConfig

/**
 * The phonebook referral page: the device's contacts that are not on the app yet, one invite row
 * each. The first, unforced load sends the phone book to the server first (syncResult); a forced
 * load asks the server which of the contacts are on the app. The share sheet pages through the
 * same contacts; inviting sends the contact's number to the server.
 */
class ReferralPhonebookViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val syncResult = MutableLiveData<Resource<JsonObject>>()
    val shareData = MutableLiveData<Any?>()
    val shareConfig = MutableLiveData<PhonebookShareConfig?>()
    val errorMessage = MutableLiveData<String?>()
    val messageEvent = MutableLiveData<String?>()
    val headerConfig = MutableLiveData<ReferralHeaderImageConfig?>()
    val widgetConfigs = MutableLiveData<List<OyoWidgetConfig>>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * A plain var, so nothing observes it; true from the start of sync until either callback runs.
     */
    var isSyncing = false
    var totalContacts = 0
    /**
     * 1-based: page 1 holds invitable[0..9]. Below 1, loadShareData's drop count turns negative
     * and drop throws IllegalArgumentException.
     */
    var currentPage = 1
    private var errorHandler: ErrorHandler? = null
    private var sheetVisible = false
    /**
     * Replaced only by a successful GET in fetchContacts, so the share sheet has no rows before
     * one.
     */
    private var invitable: List<InviteContactData> = emptyList()

    /** Widget actions: 2 (a row's call to action) opens the share sheet, 3 invites, 15 asks for the sheet's next page. */
    val eventManager = EventRouter { event, data ->
        when (event) {
            2 -> shareData.value = data
            // Event 3 needs an InviteContactData and event 15 an Int, or the casts throw
            // ClassCastException.
            3 -> invite(data as InviteContactData)
            15 -> if (sheetVisible) {
                currentPage = data as Int
                loadShareData()
            }
        }
    }

    fun attachErrorHandler(errorHandler: ErrorHandler?) {
        this.errorHandler = errorHandler
    }

    fun setSheetVisible(visible: Boolean) {
        sheetVisible = visible
    }

    /**
     * Setting LiveData.value requires the main thread, so this runs there, contacts query
     * included. refresh and force act alike: either one picks the GET path.
     */
    fun fetchContacts(refresh: Boolean, force: Boolean) {
        val contacts = readContacts()
        emptyState.value = contacts.isEmpty()
        // With no contacts or no permission, invitable and the other fields keep their previous
        // values.
        if (contacts.isEmpty()) return
        if (!force && !refresh) {
            sync(contacts)
            return
        }
        isLoading.value = true
        ApiRequester.getRequest(JsonObject::class.java, ApiUrls.getPbsGetUrl(), object : AbstractRequestCallback<JsonObject>() {
            override fun onResponse(response: JsonObject?) {
                isLoading.value = false
                // Numbers match by digits only: '+1 (555) 010-2000' becomes '15550102000', so both
                // sides need the same country-code digits. A null response or no 'phones' key
                // leaves onApp empty and every contact invitable.
                val onApp = response?.getAsJsonArray("phones")?.map { it.asString.filter(Char::isDigit) } ?: emptyList()
                val invite = AppController.getAppContext().getString(R.string.phonebook_invite)
                // A contact with two numbers yields two rows, each keeping its unfiltered device
                // number.
                invitable = contacts.filter { it.second.filter(Char::isDigit) !in onApp }.map { (name, phone) ->
                    InviteContactData(phone, name, null, PhonebookCta(invite, null, null), null, "bottom")
                }
                totalContacts = invitable.size
                headerConfig.value = null
                widgetConfigs.value = invitable.map { InviteContactConfig(it) }
            }

            override fun onErrorResponse(error: ApiError?) {
                isLoading.value = false
                errorMessage.value = ErrorHandler.getMessage(error)
            }
        }, TAG)
    }

    /** The share sheet's page currentPage, PAGE_SIZE contacts a page. */
    fun loadShareData() {
        // With 25 invitable rows, page 3 gives from = 20 and rows 20 to 24; page 4 gives from = 30
        // and fails the check below.
        val from = (currentPage - 1) * PAGE_SIZE
        // Page 1 always passes, so an empty invitable posts an empty page; on error shareConfig
        // keeps its last page.
        if (from >= invitable.size && currentPage > 1) {
            errorMessage.value = ErrorHandler.getGenericMessage()
            return
        }
        shareConfig.value = PhonebookShareConfig(invitable.drop(from).take(PAGE_SIZE))
    }

    private fun sync(contacts: List<Pair<String, String>>) {
        isSyncing = true
        val list = JsonArray()
        // Uploads raw device numbers, one object per phone row.
        contacts.forEach { (name, phone) ->
            list.add(JsonObject().apply { addProperty("name", name); addProperty("phone", phone) })
        }
        val body = JsonObject().apply { add("contacts", list) }
        ApiRequester.postRequest(JsonObject::class.java, ApiUrls.getPbsPushUrl(), object : AbstractRequestCallback<JsonObject>() {
            override fun onResponse(response: JsonObject?) {
                // Stored before syncResult is posted, so observers reacting to it already see the
                // new time.
                AppPreferences.setLastContactSyncTime(System.currentTimeMillis())
                isSyncing = false
                syncResult.value = Resource.success(response)
            }

            override fun onErrorResponse(error: ApiError?) {
                isSyncing = false
                syncResult.value = Resource(Resource.Status.ERROR, null, ErrorHandler.getMessage(error), error)
            }
        }, body.toString(), TAG)
    }

    private fun invite(contact: InviteContactData) {
        // The number goes in a one-element 'phone' array; invitable and widgetConfigs stay as they
        // are afterwards.
        val body = JsonObject().apply { add("phone", JsonArray().apply { add(contact.phone) }) }
        ApiRequester.postRequest(JsonObject::class.java, ApiUrls.getPbsInviteUrl(), object : AbstractRequestCallback<JsonObject>() {
            override fun onResponse(response: JsonObject?) {
                messageEvent.value = AppController.getAppContext().getString(R.string.phonebook_invite_sent)
            }

            override fun onErrorResponse(error: ApiError?) {
                errorMessage.value = ErrorHandler.getMessage(error)
            }
        }, body.toString(), TAG)
    }

    /** The device's contacts as (name, number); none without the contacts permission. */
    private fun readContacts(): List<Pair<String, String>> {
        val context = AppController.getAppContext()
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return emptyList()
        val contacts = ArrayList<Pair<String, String>>()
        // Phone.CONTENT_URI yields one row per phone number, ordered here by display name; a null
        // cursor gives an empty list, and use closes the cursor.
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)?.use {
            while (it.moveToNext()) contacts.add(Pair(it.getString(0) ?: "", it.getString(1) ?: ""))
        }
        return contacts
    }

    companion object {
        private const val TAG = "ReferralPhonebookViewModel"
        private const val PAGE_SIZE = 10
    }
}
