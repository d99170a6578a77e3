/*
 * Contact assembled one data row at a time: updateContactMimeData sends each row, by MIME type, to
 * the email list, the phone list or the extra fields. The lists and the extra object are created
 * on first add, so they stay null until something is added. The one-letter JSON keys keep the
 * serialized form compact.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class ContactItem extends BaseModel {
    /**
     * These values must equal the MIME types of the incoming rows exactly, because the switch
     * compares the strings as they are.
     */
    public static final String MIME_EMAIL = "vnd.android.cursor.item/email_v2";
    public static final String MIME_ORGANIZATION = "vnd.android.cursor.item/org";
    public static final String MIME_WEBSITE = "vnd.android.cursor.item/web";
    public static final String MIME_PHONE = "vnd.android.cursor.item/phone_v2";
    public static final String MIME_IM = "vnd.android.cursor.item/im";

    @SerializedName("i")
    public String id;
    @SerializedName("n")
    public String name;
    @SerializedName("p")
    public List<String> phones;
    @SerializedName("e")
    public List<String> emails;
    @SerializedName("x")
    public ContactExtra extra;

    private List<String> getEmails() {
        if (emails == null) {
            emails = new ArrayList<>();
        }
        return emails;
    }

    public void addEmail(String email) {
        getEmails().add(email);
    }

    public void addEmails(List<String> list) {
        // A null or empty list adds nothing and does not create the email list.
        if (!CommonUtils.isEmpty(list)) {
            getEmails().addAll(list);
        }
    }

    public void addPhone(String phone) {
        getPhones().add(phone);
    }

    private List<String> getPhones() {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        return phones;
    }

    public void addPhones(List<String> list) {
        if (!CommonUtils.isEmpty(list)) {
            getPhones().addAll(list);
        }
    }

    public void addExtraIm(String im) {
        getExtra().im = im;
    }

    public void addExtraWeb(String web) {
        getExtra().web = web;
    }

    public void addExtraOrg(String org) {
        getExtra().org = org;
    }

    private ContactExtra getExtra() {
        if (extra == null) {
            extra = new ContactExtra();
        }
        return extra;
    }

    public boolean hasNumber() {
        // phones stays null until a phone is added, hence the null check; hasEmails does the same
        // for emails.
        return phones != null && !phones.isEmpty();
    }

    public boolean hasEmails() {
        return emails != null && !emails.isEmpty();
    }

    public String getInitials() {
        return CommonUtils.getInitials(name);
    }

    public boolean isValidContact() {
        // At least one phone or email is required; extra fields alone do not make a contact valid.
        return hasNumber() || hasEmails();
    }

    public void updateContactMimeData(String mimeType, String data) {
        // Unknown MIME types are ignored; a null mimeType throws, because switch on a null String
        // does.
        switch (mimeType) {
            case MIME_EMAIL:
                addEmail(data);
                break;
            case MIME_IM:
                addExtraIm(data);
                break;
            case MIME_PHONE:
                addPhone(data);
                break;
            case MIME_WEBSITE:
                addExtraWeb(data);
                break;
            case MIME_ORGANIZATION:
                addExtraOrg(data);
                break;
        }
    }
}
