package com.example.mylibrary.calling.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mylibrary.R;
import com.example.mylibrary.calling.Common.CallPreferences;
import com.example.mylibrary.calling.Util.AdBannerListener;
import com.example.mylibrary.calling.Util.AdUtil;
import com.example.mylibrary.calling.Util.MobileAdsHelper;
import com.example.mylibrary.calling.adapter.ContactPagerAdapter;
import com.example.mylibrary.calling.model.ContactCdo;
import com.example.mylibrary.databinding.ActivitycallMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The after-call screen that PhoneStateReceiver1 opens when a call ends (extras mobile_number,
 * StartTime, EndTime, CallType): the call, call back / open the app / mute, the tabs of
 * ContactPagerAdapter (quick reply, reminder, contact) and a banner ad.
 */
public class MainCallActivity extends AppCompatActivity {
    /** The screen on show, if any; PhoneStateReceiver1 closes it before opening a new one. */
    public static MainCallActivity instance;
    /** Mute periods offered, matching R.array.aftercall_mute_options. */
    static final long[] MUTE_PERIODS = {DateUtils.HOUR_IN_MILLIS, 8 * DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS};

    public ActivitycallMainBinding activitycallMainBinding;
    public String phoneNumber;
    public String callType;
    public long startTime;
    public long endTime;
    public ContactPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // While muted the after-call screen is not shown.
        if (isMuted()) {
            finish();
            return;
        }
        activitycallMainBinding = ActivitycallMainBinding.inflate(getLayoutInflater());
        setContentView(activitycallMainBinding.getRoot());
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("mobile_number");
        startTime = intent.getLongExtra("StartTime", 0L);
        endTime = intent.getLongExtra("EndTime", 0L);
        callType = intent.getStringExtra("CallType");
        ContactCdo contact = findContact(this, phoneNumber);
        showCall(contact);

        pagerAdapter = new ContactPagerAdapter(this);
        pagerAdapter.contactNumber = phoneNumber;
        if (contact != null) {
            pagerAdapter.contactName = contact.getNameSuffix();
            pagerAdapter.contactId = String.valueOf(contact.getContactId());
        }
        activitycallMainBinding.viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(activitycallMainBinding.tabLayout, activitycallMainBinding.viewPager, new TabIconConfigurator(this)).attach();

        activitycallMainBinding.btnCallBack.setOnClickListener(new CallActionListener(this, 0));
        activitycallMainBinding.btnOpenApp.setOnClickListener(new CallActionListener(this, 1));
        activitycallMainBinding.btnMute.setOnClickListener(view -> showMuteOptions());
        activitycallMainBinding.btnClose.setOnClickListener(view -> finish());

        if (!MobileAdsHelper.initialized) {
            MobileAdsHelper.initAds(this);
        }
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void showCall(ContactCdo contact) {
        String name = contact != null && !contact.getNameSuffix().isEmpty() ? contact.getNameSuffix() : null;
        activitycallMainBinding.callerName.setText(name != null ? name
                : phoneNumber != null && !phoneNumber.isEmpty() ? phoneNumber : getString(R.string.aftercall_unknown_caller));
        activitycallMainBinding.callerNumber.setText(phoneNumber);
        activitycallMainBinding.callType.setText(callType);
        activitycallMainBinding.callTime.setText(DateUtils.formatDateTime(this, endTime,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL));
        // A missed call has no talk time.
        if ("Missed Call".equals(callType)) {
            activitycallMainBinding.callDuration.setVisibility(View.GONE);
        } else {
            activitycallMainBinding.callDuration.setText(DateUtils.formatElapsedTime(Math.max(0L, endTime - startTime) / 1000L));
        }
    }

    /** The library's preferences (smart_messages), which hold the mute state. */
    public CallPreferences getPreferenceHelper() {
        return CallPreferences.getInstance(this);
    }

    /** True while a mute period set by muteFor runs. */
    public boolean isMuted() {
        CallPreferences preferences = getPreferenceHelper();
        return preferences.preferences.getInt("MUTE_NOTIFICATION", -1) != -1
                && preferences.getNotificationTime() > System.currentTimeMillis();
    }

    private void showMuteOptions() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.aftercall_mute_title)
                .setItems(R.array.aftercall_mute_options, (dialog, which) -> muteFor(which))
                .show();
    }

    /**
     * Mutes the after-call screen for MUTE_PERIODS[option]: MUTE_NOTIFICATION holds the option and
     * NOTIFICATION_TIME the end of the period, and MuteNotificationTimer clears the option when it
     * ends.
     */
    public void muteFor(int option) {
        long period = MUTE_PERIODS[option];
        CallPreferences preferences = getPreferenceHelper();
        preferences.editor.putInt("MUTE_NOTIFICATION", option);
        preferences.editor.putLong("NOTIFICATION_TIME", System.currentTimeMillis() + period);
        preferences.editor.apply();
        new MuteNotificationTimer(period, this).start();
    }

    /**
     * Loads the banner into adContainer when a network is connected; AdBannerListener shows it or
     * hides the ad area, and AdLoadFailureListener retries after a failure.
     */
    public void loadAd() {
        ActivitycallMainBinding binding = activitycallMainBinding;
        String adIdBanner = getResources().getString(R.string.bannerA);
        View adStatusView = binding.adStatusView;
        AdLoadFailureListener callback = new AdLoadFailureListener(this);
        RelativeLayout rlAd = binding.rlAdLayout;
        FrameLayout adContainer = binding.adContainer;
        try {
            if (AdUtil.isNetworkConnected(this)) {
                AdView adViewBanner = new AdView(this);
                adViewBanner.setAdUnitId(adIdBanner);
                adContainer.removeAllViews();
                adContainer.addView(adViewBanner);

                DisplayMetrics outMetrics = getResources().getDisplayMetrics();
                // A width of zero means the container has not been measured yet, so the screen
                // width is used instead.
                float barWidth = adContainer.getWidth();
                if (barWidth == 0.0f) {
                    barWidth = outMetrics.widthPixels;
                }
                barWidth -= getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
                adViewBanner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (barWidth / outMetrics.density)));

                // The request kept by AdBannerListener after a failed load of this banner is
                // reused; a new one is built only when there is none.
                AdRequest adRequest = AdUtil.lastAdRequest != null ? AdUtil.lastAdRequest : new AdRequest.Builder().build();
                adViewBanner.setAdListener(new AdBannerListener(this, adViewBanner, rlAd, adStatusView, adContainer, callback, adIdBanner, adRequest));
                adViewBanner.loadAd(adRequest);
            } else {
                AdUtil.setViewVisibility(rlAd, View.GONE);
                AdUtil.setViewVisibility(adContainer, View.GONE);
            }
        } catch (Exception e) {
            // Errors while building or loading the banner are printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * The contact that has this number (ContactsContract.PhoneLookup), or null when there is none
     * or the contacts can't be read. ContactCdo's nameSuffix holds the display name.
     */
    public static ContactCdo findContact(Context context, String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_URI, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(1);
                return new ContactCdo(name != null ? name : "", cursor.getInt(0), cursor.getString(2), cursor.getString(3));
            }
        } catch (Exception e) {
            // No READ_CONTACTS permission, or no contacts provider.
            e.printStackTrace();
        }
        return null;
    }
}
