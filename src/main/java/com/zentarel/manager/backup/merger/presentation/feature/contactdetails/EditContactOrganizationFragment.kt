package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.getParcelizeData
import com.zentarel.manager.backup.merger.common.extensions.showKeyboard
import com.zentarel.manager.backup.merger.common.extensions.tryCatch
import com.zentarel.manager.backup.merger.databinding.FragmentEditContactOrganizationBinding
import contacts.core.entities.NewOrganization
import contacts.core.entities.Organization
import contacts.core.entities.OrganizationEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The callback is held only by this instance. A dialog re-created through the no-argument
 * constructor has it null and closes as it is created.
 */
class EditContactOrganizationFragment(private val callback : ((Any?) -> Unit)? = null): DialogFragment() {

    companion object {
        private const val existingDataMapValues = "existing_data_entity"

        @JvmStatic
        fun newInstance(organization : OrganizationEntity, callback: (Any?) -> Unit) = EditContactOrganizationFragment(callback).apply {
            // bundleOf throws IllegalArgumentException for values a Bundle cannot hold, so the entity
            // passed here has to be storable in one.
            arguments = bundleOf(Pair(existingDataMapValues, organization))
        }
    }

    private var organization : OrganizationEntity? = null
    private lateinit var fragmentActivity: FragmentActivity

    private val binding by lazy { FragmentEditContactOrganizationBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has no callback to report to, so it closes instead of
        // showing.
        if (callback == null) dismiss()
        if(activity != null) fragmentActivity = requireActivity()
        setStyle(STYLE_NORMAL, R.style.custom_dialog)
        organization = arguments?.getParcelizeData(existingDataMapValues, OrganizationEntity::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A NewOrganization gets the add label. Any other value, including null, gets the edit label.
        binding.btnEdit.text = fragmentActivity.getString(if(organization is NewOrganization) R.string.add else R.string.edit)

        // The fields and both click handlers are set only when an organization was read from the
        // arguments.
        organization?.let { existingOrganization ->
            binding.tvTitle.text = existingOrganization.primaryValue
            binding.etCompany.setText(existingOrganization.company.orEmpty())
            binding.etJobTitle.setText(existingOrganization.title.orEmpty())
            binding.etDepartment.setText(existingOrganization.department.orEmpty())

            binding.btnEdit.setOnClickListener { onSaveClick(it) }
            binding.tvCancel.setOnClickListener { onCancelClick(it) }

            // Wait for the dialog to be shown before focusing the job title field
            lifecycleScope.launch {
                delay(250)
                tryCatch {
                    fragmentActivity.showKeyboard(binding.etJobTitle)
                    // Puts the cursor after the existing title, so "Engineer" gives position 8.
                    binding.etJobTitle.setSelection(existingOrganization.title.orEmpty().length)
                }
            }
        }

        return binding.root
    }

    fun onSaveClick(view: View) {

        // Surrounding whitespace is dropped and null text becomes "", so "  Acme " is saved as
        // "Acme".
        val company = binding.etCompany.text?.trim()?.toString().orEmpty()
        val jobTitle = binding.etJobTitle.text?.trim()?.toString().orEmpty()
        val department = binding.etDepartment.text?.trim()?.toString().orEmpty()

        when(val organization = this.organization) {
            is Organization -> {
                // The callback receives the object returned by mutableCopy(), not this.organization.
                val mutableOrganization = organization.mutableCopy().apply {
                    this.company = company
                    this.title = jobTitle
                    this.department = department
                }
                callback?.invoke(mutableOrganization)
            }

            is NewOrganization -> {
                // In this branch the passed-in instance itself is changed and handed to the
                // callback.
                organization.apply {
                    this.company = company
                    this.title = jobTitle
                    this.department = department
                }
                callback?.invoke(organization)
            }

            else -> Timber.e("Unsupported organization type")
        }

        // Runs after every branch, so an unsupported type still closes the dialog without calling
        // back.
        dismiss()

    }

    fun onCancelClick(view: View) {
        dismiss()
    }

}
