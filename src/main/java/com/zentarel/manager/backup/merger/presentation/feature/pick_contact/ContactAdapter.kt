/*
 * Shows a mixed list of contact rows and letter headers in a RecyclerView, where an
 * AsyncListDiffer holds the current list and ContactDiffCallback decides which rows changed. A
 * full bind fills the avatar with a photo, an uppercase initial or a placeholder icon. It also
 * sets the name, the selection indicator and the dimming of starred contacts. A row click toggles
 * the contact's id in the adapter-owned selectedContactIdList, requests a partial rebind with the
 * SELECTION_CHANGE payload, then runs the callbacks. The setter methods only change fields and
 * notify nothing, so their effect appears on rows bound afterwards. getSectionText feeds the fast
 * scroller's bubble from the same list.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGoneIf
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.databinding.ItemContactBinding
import com.zentarel.manager.backup.merger.databinding.ItemHeaderBinding
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.l4digital.fastscroll.FastScroller
import contacts.core.entities.Contact

/**
 * The context supplies the color array, strings and drawables, and is the Glide target for avatar
 * loads.
 */
class ContactAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScroller.SectionIndexer {
    /* Diffrent types of items and their usage in this class */
    companion object {
        /**
         * onCreateViewHolder builds a contact holder only for this value; any other type gets a
         * header holder.
         */
        private const val CONTACT_TYPE = 0
        private const val HEADER_TYPE = 1
        /**
         * Passed as the payload by the row click listener so that the three-argument
         * onBindViewHolder refreshes only the selection state instead of rebinding the whole row.
         */
        const val SELECTION_CHANGE = "selection_change"
    }

