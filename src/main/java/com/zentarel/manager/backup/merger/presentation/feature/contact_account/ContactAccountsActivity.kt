/*
 * Lets the user choose which contact accounts are visible and whether only contacts with a phone
 * number are shown. On create, the adapter's selection is filled from the saved accounts in
 * Config, and that selection is passed to the view model. The view model's account map is turned
 * into pairs, submitted to the list, and used to hide or show the account group. Checkbox changes
 * in the adapter go back to the view model through a callback. The okay button writes both
 * settings to Config and closes the screen.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account

import android.accounts.Account
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.setLocale
import com.zentarel.manager.backup.merger.common.extensions.setStatusBarColor
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.databinding.ActivityContactAccountsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ContactAccountsActivity : Hilt_ContactAccountsActivity() {

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var contactAccountAdapter: ContactAccountsAdapter

    private val binding by lazy { inflateBinding() }
    private val viewModel: ContactAccountsViewModel by viewModels()

    private fun inflateBinding() = ActivityContactAccountsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale and status bar colour are set before super.onCreate, ahead of any view inflation.
        setLocale()
        setStatusBarColor(ContextCompat.getColor(this, R.color.default_bg))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The checkbox shows the stored flag. Toggling it changes nothing in Config until okay is
        // pressed.
        updatePhoneOnlyContactStatus()
        with(binding) {
            rvContactAccount.layoutManager = LinearLayoutManager(this@ContactAccountsActivity)
            // When no set is stored, the selection starts empty. The list holds Account?, so it
            // can carry a null local account.
            contactAccountAdapter.selectedContactAccountList =
                (config.visibleContactAccounts ?: emptySet()).toMutableList<Account?>()
            // Seeds the view model with the stored selection. Later edits arrive through the
            // callback assigned next.
            viewModel.updateContactAccountData(contactAccountAdapter.selectedContactAccountList)
            contactAccountAdapter.checkStatusChangeCallback = ::onAccountListSelected
            rvContactAccount.adapter = contactAccountAdapter
            toolbar.setNavigationOnClickListener(::onBackClick)
            clPhoneOnly.setOnClickListener(::onPhoneOnlyToggleClick)
            // Each map entry becomes a key-to-account pair, in the map's iteration order, for the
            // adapter's differ.
            viewModel.contactAccountFlow.map {
                it.entries.map { (json, account) ->
                    json to account
                }
            }.onEach {
                contactAccountAdapter.differ.submitList(it)
                // Hides the whole account group when no accounts are emitted.
                groupAccount.beVisibleIf(it.isNotEmpty())
            }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)
            btnOkay.setOnClickListener {
                onOkayClick(it)
            }
        }
    }

    private fun updatePhoneOnlyContactStatus() = with(binding) {
        cbPhoneOnlyContact.isChecked = config.isShowContactIfPhoneNumberAvailable
    }

    private fun onAccountListSelected(accountList: List<Account?>) {
        viewModel.updateContactAccountData(accountList)
    }

    fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    fun onPhoneOnlyToggleClick(view: View) = with(binding) {
        // Tapping anywhere on the row flips the same checkbox that okay later reads.
        cbPhoneOnlyContact.toggle()
    }

    fun onOkayClick(view: View) = with(binding) {
        // The selection is read from the view model, which the adapter callback keeps updated.
        config.isShowContactIfPhoneNumberAvailable = cbPhoneOnlyContact.isChecked
        // Converting to a set drops any duplicate accounts. A null entry (the phone's own account)
        // is kept: the contacts query reads it as the local account.
        @Suppress("UNCHECKED_CAST")
        config.visibleContactAccounts = viewModel.selectedContactAccountList.toSet() as Set<Account>
        finish()
    }
}
