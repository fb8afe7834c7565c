package com.brivevel.life001.commonutils.util;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * Intents for dialling, other apps' screens and the contact picker, and contact lookups.
 */
public class IntentUtils {

    private IntentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Opens the dialler with the number filled in (the user still presses call) and returns the
     * intent used.
     */
    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
        return intent;
    }

    /**
     * An intent for the activity cls of package pkg, with extras when given.
     */
    public static Intent getComponentIntent(String pkg, String cls, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (extras != null) intent.putExtras(extras);
        intent.setComponent(new ComponentName(pkg, cls));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * An intent that lets the user pick a phone number from the contacts.
     */
    public static Intent getContactList() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    /**
     * Reads the picked contact: [0] the contact id, [1] the phone number ("" when the picked uri
     * carries none). Returns null when nothing can be read.
     */
    public static String[] inquireContact(Uri uri) {
        if (uri == null) return null;
        ContentResolver resolver = Utils.getContext().getContentResolver();
        String[] result = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                result = new String[]{"", ""};
                int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                if (idIndex < 0) idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                if (idIndex >= 0) result[0] = cursor.getString(idIndex);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                if (numberIndex >= 0) {
                    String number = cursor.getString(numberIndex);
                    result[1] = number == null ? "" : number;
                }
            }
        }
        return result;
    }

    /**
     * The first phone number of the contact with the given id, or null.
     */
    public static String selectPhone(String contactId) {
        if (TextUtils.isEmpty(contactId)) return null;
        ContentResolver resolver = Utils.getContext().getContentResolver();
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /**
     * Keeps only the digits of a number and drops a leading 86 country code from a 13-digit
     * result, e.g. "+86 138-0013-8000" gives "13800138000".
     */
    public static String getStandardPhoneNumber(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }
}
