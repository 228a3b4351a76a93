/*
 * Shows a list of contact accounts in a dialog and reports the user's choice through a callback.
 * newInstance puts the accounts in the arguments and passes the callback to the constructor.
 * onCreate reads the list back, and onCreateView hands it to the injected adapter and wires the
 * adapter's check callback. onDismiss reports a cancel. The accountPicked flag is shared between
 * the pick path and onDismiss, so each showing reports either one pick or one (false, null).
 */
package com.zentarel.manager.backup.merger.presentation.feature.common

import android.accounts.Account
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeListData
import com.zentarel.manager.backup.merger.databinding.FragmentContactAccountPickerBinding
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountPickerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactAccountPickerFragment(
    private val accountPickCallback: ((valid: Boolean, contactAccount: Account?) -> Unit)? = null
) : Hilt_ContactAccountPickerFragment() {
    private lateinit var fragmentActivity: FragmentActivity

    private val binding: FragmentContactAccountPickerBinding by lazy {
        FragmentContactAccountPickerBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var contactAccountAdapter: ContactAccountPickerAdapter

    private lateinit var contactAccountList: List<Account?>

    private var accountPicked = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity; otherwise this cast throws.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (accountPickCallback == null) dismiss()

        activity?.let { fragmentActivity = it }

        setStyle(STYLE_NORMAL, R.style.custom_dialog)

        // Falls back to an empty list when there are no arguments or the lookup yields null, so
        // the adapter then shows nothing.
        contactAccountList = arguments?.getParcelizeListData(
            KEY_CONTACT_ACCOUNT_LIST, Account::class.java
        ) ?: listOf()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.apply {
            rvAccount.apply {
                layoutManager = LinearLayoutManager(fragmentActivity)
                contactAccountAdapter.apply {
                    differ.submitList(contactAccountList)
                    // The flag is set before dismiss so that the onDismiss that follows sees a
                    // pick and does not also report a cancel.
                    checkStatusChangeCallback = { _, contactAccount ->
                        accountPicked = true
                        accountPickCallback?.invoke(true, contactAccount)
                        dismiss()
                    }
                }
                adapter = contactAccountAdapter
            }
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one after a pick; (false, null) is only
        // reported when no account was picked.
        if (!accountPicked) {
            accountPickCallback?.invoke(false, null)
        }
    }

    companion object {
        private const val KEY_CONTACT_ACCOUNT_LIST = "contact_account_list"

        /**
         * Only the list goes into the Bundle and survives recreation; the callback lives in the
         * constructor field, which is why onCreate checks it for null. The list is copied into an
         * ArrayList because putParcelableArrayList takes an ArrayList.
         */
        @JvmStatic
        fun newInstance(accountList: List<Account?>, accountPickCallback: (valid: Boolean, contactAccount: Account?) -> Unit) =
            ContactAccountPickerFragment(accountPickCallback).apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_CONTACT_ACCOUNT_LIST, ArrayList(accountList))
                }
            }
    }
}
