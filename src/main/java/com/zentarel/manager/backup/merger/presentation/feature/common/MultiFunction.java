/*
 * Packs several two-argument lambdas into one Function2 and chooses by kind which one runs. Kinds
 * 0 to 2 pass both arguments and the target to a static handler on ContactAccountPickerFragment,
 * HomeActivity or ReminderActivity. Any other kind is one fold step over coroutine context
 * elements: it compares each element with the element under the same key in the target's n
 * context, and throws if an emission comes from a job other than the collector's.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common;

import android.accounts.Account;

import com.zentarel.manager.backup.merger.presentation.feature.home.HomeActivity;
import com.zentarel.manager.backup.merger.presentation.feature.reminder.ReminderActivity;

import contacts.core.entities.e;

import java.util.List;

import kotlin.coroutines.g;
import kotlin.coroutines.h;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.e0;
import kotlinx.coroutines.f0;
import kotlinx.coroutines.flow.internal.B;
import kotlinx.coroutines.internal.v;
import kotlinx.coroutines.l;
import kotlinx.coroutines.m0;

/**
 * Two-argument callback that dispatches to one of several targets by kind.
 */
public final class MultiFunction implements Function2 {
   /**
    * Selects the branch in invoke. Every value other than 0, 1 and 2 takes the context-check
    * branch.
    */
   public final int kind;
   /**
    * Receiver for the chosen branch. Its runtime type must match kind, or the cast in invoke
    * throws ClassCastException.
    */
   public final Object target;

   public MultiFunction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
public Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            return ContactAccountPickerFragment.onAccountPicked((ContactAccountPickerFragment) this.target, (Boolean) first, (Account) second);
         }
         case 1: {
            return HomeActivity.dialFirstAvailableNumber((HomeActivity) this.target, (e) first, (Integer) second);
         }
         case 2: {
            return ReminderActivity.onListUpdated((ReminderActivity) this.target, (List) first, (Boolean) second);
         }
         default: {
            // The first argument is the running count and the second is the next element of the
            // emitting context.
            int count = (Integer) first;
            g element = (g) second;
            h key = element.getKey();
            // Null when the collecting context has no element under this key.
            g collectElement = ((B) this.target).n.get(key);
            int result;
            // The e0.a key gets a parent walk instead of an identity test, because the emitting
            // job may sit inside nested v coroutines below the collecting job.
            if (key == e0.a) {
               // Walk up through scope coroutines to check the emission comes from the collecting job.
               f0 collectJob = (f0) collectElement;
               f0 emissionJob = (f0) element;
               // Climbs while the job is a v and is not yet collectJob. A v with no parent handle
               // ends the walk at null.
               while (true) {
                  f0 parent = null;
                  if (emissionJob == null) {
                     emissionJob = null;
                     break;
                  }
                  if (emissionJob == collectJob || !(emissionJob instanceof v)) {
                     break;
                  }
                  v scopeCoroutine = (v) emissionJob;
                  l parentHandle = (l) m0.b_3.get(scopeCoroutine);
                  if (parentHandle != null) {
                     parent = parentHandle.getParent();
                  }
                  emissionJob = parent;
               }
               // Also fails when only one side has a job. For example, a non-v emitting job with a
               // null collectJob ends the walk at itself, which does not equal null.
               if (emissionJob != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionJob + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
               }
               // A job counts only when the collector has one. For example, a count of 2 becomes 3
               // if collectJob is set and stays 2 if both are null.
               result = collectJob != null ? count + 1 : count;
            } else {
               // Identity comparison. One mismatch returns Integer.MIN_VALUE, and later +1 steps
               // keep the total far below any real count, for example 0, then MIN_VALUE, then
               // MIN_VALUE+1.
               result = element != collectElement ? Integer.MIN_VALUE : count + 1;
            }
            return result;
         }
      }
   }
}
