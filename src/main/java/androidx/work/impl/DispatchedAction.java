/*
 * Runs one of several actions chosen by the integer kind when invoked as a Kotlin no-argument
 * function, casting the single stored target to the type that action expects. Kind 0 enqueues a
 * work continuation. Kind 1 cancels jobs in the system job scheduler, resets the scheduled state
 * of stored work in one transaction, and then hands eligible work back to the schedulers through
 * Schedulers.scheduleWork. Kinds 2 to 28 return a value built from the target: the app icon, or an
 * inflated view binding. Any other kind returns a set made from a field group's four fields. The
 * caller must pair each kind with a target of the matching type, or invoke throws
 * ClassCastException.
 */
package androidx.work.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.background.systemjob.JobSchedulerProvider;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao;

import com.zentarel.manager.backup.merger.common.extensions.ContextKt;
import com.zentarel.manager.backup.merger.presentation.feature.common.ContactAccountPickerFragment;
import com.zentarel.manager.backup.merger.presentation.feature.common.LoadingDialog;
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountsActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CommonFieldActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.ContactGroupFragment;
import com.zentarel.manager.backup.merger.presentation.feature.contact_group.CustomMissingFieldActivity;
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactOptionsFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment;
import com.zentarel.manager.backup.merger.presentation.feature.home.RateUsDialog;
import com.zentarel.manager.backup.merger.presentation.feature.language.LanguageSelectActivity;
import com.zentarel.manager.backup.merger.presentation.feature.permission.PartnersDialogFragment;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.PickContactActivity;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.RawContactPickerFragment;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderPreviewActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.FeedbackActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.LocationPermissionDialog;
import com.zentarel.manager.backup.merger.presentation.feature.settings.SettingsActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.ThemeSelectionDialog;
import com.zentarel.manager.backup.merger.presentation.feature.settings.WebActivity;
import com.zentarel.manager.backup.merger.presentation.feature.splash.OverlayPermissionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.splash.SplashActivity;

import java.util.ArrayList;