    inner class ContactViewHolder(val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContactHeaderViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both item callbacks receive the contact together with the background color used for its
     * avatar, so the caller can reuse the same color.
     */
    var contactLongClickCallback: ((contact: Contact, color : Int) -> Unit)? = null
    var contactSelectCallback: ((contact: Contact, color : Int) -> Unit)? = null
    /**
     * Receives the adapter's own selection list instance, which later clicks keep mutating.
     */
    var contactSelectionToggleCallback: ((ArrayList<Long>) -> Unit)? = null
    private var isDisableFavoriteContact = false
    private var isContactPickEnabled = true
    /**
     * Ids of the selected contacts, checked with contains on every bind and toggled by row clicks.
     */
    private val selectedContactIdList = arrayListOf<Long>()

    //----------------- Diff Checker -----------------
    private val colorArray: IntArray
    /**
     * Every position lookup reads differ.currentList, so the list shown must be replaced through
     * this differ rather than held elsewhere.
     */
    val differ = AsyncListDiffer(this, ContactDiffCallback())

    init {
        colorArray = context.resources.getIntArray(R.array.account_colors)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position yields null and therefore HEADER_TYPE.
        val item = differ.currentList.getOrNull(position)
        return when (item) {
            is ContactItem.ContactData -> CONTACT_TYPE
            is ContactItem.ContactHeader -> HEADER_TYPE
            else -> HEADER_TYPE
        }
    }

    /**
     * The fast-scroll bubble shows the uppercased first character, e.g. "anna" gives "A".
     * Char.uppercase returns a String, so one character can become several, e.g. 'ß' gives "SS".
     */
    override fun getSectionText(position: Int): CharSequence {
        val item = differ.currentList.getOrNull(position)
        val name = when (item) {
            is ContactItem.ContactData -> item.contact.displayNamePrimary?.firstOrNull()
                ?.uppercase()

            is ContactItem.ContactHeader -> item.title.firstOrNull()?.uppercase()
            else -> null
        }
        // An item with no usable name shows an empty bubble.
        return name ?: ""
    }

    /**
     * Full bind. The avatar color is colorArray[index % size], e.g. position 7 with 5 colors picks
     * entry 2. The color therefore follows the row position, not the contact, and can change when
     * the list shifts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The item is looked up by the bound position, and a position with no item leaves the
        // holder unbound.
        differ.currentList.getOrNull(index)?.let { item ->
            when (item) {
                is ContactItem.ContactData -> {
                    (holder as? ContactViewHolder)?.binding?.let { binding ->
                        val color = colorArray.getOrNull(index % colorArray.size)
                            ?: colorArray.random()

                        item.contact.let { contact ->
                            //set selection status and visibility
                            binding.imgSelection.beVisibleIf(isContactPickEnabled)

                            //Skip contact if they are in favourite only we have favourite view
                            if (isDisableFavoriteContact) {
                                binding.root.apply {
                                    // Starred contacts are disabled only while favorites are
                                    // disabled; missing options count as not starred.
                                    isEnabled = !(contact.options?.starred ?: false)
                                    children.forEach {
                                        // Disabled rows dim every child view to half opacity.
                                        it.alpha = if (isEnabled) 1.0f else 0.5f
                                    }
                                    // Hide the selection indicator of a disabled contact when picking is off
                                    binding.imgSelection.beGoneIf(isEnabled.not() && isContactPickEnabled.not())

                                }
                            }

                            // Selection Task
                            binding.imgSelection.isActivated =
                                selectedContactIdList.contains(contact.id)

                            // The color shows behind the initial letter or the placeholder icon; a
                            // loaded photo covers it.
                            binding.imgPreview.setBackgroundColor(color)
                            val imagePath = contact.photoUri
                            if (imagePath?.toString().isNullOrBlank().not()) {
                                // Clears any initial left on a recycled row so it does not sit
                                // over the photo.
                                binding.tvNamePreview.text = ""
                                context.ensureActivityNotDestroyed {
                                    Glide.with(context)
                                        .load(imagePath)
                                        .centerCrop()
                                        .into(binding.imgPreview)
                                }


                            } else {
                                context.ensureActivityNotDestroyed {
                                    // Cancels any earlier Glide load into this recycled view, so
                                    // an old photo cannot arrive later over the initial or icon.
                                    Glide.with(context).clear(binding.imgPreview)
                                }
                                val firstFullCharacter =
                                    contact.displayNamePrimary?.firstOrNull()?.uppercase()
                                // An initial is shown only if it is non-blank and not a digit,
                                // e.g. "bob" shows "B" while "9 Lives" falls to the placeholder
                                // icon.
                                if (!firstFullCharacter.isNullOrBlank() &&
                                    TextUtils.isDigitsOnly(firstFullCharacter).not()
                                ) binding.apply {
                                    //Show Text instead of Image
                                    tvNamePreview.text = firstFullCharacter
                                    binding.imgPreview.setImageDrawable(null) // Remove any previous Image

                                } else {
                                    binding.tvNamePreview.text = ""
                                    context.ensureActivityNotDestroyed {
                                        binding.apply {
                                            // CENTER_INSIDE keeps the placeholder icon at its own
                                            // size inside the preview.
                                            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                            imgPreview.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_person_preview_filled
                                                )
                                            )

                                        }
                                    }
                                }

                            }

                            // Rows without a display name fall back to the no_name string.
                            binding.tvName.text =
                                contact.displayNamePrimary ?: context.getString(R.string.no_name)
                            // Click functionality
                            binding.root.setOnClickListener {
                                // handling Selection toggle list
                                if (selectedContactIdList.contains(contact.id))
                                    // Toggles membership, so a second click on the same contact
                                    // deselects it.
                                    selectedContactIdList.remove(contact.id)
                                else selectedContactIdList.add(contact.id)

                                // Uses the holder's position at click time rather than the bound
                                // index, since the row may have moved since binding.
                                notifyItemChanged(
                                    holder.layoutPosition,
                                    SELECTION_CHANGE
                                )
                                // Both callbacks run after the toggle, so they already see the new
                                // selection state.
                                contactSelectCallback?.invoke(contact, color)
                                contactSelectionToggleCallback?.invoke(selectedContactIdList)
                            }

                            // LongClick functionality
                            binding.root.setOnLongClickListener {
                                contactLongClickCallback?.invoke(contact, color)
                                // Returning true consumes the long press, so the click listener
                                // does not also fire.
                                true
                            }
                        }
                    }
                }

                is ContactItem.ContactHeader -> {
                    (holder as? ContactHeaderViewHolder)?.binding?.let { binding ->
                        binding.tvHeaderTitle.text = item.title
                    }
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so only ContactData rows get contact holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CONTACT_TYPE -> {
                ItemContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { viewBinding: ItemContactBinding ->

                    ContactViewHolder(viewBinding)
                }

            }

            else -> {
                ItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { viewBinding: ItemHeaderBinding ->
                    ContactHeaderViewHolder(viewBinding)
                }
            }
        }
    }

    /**
     * No notify here. Rows already on screen keep their old indicator until they are rebound.
     */
    fun setPickContactStatus(isContactPickEnabled: Boolean){
        this.isContactPickEnabled = isContactPickEnabled
    }
    /**
     * Like the pick setter, this only affects rows bound afterwards.
     */
    fun updateFavoriteDisableOrNot(isDisableFavoriteContact: Boolean) {
        this.isDisableFavoriteContact = isDisableFavoriteContact
    }

    fun updateSelectedContactIdList(newList: List<Long>) {
        with(selectedContactIdList) {
            clear()
            // Copies the ids into the adapter's own list, so later toggles do not mutate the
            // caller's list.
            addAll(newList)
        }
    }

    /**
     * Partial-bind overload. RecyclerView may merge several payloads into one list, so the check
     * looks for SELECTION_CHANGE anywhere in it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        index: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains(SELECTION_CHANGE)) {
            // Only update the selection UI
            differ.currentList.getOrNull(index)?.let { item ->
                when {
                    // A header item, or a holder of the wrong type, is left as it is.
                    item is ContactItem.ContactData && holder is ContactViewHolder -> {
                        with(holder.binding) {
                            //Skip contact if they are in favourite only we have favourite view
                            if (isDisableFavoriteContact) {
                                root.apply {
                                    isEnabled = !(item.contact.options?.starred ?: false)
                                    children.forEach {
                                        // In this partial refresh, disabled rows are dimmed to 0.1
                                        // opacity.
                                        it.alpha = if (isEnabled) 1.0f else 0.1f
                                    }
                                }
                            }
                            imgSelection.isActivated =
                                selectedContactIdList.contains(item.contact.id)

                        }
                    }
                }
            }
        } else {
            // The base implementation calls the two-argument onBindViewHolder, so any other
            // payload, or none, gets a full bind.
            super.onBindViewHolder(holder, index, payloads)
        }
    }
}
