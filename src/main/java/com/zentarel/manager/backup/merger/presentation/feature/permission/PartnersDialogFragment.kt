/*
 * Shows a dialog with a description text and a scrollable list of (name, link) pairs. Both values
 * come in through the fragment arguments that newInstance sets right after constructing the
 * fragment. onAttach and onCreate capture the host activity, and onCreate reads the arguments into
 * description and adPartnerList. onCreateView then binds the text to tvDetails and hands the list
 * to the injected adapter through its differ. The arguments therefore have to be in place before
 * onCreate runs.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.manager.backup.merger.databinding.FragmentPartnersDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class PartnersDialogFragment : Hilt_PartnersDialogFragment() {

    private lateinit var description: String
    private lateinit var adPartnerList: List<Pair<String, String>>

    @Inject
    lateinit var adPartnerAdapter: AdPartnerAdapter
    private lateinit var fragmentActivity: FragmentActivity
    /**
     * Inflated on first access and then reused, so every call to onCreateView returns the same
     * root view.
     */
    private val binding by lazy {
        FragmentPartnersDialogBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            fragmentActivity = it
        }

        // If the arguments are missing, the description falls back to an empty string and the list
        // below to an empty list, so onCreateView can bind without null checks. A value under
        // "partner_list" that is not a List also becomes empty through the safe cast.
        description = arguments?.getString("description") ?: ""
        adPartnerList = arguments?.getSerializable("partner_list") as? List<Pair<String, String>>
            ?: emptyList()
        Timber.d(adPartnerList.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        with(binding) {
            tvDetails.text = description
            rvPartners.apply {
                layoutManager = LinearLayoutManager(fragmentActivity)
                adapter = adPartnerAdapter
            }

            // The list reaches the RecyclerView only through the adapter's differ, after the
            // adapter has been attached above.
            adPartnerAdapter.differ.submitList(adPartnerList)
        }

        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(
            description: String,
            partnerArrayList: ArrayList<Pair<String, String>>
        ): PartnersDialogFragment {
            val fragment = PartnersDialogFragment()
            val args = bundleOf(
                "description" to description,
                "partner_list" to partnerArrayList
            )
            fragment.arguments = args
            return fragment
        }
    }
}
