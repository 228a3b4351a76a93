/*
 * Routes a click to one of several handlers, chosen by an integer kind fixed at construction, and
 * casts the stored target and data to the types that branch expects. Kinds 0 to 5 forward to
 * static handlers on adapters and an activity. Kinds 7 and 8 close a dialog before the onboarding
 * fragment moves on, and kind 9 drives the phone permission screen. The reminder branch works
 * inline: it removes the row, cancels the reminder's pending broadcast, deletes its database row
 * and refreshes the empty-state views. No cast is checked, so target and data must suit the kind
 * or a ClassCastException is thrown.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.h0
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavoriteContactAdapter
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageAdapter
import com.zentarel.manager.backup.merger.presentation.feature.permission.AdPartnerAdapter
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackImageAdapter
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity
import com.example.mylibrary.calling.Receiver.ReminderReceiver
import com.example.mylibrary.calling.adapter.ItemViewHolder
import com.example.mylibrary.calling.adapter.ReminderListAdapter
import com.example.mylibrary.calling.model.ReminderItem
import com.example.onboardingsdk.fragments.OnboardingFragment
import com.example.onboardingsdk.fragments.PhonePermissionFragment
import com.google.android.material.bottomsheet.h
import com.google.android.material.snackbar.g
import contacts.core.entities.e

/**
 * kind selects the branch; target and data carry whatever objects that branch casts them to.
 */
class ViewClickDispatcher(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Each of these kinds passes target, data and the clicked view to a static handler on
            // the target's class.
            0 -> FavoriteContactAdapter.onItemClick(target as FavoriteContactAdapter, data as e, view)
            1 -> EditFavoriteContactAdapter.onRemoveClicked(target as EditFavoriteContactAdapter, data as e, view)
            2 -> LanguageAdapter.onItemClicked(target as LanguageAdapter, data as LanguageAdapter.LanguageViewHolder, view)
            3 -> AdPartnerAdapter.onItemClick(target as AdPartnerAdapter, data as String, view)
            4 -> FeedbackImageAdapter.onRemoveClick(target as FeedbackImageAdapter, data as FeedbackImageAdapter.FeedbackImageViewHolder, view)
            5 -> SplashActivity.onOpenSettingsClick(target as SplashActivity, data as h, view)
            6 -> {
                val rowViewHolder = target as ItemViewHolder
                // adapterPosition is -1 (RecyclerView.NO_POSITION) once the holder no longer maps
                // to a position, and the click is then ignored.
                if (rowViewHolder.adapterPosition != -1) {
                    val reminderAdapter = data as ReminderListAdapter
                    // Guards against a stale position past the end, e.g. position 3 when only 3
                    // items remain.
                    if (reminderAdapter.items.size > rowViewHolder.adapterPosition) {
                        // The item is read before removal so that its id is still available for
                        // the alarm and database steps below.
                        val reminderItem = reminderAdapter.items[rowViewHolder.adapterPosition] as ReminderItem
                        reminderAdapter.items.removeAt(rowViewHolder.adapterPosition)
                        reminderAdapter.notifyItemRemoved(rowViewHolder.adapterPosition)
                        val callback = reminderAdapter.callback
                        // Without a callback the row only leaves the list; the alarm, the database
                        // row and the empty-state views are not touched.
                        if (callback != null) {
                            val reminderFragment = callback.fragment
                            val requireActivity = reminderFragment.requireActivity() as Context
                            try {
                                // The reminder id is the request code and the intent targets
                                // ReminderReceiver, so this refers to the same PendingIntent as an
                                // earlier one made with that code and intent; cancelling it in
                                // AlarmManager and then on its own stops that alarm.
                                val broadcast = PendingIntent.getBroadcast(requireActivity, reminderItem.id, Intent(
                                    requireActivity, ReminderReceiver::class.java), 335544320)
                                val alarmManager = requireActivity.getSystemService(AlarmManager::class.java)
                                if (alarmManager != null) {
                                    alarmManager.cancel(broadcast)
                                    broadcast.cancel()
                                }
                            } catch (e: Exception) {
                                // A failure is only logged, and the database delete below still
                                // runs.
                                Log.e("TAG", "deleteAlarmFromAlarmManager: ")
                            }
                            (reminderFragment.helper.b_3 as SQLiteDatabase).delete("Reminder", "_id=?", arrayOf(reminderItem.id.toString()))
                            // Runs after the removal, so deleting the last row (1 item down to 0)
                            // takes the second branch.
                            if (reminderFragment.adapter.items.size > 0) {
                                (reminderFragment.binding.emptyGroup as Group).setVisibility(View.GONE)
                                (reminderFragment.binding.emptyImage as ImageView).setVisibility(View.VISIBLE)
                            } else {
                                (reminderFragment.binding.emptyGroup as Group).setVisibility(View.VISIBLE)
                                (reminderFragment.binding.emptyImage as ImageView).setVisibility(View.GONE)
                            }
                        }
                    }
                }
            }
            7 -> {
                val storagePermissionDialog = target as Dialog
                val storageFragment = data as OnboardingFragment
                // The dialog is closed before the fragment moves on, so it does not stay over the
                // next screen.
                storagePermissionDialog.dismiss()
                storageFragment.proceedToNextScreen()
            }
            8 -> {
                // Matches kind 7 but expects a target of type h and requests the overlay
                // permission instead of moving on.
                val storagePermissionDialog2 = target as h
                val storageFragment2 = data as OnboardingFragment
                storagePermissionDialog2.dismiss()
                storageFragment2.requestOverlayPermission()
            }
            9 -> {
                val phonePermissionFragment = target as PhonePermissionFragment
                // The flag chooses between making the request and resetting the screen on a later
                // click.
                var permissionRequested = phonePermissionFragment.permissionRequested
                lateinit var keyVal: String
                // On the first click the event is counted and READ_PHONE_STATE is requested, with
                // results returning under request code 1000.
                if (!permissionRequested) {
                    phonePermissionFragment.permissionViewModel.incrementCount("phone_permission_granted")
                    phonePermissionFragment.requestPermissions(arrayOf("android.permission.READ_PHONE_STATE"), 1000)
                } else {
                    // Once a request was made, the flag is cleared so the next click asks again,
                    // and the text views on data are switched over, with b given a string
                    // resource.
                    phonePermissionFragment.permissionRequested = false
                    ((data as h0).e as TextView).setVisibility(View.VISIBLE)
                    ((data as h0).d as TextView).setVisibility(View.VISIBLE)
                    ((data as h0).f as TextView).setVisibility(View.GONE)
                    ((data as h0).c_2 as TextView).setVisibility(View.GONE)
                    keyVal = phonePermissionFragment.resources.getString(2131951842)
                    ((data as h0).b as TextView).setText(keyVal)
                }
            }
            else -> {
                // Any kind outside 0 to 9 lands here: the listener in data runs with the view,
                // then a(1) is called on the target.
                val snackbar = target as com.google.android.material.snackbar.j
                (data as View.OnClickListener).onClick(view)
                (snackbar as g).a(1)
            }
        }
    }
}