public final class DispatchedAction implements kotlin.jvm.functions.Function0
{
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and every other value,
     * including negatives, falls through to the field-group branch.
     */
    public final int kind;
    /**
     * The only argument the chosen action receives, cast to the type that kind needs only when
     * invoke runs.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a kind paired with the wrong target type fails only later, at
     * invoke, with a ClassCastException.
     */
    public DispatchedAction( final int kind, final Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        // Kinds 0 and 1 break out of the switch instead of returning, so they reach the final
        // return of this Unit, as a Unit-returning Kotlin lambda would.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch( kind )
        {
            case 0:
                final WorkContinuationImpl continuation = (WorkContinuationImpl) target;
                // getClass() makes a null continuation throw NullPointerException here, before
                // enqueue is called.
                continuation.getClass();
                androidx.work.impl.utils.EnqueueUtils.enqueue( continuation );
                break;
            case 1:
                final WorkManagerImpl ioThreadExecutor = (WorkManagerImpl) target;
                // When this flag is set (SDK level 34 or higher), all jobs are first cancelled
                // through the scheduler that JobSchedulerProvider returns; the per-id cancellation
                // below runs on every SDK level.
                final boolean isAtLeastS = Build.VERSION.SDK_INT >= 34;
                final Context context = ioThreadExecutor.context;

                if( isAtLeastS )
                {
                    JobSchedulerProvider.getJobScheduler( context ).cancelAll();
                }

                // "jobscheduler" is the platform's JOB_SCHEDULER_SERVICE name, so this fetches the
                // plain system JobScheduler for the id-by-id pass.
                final JobScheduler jobScheduler = (JobScheduler) context.getSystemService( "jobscheduler" );

                final ArrayList allPendingJobs = SystemJobScheduler.getPendingJobs( context, jobScheduler );
                // A null or empty pending list skips the loop, so no job is cancelled by id in
                // that case.
                if( allPendingJobs != null && !allPendingJobs.isEmpty() )
                {
                    for( final JobInfo allPendingJob : (ArrayList<JobInfo>) allPendingJobs )
                    {
                        final int jobId = allPendingJob.getId();
                        SystemJobScheduler.cancelJobById( jobScheduler, jobId );
                    }
                }

                final WorkDatabase workDatabase = ioThreadExecutor.workDatabase;
                final WorkSpecDao workSpecDao = workDatabase.workSpecDao();

                // Run the DAO's shared reset statement inside its own transaction.
                final RoomDatabase db = workSpecDao.db;
                // Room throws here if the calling thread is inside a suspending transaction,
                // before the shared statement is acquired.
                db.assertNotSuspendingTransaction();
                final SharedSQLiteStatement resetStatement = workSpecDao.resetScheduledStateStatement;
                // The shared statement is acquired once and released in the outer finally, even
                // when the update or the transaction throws, so later users of the same DAO
                // statement can acquire it again.
                final SupportSQLiteStatement statement = resetStatement.acquire();
                try
                {
                    db.beginTransaction();
                    try
                    {
                        statement.executeUpdateDelete();
                        // The update is committed only if it returns normally; if
                        // executeUpdateDelete throws, endTransaction runs without this mark and
                        // the reset is rolled back.
                        db.setTransactionSuccessful();
                    }
                    finally
                    {
                        db.endTransaction();
                    }
                }
                finally
                {
                    resetStatement.release( statement );
                }

                // Scheduling runs after the reset commits, so the work whose scheduled state was
                // just cleared can be picked up and handed to the schedulers again.
                Schedulers.scheduleWork( ( ioThreadExecutor.configuration ), workDatabase, ioThreadExecutor.schedulers );
                break;
            case 2:
                // From here to kind 28, each case returns the callee's result directly, so these
                // kinds never reach the final Unit return.
                return ContextKt.getAppIcon( (Context) target );
            case 3:
                return ContactAccountPickerFragment.inflateBinding( (ContactAccountPickerFragment) target );
            case 4:
                return LoadingDialog.inflateBinding( (LoadingDialog) target );
            case 5:
                return ContactAccountsActivity.inflateBinding( (ContactAccountsActivity) target );
            case 6:
                return CommonFieldActivity.inflateBinding( (CommonFieldActivity) target );
            case 7:
                return ContactGroupFragment.inflateBinding( (ContactGroupFragment) target );
            case 8:
                return CustomMissingFieldActivity.inflateBinding( (CustomMissingFieldActivity) target );
            case 9:
                return ContactFragment.inflateBinding( (ContactFragment) target );
            case 10:
                return ContactOptionsFragment.inflateBinding( (ContactOptionsFragment) target );
            case 11:
                return ContactPreviewModeSelectorFragment.inflateBinding( (ContactPreviewModeSelectorFragment) target );
            case 12:
                return FavoritesFragment.inflateBinding( (FavoritesFragment) target );
            case 13:
                return RateUsDialog.inflateBinding( (RateUsDialog) target );
            case 14:
                return LanguageSelectActivity.inflateBinding( (LanguageSelectActivity) target );
            case 15:
                return PartnersDialogFragment.inflateBinding( (PartnersDialogFragment) target );
            case 16:
                return PickContactActivity.inflateBinding( (PickContactActivity) target );
            case 17:
                return QuickDialSettingActivity.inflateBinding( (QuickDialSettingActivity) target );
            case 18:
                return RawContactPickerFragment.inflateBinding( (RawContactPickerFragment) target );
            case 19:
                return ReminderActivity.inflateBinding( (ReminderActivity) target );
            case 20:
                return ReminderCompletionActivity.inflateBinding( (ReminderCompletionActivity) target );
            case 21:
                return ReminderPreviewActivity.inflateBinding( (ReminderPreviewActivity) target );
            case 22:
                return FeedbackActivity.inflateBinding( (FeedbackActivity) target );
            case 23:
                return LocationPermissionDialog.inflateBinding( (LocationPermissionDialog) target );
            case 24:
                return SettingsActivity.inflateBinding( (SettingsActivity) target );
            case 25:
                return ThemeSelectionDialog.inflateBinding( (ThemeSelectionDialog) target );
            case 26:
                return WebActivity.inflateBinding( (WebActivity) target );
            case 27:
                return OverlayPermissionActivity.inflateBinding( (OverlayPermissionActivity) target );
            case 28:
                return SplashActivity.inflateBinding( (SplashActivity) target );
            default:
                // Reached by any kind outside 0 to 28; the target must be a FieldGroup, or the
                // cast throws.
                final contacts.core.FieldGroup contentAccessorsOrLists = (contacts.core.FieldGroup) this.target;
                // Converting to a set drops repeated fields, so if first and second are the same
                // field, the result has three entries instead of four.
                return kotlin.collections.ArraysKt.toSet(
                        new contacts.core.Field[]{
                                (contacts.core.Field) contentAccessorsOrLists.first,
                                (contacts.core.Field) contentAccessorsOrLists.second,
                                (contacts.core.Field) contentAccessorsOrLists.third,
                                (contacts.core.Field) contentAccessorsOrLists.fourth
                        }
                );
        }

        return unit;
    }
}
