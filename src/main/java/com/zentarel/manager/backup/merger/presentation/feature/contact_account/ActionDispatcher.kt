/*
 * Routes one argument to one of twenty-two numbered callbacks or a fallback, chosen by the integer
 * kind fixed at construction, so one class can serve wherever a one-argument function value is
 * expected. The chosen branch casts the captured target and the incoming argument to the types
 * that kind expects, passes them on, and returns the result. Most branches call a function through
 * a screen, adapter or DAO class name, while the later kinds compute small checks and conversions
 * inline. Kind and target never change after construction, so one instance always performs the
 * same action.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account

import android.accounts.Account
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.zentarel.manager.backup.merger.databinding.ItemContactBinding
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment
import com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact.EditFavouriteContactActivity
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionActivity
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity
import com.zentarel.manager.backup.merger.presentation.feature.settings.WebActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity
import com.example.onboardingsdk.activities.OnboardingActivity
import com.m2catalyst.m2sdk.database.daos.LocationDao_Impl
import com.m2catalyst.m2sdk.database.daos.MNSIDao_Impl
import com.m2catalyst.m2sdk.database.daos.NDTDao_Impl
import com.m2catalyst.m2sdk.database.daos.NoSignalMNSIDao_Impl
import contacts.core.T
import contacts.core.accounts.b
import contacts.core.accounts.d
import contacts.core.entities.e
import contacts.core.entities.x
import contacts.core.groups.f
import kotlin.coroutines.Continuation
import kotlin.reflect.J
import kotlin.text.g

/**
 * A single [Function1] that holds several one-argument callbacks.
 *
 * The [kind] parameter selects the callback,
 * while [target] holds the captured object the callback works on.
 *
 * @property kind Identifier for the callback type
 * @property target Captured object required by the callback
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Casts are not checked against kind when the object is built; a mismatched target or argument
     * throws ClassCastException only when invoked, and generic casts such as List<Account?> check
     * only the outer type.
     */
    override fun invoke(p1: Any?): Any? {

        // when is used as an expression, so whatever the selected branch evaluates to, including a
        // called helper's return value, is handed back unchanged.
        return when (kind) {
            0 -> {
                ContactAccountsActivity.onAccountListSelected(
                    this.target as ContactAccountsActivity,
                    p1 as List<Account?>
                )
            }

            1 -> {
                ContactFragment.onCopyNumberClick(
                    this.target as ContactFragment,
                    p1 as String
                )
            }

            2 -> {
                EditFavouriteContactActivity.removeContact(
                    this.target as EditFavouriteContactActivity,
                    p1 as e
                )
            }

            3 -> {
                ContactAdapter.onSelectionToggle(
                    this.target as ItemContactBinding,
                    p1 as View
                )
            }

            4 -> {
                // Kinds 4, 5, 7, 8 and 9 share one shape: the screen instance and the
                // OnBackPressedCallback argument are passed together to that screen's handler.
                ReminderCompletionActivity.handleBackPressed(
                    this.target as ReminderCompletionActivity,
                    p1 as OnBackPressedCallback
                )
            }

            5 -> {
                ReminderPreviewActivity.onBackPressedCallback(
                    this.target as ReminderPreviewActivity,
                    p1 as OnBackPressedCallback
                )
            }

            6 -> {
                FeedbackActivity.onToggleImage(
                    this.target as FeedbackActivity,
                    p1 as String
                )
            }

            7 -> {
                WebActivity.handleBackPressed(
                    this.target as WebActivity,
                    p1 as OnBackPressedCallback
                )
            }

            8 -> {
                OverlayPermissionActivity.handleBackPressed(
                    this.target as OverlayPermissionActivity,
                    p1 as OnBackPressedCallback
                )
            }

            9 -> {
                SplashActivity.showBackPressAttentionDialog(
                    this.target as SplashActivity,
                    p1 as OnBackPressedCallback
                )
            }

            /**
             * Continues the onboarding only when the received flag is true.
             */
            10 -> {
                // The non-null Boolean cast throws on a null argument, and a false flag skips the
                // call but the branch still yields Unit.
                if (p1 as Boolean) {
                    (this.target as OnboardingActivity).onPermissionsGranted()
                }
                Unit
            }

            11 -> {
                // Kinds 11 to 14 share one shape: the DAO instance and the continuation go to that
                // class's runSuspending, whose return value is passed back as is.
                LocationDao_Impl.runSuspending(
                    this.target as LocationDao_Impl,
                    p1 as Continuation<*>
                )
            }

            12 -> {
                MNSIDao_Impl.runSuspending(
                    this.target as MNSIDao_Impl,
                    p1 as Continuation<*>
                )
            }

            13 -> {
                NDTDao_Impl.runSuspending(
                    this.target as NDTDao_Impl,
                    p1 as Continuation<*>
                )
            }

            14 -> {
                NoSignalMNSIDao_Impl.runSuspending(
                    this.target as NoSignalMNSIDao_Impl,
                    p1 as Continuation<*>
                )
            }

            /**
             * True when the account type is not in the captured type collection.
             */
            15 -> {
                // The non-null Account cast throws if the argument is null.
                !(this.target as b).c.contains(
                    (p1 as Account).type
                )
            }

            /**
             * True when the account type is not in the captured list.
             */
            16 -> {
                // Same test as kind 15, but the captured value is the collection of types itself;
                // contains uses equals, so type strings must match exactly, case included.
                !(this.target as List<*>).contains(
                    (p1 as Account).type
                )
            }

            17 -> {
                // The id of the incoming value is paired with the captured Account and a fixed
                // false flag, and the call's result is returned.
                d(
                    (p1 as x).id,
                    this.target as Account,
                    false
                )
            }

            /**
             * Builds a where-condition from the values collected from the captured groups.
             */
            18 -> {
                // The c property of every element of the captured f is collected in iteration
                // order, one entry per element, and passed with T.h to J.a0.
                J.a0(
                    T.h,
                    (this.target as f).map { it.c }
                )
            }

            /**
             * Element to string, naming the collection itself when it contains itself.
             */
            19 -> {
                // Identity (===) rather than equality is tested, so only the very same object gets
                // the marker; an equal but separate collection is still rendered through toString.
                if (p1 === this.target) {
                    "(this Collection)"
                } else {
                    // A null element is rendered by Kotlin's nullable toString, giving the text
                    // null.
                    p1.toString()
                }
            }

            /**
             * Applies the captured index-aware predicate to an indexed value.
             */
            20 -> {
                // For example IndexedValue(2, "a") calls the predicate with 2 and "a" and returns
                // its Boolean.
                val indexedValue = p1 as IndexedValue<*>
                (this.target as (Int, Any?) -> Boolean).invoke(
                    indexedValue.index,
                    indexedValue.value
                )
            }

            // Membership uses the collection's own contains, so a null argument is allowed and
            // matches a null element.
            21 -> {
                (this.target as Collection<*>).contains(
                    p1
                )
            }

            else -> {
                (this.target as g).c(
                    p1 as Int
                )
            }
        }
    }
}
