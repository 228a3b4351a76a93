/*
 * Routes a click from any view to one of fourteen numbered handlers or a default, chosen by the
 * integer kind given at construction, so one listener class can serve screens of many types. The
 * constructor stores kind and an untyped target. onClick switches on kind, casts target to the
 * type that case expects, and then either calls a static handler on that type with the clicked
 * view or works on the target's fields directly. Only the code that builds the router keeps kind
 * and target type matched, and a mismatch fails with a ClassCastException when the view is
 * clicked.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zentarel.manager.backup.merger.presentation.feature.favorite.ContactPreviewModeSelectorFragment;
import com.zentarel.manager.backup.merger.presentation.feature.favorite.FavoritesFragment;
import com.zentarel.manager.backup.merger.presentation.feature.quick_dial.QuickDialSettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderCompletionActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.PrivacySettingActivity;
import com.zentarel.manager.backup.merger.presentation.feature.settings.ThemeSelectionDialog;
import com.zentarel.manager.backup.merger.presentation.feature.settings.WebActivity;
import com.example.mylibrary.calling.fragments.ReminderViewHolder;
import com.example.onboardingsdk.fragments.PhonePermissionFragment;
import com.example.onboardingsdk.utils.PermissionUtils;
import com.google.android.material.datepicker.o;
import com.google.android.material.textfield.j;
import com.google.android.material.textfield.u;
import com.m2catalyst.m2sdk.testing.ui.MainTestingActivity;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the branch in onClick: values 0 to 13 each have a case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;

    /**
     * The object the chosen branch casts and acts on. Its runtime type must match kind, for
     * example a FavoritesFragment for kind 2, or the click throws ClassCastException.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kinds 0 to 7 only pass the cast target and the clicked view to a static method of
            // the target's class, and do no work here.
            case 0:
                CommonFieldActivity.onNavigationClick((CommonFieldActivity) target, view);
                break;
            case 1:
                ContactPreviewModeSelectorFragment.onConfirmClick((ContactPreviewModeSelectorFragment) target, view);
                break;
            case 2:
                FavoritesFragment.onFavoriteRequestClicked((FavoritesFragment) target, view);
                break;
            case 3:
                QuickDialSettingActivity.onNavigationClicked((QuickDialSettingActivity) target, view);
                break;
            case 4:
                ReminderCompletionActivity.onCompleteClick((ReminderCompletionActivity) target, view);
                break;
            case 5:
                PrivacySettingActivity.handleBackClick((PrivacySettingActivity) target, view);
                break;
            case 6:
                ThemeSelectionDialog.onOkayClicked((ThemeSelectionDialog) target, view);
                break;
            case 7:
                WebActivity.onBackClicked((WebActivity) target, view);
                break;
            case 8: {
                ReminderViewHolder viewHolder = (ReminderViewHolder) target;
                // getAdapterPosition returns -1 when the holder is not bound to a position, so a
                // click on such a row changes nothing. Otherwise the fragment's selectedPosition
                // becomes this row, say 3, and notifyDataSetChanged rebinds every row so the old
                // and new selections both redraw.
                if (viewHolder.getAdapterPosition() > -1) {
                    viewHolder.adapter.fragment.selectedPosition = viewHolder.getAdapterPosition();
                    viewHolder.adapter.notifyDataSetChanged();
                }
                break;
            }
            case 9: {
                PhonePermissionFragment fragment = (PhonePermissionFragment) target;
                try {
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. If no installed
                    // app handles the ACTION_VIEW intent, the exception is only printed and the
                    // click has no other effect.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(PermissionUtils.url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 10: {
                o dateTimePickerView = (o) target;
                // z is enabled only when g().a is non-null, and this is set on every click, before
                // x is toggled.
                dateTimePickerView.z.setEnabled(dateTimePickerView.g().a != null);
                dateTimePickerView.x.toggle();
                // Flips m between 0 and 1: 1 becomes 0, and any other value, 0 included, becomes
                // 1. m(x) and k() then run with the new value already stored.
                dateTimePickerView.m = dateTimePickerView.m == 1 ? 0 : 1;
                dateTimePickerView.m(dateTimePickerView.x);
                dateTimePickerView.k();
                break;
            }
            case 11: {
                com.google.android.material.textfield.c inStrokeContainer = (com.google.android.material.textfield.c) target;
                EditText internalEdit = inStrokeContainer.i;
                // With i null the click does nothing. Otherwise the text is emptied when getText()
                // returns a value, and q() runs in both cases.
                if (internalEdit != null) {
                    Editable editable = internalEdit.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    inStrokeContainer.q();
                }
                break;
            }
            case 12:
                ((j) target).u();
                break;
            case 13: {
                u inStrokeContainer = (u) target;
                EditText inputView = inStrokeContainer.f;
                if (inputView != null) {
                    // The cursor end is read before the transformation method changes and restored
                    // afterwards, so a cursor at 5 is put back at 5. getSelectionEnd returns -1
                    // when there is no selection, and the later check skips that case.
                    int selection = inputView.getSelectionEnd();
                    // A password transformation is removed so the text shows; any other state,
                    // including none, gets the password transformation, so each click swaps
                    // between shown and masked.
                    if (inputView != null && inputView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        inputView.setTransformationMethod(null);
                    } else {
                        inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        inputView.setSelection(selection);
                    }
                    inStrokeContainer.q();
                }
                break;
            }
            default:
                // Any kind outside 0 to 13 lands here, so for those values target must be a
                // MainTestingActivity.
                MainTestingActivity.a((MainTestingActivity) target, view);
        }
    }
}
