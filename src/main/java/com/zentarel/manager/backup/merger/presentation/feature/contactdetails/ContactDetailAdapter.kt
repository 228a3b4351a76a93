/*
 * Shows one contact's data in a RecyclerView as header rows, option rows and detail rows, where
 * each detail carries a data entity from the contacts library. Lists reach the adapter through the
 * public AsyncListDiffer. Its callbacks match rows by header title, option type or entity id, and
 * compare the fields a row shows to decide which rows rebind. Headers use the header layout, while
 * options and details share the detail layout. Details pass through bindEntity, which picks an
 * icon, a type label and a value text for each entity class, and then through bindData, which
 * styles the row against its neighbours in the current list. Row actions go to a
 * ContactDetailClickCallback set from outside: the pick-phone flag is read when a row binds, and
 * the callback is read when a row is tapped.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.beGone
import com.zentarel.manager.backup.merger.common.extensions.beInVisibleElseVisible
import com.zentarel.manager.backup.merger.common.extensions.beVisibleIf
import com.zentarel.manager.backup.merger.common.extensions.toReadableAddress
import com.zentarel.manager.backup.merger.common.extensions.toReadableDate
import com.zentarel.manager.backup.merger.common.extensions.toReadableOrganization
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.databinding.ItemContactDetailBinding
import com.zentarel.manager.backup.merger.databinding.ItemHeaderBinding
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import contacts.core.Contacts
import contacts.core.entities.Im
import contacts.core.entities.Name
import contacts.core.entities.Nickname
import contacts.core.entities.Address
import contacts.core.entities.Note
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.Email
import contacts.core.entities.Event
import contacts.core.entities.Relation
import contacts.core.entities.SipAddress
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.Website
import contacts.core.entities.GroupMembership
import contacts.core.util.group
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The context resolves every string and drawable shown in rows. The contacts instance is used only
 * to look up a membership's group while binding.
 */
class ContactDetailAdapter(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val contacts: Contacts
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The value 0 equals what the base Adapter.getItemViewType returns, so a position with no
         * item falls back to the header layout.
         */
        private const val HEADER_TYPE = 0
        /**
         * Options and details share this type, so a holder last bound to one kind may be rebound
         * as the other.
         */
        private const val CONTACT_DATA_TYPE = 1
    }

    // --- DIFFER CALLBACK ---
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<ContactDetailItem>() {
            // Rows of different item classes never match, so a row that changes class is treated
            // as a removal plus an insertion rather than a change. Options match on type alone, so
            // an option whose text changes keeps its identity and is rebound in place.
            override fun areItemsTheSame(oldItem: ContactDetailItem, newItem: ContactDetailItem) = when {
                oldItem is ContactDetailItem.Header && newItem is ContactDetailItem.Header -> {
                    oldItem.titleId == newItem.titleId
                }
                oldItem is ContactDetailItem.ContactOption && newItem is ContactDetailItem.ContactOption -> {
                    oldItem.type == newItem.type
                }
                // Details are matched by the entity's id within one class. Relation has no branch here
                // or in areContentsTheSame, so two Relation entries never match and are always removed
                // and re-inserted.
                oldItem is ContactDetailItem.ContactDetail && newItem is ContactDetailItem.ContactDetail -> {
                    val oldC = oldItem.existingDataEntity
                    val newC = newItem.existingDataEntity

                    // Each branch requires both entities to be the same class, so a phone and an
                    // email with equal ids are still different rows.
                    when {
                        oldC is Phone && newC is Phone -> oldC.id == newC.id
                        oldC is Address && newC is Address -> oldC.id == newC.id
                        oldC is Email && newC is Email -> oldC.id == newC.id
                        oldC is Event && newC is Event -> oldC.id == newC.id
                        oldC is Organization && newC is Organization -> oldC.id == newC.id
                        oldC is Website && newC is Website -> oldC.id == newC.id
                        oldC is Note && newC is Note -> oldC.id == newC.id
                        oldC is Name && newC is Name -> oldC.id == newC.id
                        oldC is Im && newC is Im -> oldC.id == newC.id
                        oldC is GroupMembership && newC is GroupMembership -> oldC.id == newC.id
                        oldC is Nickname && newC is Nickname -> oldC.id == newC.id
                        oldC is SipAddress && newC is SipAddress -> oldC.id == newC.id
                        else -> false
                    }
                }
                else -> false
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted, so ids are not
            // compared again except for memberships. False makes that row rebind, and true leaves
            // its bound views untouched.
            override fun areContentsTheSame(oldItem: ContactDetailItem, newItem: ContactDetailItem) = when {
                oldItem is ContactDetailItem.Header && newItem is ContactDetailItem.Header -> {
                    oldItem.titleId == newItem.titleId
                }
                oldItem is ContactDetailItem.ContactOption && newItem is ContactDetailItem.ContactOption -> {
                    // The type needs no check here, because areItemsTheSame already required it to
                    // be equal.
                    oldItem.drawableId == newItem.drawableId &&
                            oldItem.titleId == newItem.titleId &&
                            oldItem.value == newItem.value
                }
                oldItem is ContactDetailItem.ContactDetail && newItem is ContactDetailItem.ContactDetail -> {
                    val oldC = oldItem.existingDataEntity
                    val newC = newItem.existingDataEntity

                    when {
                        // Types are compared through their value, so a null type on both sides
                        // counts as equal. Example: two phones with null types, the same label and
                        // the same number compare equal and skip the rebind.
                        oldC is Phone && newC is Phone -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.type?.value == newC.type?.value &&
                                    oldC.label == newC.label &&
                                    oldC.number == newC.number &&
                                    oldC.normalizedNumber == newC.normalizedNumber
                        }
                        oldC is Address && newC is Address -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.type?.value == newC.type?.value &&
                                    oldC.label == newC.label &&
                                    oldC.formattedAddress == newC.formattedAddress &&
                                    oldC.street == newC.street &&
                                    oldC.poBox == newC.poBox &&
                                    oldC.neighborhood == newC.neighborhood &&
                                    oldC.city == newC.city &&
                                    oldC.region == newC.region &&
                                    oldC.postcode == newC.postcode &&
                                    oldC.country == newC.country
                        }
                        oldC is Email && newC is Email -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.type?.value == newC.type?.value &&
                                    oldC.label == newC.label &&
                                    oldC.address == newC.address
                        }
                        oldC is Event && newC is Event -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.type?.value == newC.type?.value &&
                                    oldC.label == newC.label &&
                                    oldC.date == newC.date
                        }
                        oldC is Organization && newC is Organization -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.company == newC.company &&
                                    oldC.title == newC.title &&
                                    oldC.department == newC.department &&
                                    oldC.jobDescription == newC.jobDescription &&
                                    oldC.officeLocation == newC.officeLocation &&
                                    oldC.symbol == newC.symbol &&
                                    oldC.phoneticName == newC.phoneticName
                        }
                        oldC is Website && newC is Website -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.url == newC.url
                        }
                        oldC is Note && newC is Note -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.note == newC.note
                        }
                        oldC is Name && newC is Name -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.displayName == newC.displayName &&
                                    oldC.givenName == newC.givenName &&
                                    oldC.middleName == newC.middleName &&
                                    oldC.familyName == newC.familyName &&
                                    oldC.prefix == newC.prefix &&
                                    oldC.suffix == newC.suffix &&
                                    oldC.phoneticGivenName == newC.phoneticGivenName &&
                                    oldC.phoneticMiddleName == newC.phoneticMiddleName &&
                                    oldC.phoneticFamilyName == newC.phoneticFamilyName
                        }
                        // Both protocol and customProtocol are compared, since bindEntity shows
                        // customProtocol when the protocol has no mapped ordinal.
                        oldC is Im && newC is Im -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.protocol?.value == newC.protocol?.value &&
                                    oldC.customProtocol == newC.customProtocol &&
                                    oldC.data == newC.data
                        }
                        oldC is GroupMembership && newC is GroupMembership -> {
                            // This branch compares id, rawContactId, contactId and groupId. The displayed group name is
                            // fetched at bind time, so a new name behind the same values is not
                            // picked up by the diff.
                            oldC.id == newC.id &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.groupId == newC.groupId &&
                                    oldC.rawContactId == newC.rawContactId
                        }
                        oldC is Nickname && newC is Nickname -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.name == newC.name
                        }
                        oldC is SipAddress && newC is SipAddress -> {
                            oldC.rawContactId == newC.rawContactId &&
                                    oldC.contactId == newC.contactId &&
                                    oldC.isPrimary == newC.isPrimary &&
                                    oldC.isSuperPrimary == newC.isSuperPrimary &&
                                    oldC.sipAddress == newC.sipAddress
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
    )

    /**
     * AsyncListDiffer swaps currentList on the main thread once a diff finishes, so the count and
     * the items read during binding come from the same list.
     */
    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // A position beyond the list gives null here and so uses the base view type.
        return differ.currentList.getOrNull(position)?.let {
            when (it) {
                is ContactDetailItem.Header -> HEADER_TYPE
                is ContactDetailItem.ContactDetail,
                is ContactDetailItem.ContactOption -> CONTACT_DATA_TYPE
            }
        } ?: super.getItemViewType(position)
    }

    /**
     * Headers receive only their title. Options are bound directly, and details go through
     * bindEntity. A header holder paired with a non-header item binds nothing, and so does a
     * detail holder paired with a header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at position. If nothing is there,
        // the row keeps whatever it last showed.
        val item = differ.currentList.getOrNull(position) ?: return

        when {
            holder is HeaderViewHolder && item is ContactDetailItem.Header -> {
                holder.binding.tvHeaderTitle.text = context.getString(item.titleId)
            }
            holder is ContactDetailViewHolder -> {
                when (item) {
                    is ContactDetailItem.ContactOption -> {
                        holder.binding.apply {
                            // The option supplies its own drawable, instead of the per-class icons
                            // that details use.
                            imgPreview.setImageDrawable(
                                ContextCompat.getDrawable(context, item.drawableId)
                            )
                            tvType.text = context.getString(item.titleId)
                            tvValue.text = item.value.asString(context)
                            // Options never show the primary marker or the chat button. A holder
                            // reused from a detail row may still have them visible, so they are
                            // hidden here.
                            imgPrimaryStatus.beGone()
                            imgChat.beGone()

                            // Both a tap and a long press report the option through
                            // onContactOptionClick.
                            root.setOnClickListener {
                                contactDetailClickCallback?.onContactOptionClick(item)
                            }

                            root.setOnLongClickListener {
                                contactDetailClickCallback?.onContactOptionClick(item)
                                // Returning true consumes the long press, so the tap listener does
                                // not also fire.
                                return@setOnLongClickListener true
                            }

                            // The divider is hidden only for the last item of the whole list, not
                            // at the end of each section. Example: with five items, position 4
                            // hides it and positions 0 to 3 show it.
                            divider.beVisibleIf(position != differ.currentList.lastIndex)
                        }
                    }
                    is ContactDetailItem.ContactDetail -> {
                        val entity = item.existingDataEntity
                        bindEntity(entity, holder)
                    }
                    is ContactDetailItem.Header -> Unit
                }
            }
        }
    }

    // The type labels below are picked by the ordinal of each entity's type enum
    private fun bindEntity(entity: ExistingDataEntity?, holder: ContactDetailViewHolder) {
        // Each branch passes bindData an icon, a type label and a value text, and a null text
        // field becomes an empty string. Entity classes without a branch, and a null entity, skip
        // bindData, so the row keeps whatever its previous binding set.
        when (entity) {
            is Address -> {
                // A null type gives a null ordinal and falls through to the label. Example: an
                // address with a null type and the label Summer shows Summer. With a null label,
                // an empty DynamicString is passed instead, and bindData replaces any blank
                // resolved text with the custom string.
                val value = when (entity.type?.ordinal) {
                    0    -> StringValue.StringResource(R.string.home)
                    1    -> StringValue.StringResource(R.string.work)
                    2    -> StringValue.StringResource(R.string.other)
                    else -> StringValue.DynamicString(entity.label.orEmpty())
                }
                bindData(entity, R.drawable.ic_location, value, entity.toReadableAddress(), holder)
            }
            is Email -> {
                // Email uses the same three ordinals and the same label fallback as address.
                val value = when (entity.type?.ordinal) {
                    0    -> StringValue.StringResource(R.string.home)
                    1    -> StringValue.StringResource(R.string.work)
                    2    -> StringValue.StringResource(R.string.other)
                    else -> StringValue.DynamicString(entity.label.orEmpty())
                }
                bindData(entity, R.drawable.ic_email, value, entity.address.orEmpty(), holder)
            }
            is Event -> {
                // Only ordinals 0 and 1 map to fixed strings. Every other event type uses its
                // label.
                val value = when (entity.type?.ordinal) {
                    0    -> StringValue.StringResource(R.string.birthday)
                    1    -> StringValue.StringResource(R.string.anniversary)
                    else -> StringValue.DynamicString(entity.label.orEmpty())
                }
                // A null date leaves the value text empty; the row is still bound.
                val date = entity.date?.toReadableDate()
                bindData(entity, R.drawable.ic_event, value, date.orEmpty(), holder)
            }
            is Note -> {
                bindData(entity, R.drawable.ic_note, StringValue.StringResource(R.string.note), entity.note.orEmpty(), holder)
            }
            is Organization -> {
                // Organizations show a fixed label, and their value text comes entirely from
                // toReadableOrganization.
                bindData(entity, R.drawable.ic_organization, StringValue.StringResource(R.string.organization), entity.toReadableOrganization(), holder)
            }
            is Phone -> {
                // The cases are listed out of numeric order. Ordinal 8 and anything above 20 have
                // no case and use the label text.
                val value = when (entity.type?.ordinal) {
                    0    -> StringValue.StringResource(R.string.mobile)
                    1    -> StringValue.StringResource(R.string.work)
                    2    -> StringValue.StringResource(R.string.home)
                    3    -> StringValue.StringResource(R.string.main)
                    4    -> StringValue.StringResource(R.string.fax_work)
                    5    -> StringValue.StringResource(R.string.fax_home)
                    6    -> StringValue.StringResource(R.string.pager)
                    9    -> StringValue.StringResource(R.string.callback)
                    10   -> StringValue.StringResource(R.string.car)
                    11   -> StringValue.StringResource(R.string.company)
                    13   -> StringValue.StringResource(R.string.other_fax)
                    14   -> StringValue.StringResource(R.string.radio)
                    17   -> StringValue.StringResource(R.string.work_mobile)
                    18   -> StringValue.StringResource(R.string.work_pager)
                    19   -> StringValue.StringResource(R.string.assistant)
                    20   -> StringValue.StringResource(R.string.mms)
                    7    -> StringValue.StringResource(R.string.other)
                    12   -> StringValue.StringResource(R.string.isdn)
                    15   -> StringValue.StringResource(R.string.telex)
                    16   -> StringValue.StringResource(R.string.tty_tdd)
                    else -> StringValue.DynamicString(entity.label.orEmpty())
                }
                bindData(entity, R.drawable.phone_call, value, entity.number.orEmpty(), holder)
            }
            is Website -> {
                bindData(entity, R.drawable.ic_website, StringValue.StringResource(R.string.website), entity.url.orEmpty(), holder)
            }
            is Relation -> {
                // Ordinals 0 to 13 map to fixed strings, and a higher or null ordinal uses the
                // label. The value text is the entity's name.
                val value = when (entity.type?.ordinal) {
                    0    -> StringValue.StringResource(R.string.assistant)
                    1    -> StringValue.StringResource(R.string.brother)
                    2    -> StringValue.StringResource(R.string.child)
                    3    -> StringValue.StringResource(R.string.domestic_partner)
                    4    -> StringValue.StringResource(R.string.father)
                    5    -> StringValue.StringResource(R.string.friend)
                    6    -> StringValue.StringResource(R.string.manager)
                    7    -> StringValue.StringResource(R.string.mother)
                    8    -> StringValue.StringResource(R.string.parent)
                    9    -> StringValue.StringResource(R.string.partner)
                    10   -> StringValue.StringResource(R.string.referred_by)
                    11   -> StringValue.StringResource(R.string.relative)
                    12   -> StringValue.StringResource(R.string.sister)
                    13   -> StringValue.StringResource(R.string.spouse)
                    else -> StringValue.DynamicString(entity.label.orEmpty())
                }
                bindData(entity, R.drawable.ic_relation, value, entity.name.orEmpty(), holder)
            }
            is Im -> {
                // IM rows choose the label from the protocol rather than from a type, and fall
                // back to customProtocol rather than to a label.
                val value = when (entity.protocol?.ordinal) {
                    0    -> StringValue.StringResource(R.string.aim)
                    1    -> StringValue.StringResource(R.string.msn)
                    2    -> StringValue.StringResource(R.string.yahoo)
                    3    -> StringValue.StringResource(R.string.skype)
                    4    -> StringValue.StringResource(R.string.qq)
                    5    -> StringValue.StringResource(R.string.hangouts)
                    6    -> StringValue.StringResource(R.string.icq)
                    7    -> StringValue.StringResource(R.string.jabber)
                    else -> StringValue.DynamicString(entity.customProtocol.orEmpty())
                }
                bindData(entity, R.drawable.ic_ims, value, entity.data.orEmpty(), holder)
            }
            is SipAddress -> {
                bindData(entity, R.drawable.ic_sip, StringValue.StringResource(R.string.sip), entity.sipAddress.orEmpty(), holder)
            }
            is GroupMembership -> {
                // The group is looked up every time this row binds. A null result leaves the value
                // empty under the group label.
                val group = entity.group(contacts)
                bindData(entity, R.drawable.ic_group, StringValue.StringResource(R.string.group), group?.title.orEmpty(), holder)
            }
            is Nickname -> {
                // Nicknames and names share one icon, so two adjacent rows of these kinds show it
                // twice when their mimeType values differ.
                bindData(entity, R.drawable.ic_person_preview_filled, StringValue.StringResource(R.string.nickname), entity.name.orEmpty(), holder)
            }
            is Name -> {
                // Only displayName is shown, although the diff also compares the name's other
                // parts.
                bindData(entity, R.drawable.ic_person_preview_filled, StringValue.StringResource(R.string.name), entity.displayName.orEmpty(), holder)
            }
            else -> Unit
        }
    }

    /**
     * Sets every view that a detail row owns, so no state lingers from the holder's previous item:
     * chat button, primary marker, icon visibility and image, divider start and visibility, both
     * texts and all three listeners. Neighbours are read from currentList at
     * bindingAdapterPosition, so the icon and the divider depend on the rows around this one as
     * they stand at bind time.
     */
    private fun bindData(
        entity: ExistingDataEntity,
        icon: Int,
        type: StringValue,
        value: String,
        holder: ContactDetailViewHolder
    ) {
        holder.binding.apply {
            // The chat button appears only for phone entries, and only while the pick-phone flag
            // is false.
            imgChat.beVisibleIf(entity is Phone && isForPickPhoneEntity.not())
            // The primary marker follows the entity's isDefault value on each bind.
            imgPrimaryStatus.beVisibleIf(entity.isDefault)

            // An entry matching the previous one hides its icon; the divider is indented while the next one matches
            val prevC = (differ.currentList.getOrNull(holder.bindingAdapterPosition - 1) as? ContactDetailItem.ContactDetail)
                ?.existingDataEntity
            // A header, option or missing neighbour gives null here. The result is then true only
            // if entity.mimeType is also null. Example: the first detail after a header always shows
            // its icon.
            val isPrevSameKind = prevC?.mimeType == entity.mimeType

            val nextC = (differ.currentList.getOrNull(holder.bindingAdapterPosition + 1) as? ContactDetailItem.ContactDetail)
                ?.existingDataEntity
            // The null rule from the previous-row check applies here too, so the last detail
            // before a header or before the end of the list gets a full-width divider.
            val isNextSameKind = nextC?.mimeType == entity.mimeType

            // Example: for the list Header, Phone A, Phone B, Email, row A shows its icon and gets
            // an indented divider. Row B hides its icon and gets a full-width divider, because
            // Email follows it. The Email row shows its icon, and its divider is hidden because it
            // is the last item.
            imgPreview.beInVisibleElseVisible(isPrevSameKind)

            // The divider's start is rewired on every bind, because a recycled holder may still
            // carry the other attachment.
            ConstraintSet().apply {
                clone(root)
                connect(
                    divider.id,
                    ConstraintSet.START,
                    if (isNextSameKind) tvType.id else root.id,
                    ConstraintSet.START
                )
                // applyTo writes the cloned and edited constraints into the children's layout
                // params.
                applyTo(root)
                // Clears any set stored on the layout, so the params just written are the ones
                // used in later layouts.
                root.setConstraintSet(null)
                // Requests a new layout so the moved divider start takes effect.
                root.requestLayout()
            }

            // The icon image is set even while the icon is hidden, so it is already correct if a
            // later rebind shows it.
            imgPreview.setImageDrawable(ContextCompat.getDrawable(context, icon))
            divider.beVisibleIf(holder.bindingAdapterPosition != differ.currentList.lastIndex)
            // A blank resolved type, such as an empty label from bindEntity's fallback, shows the
            // custom string instead.
            tvType.text = type.asString(context).ifBlank { context.getString(R.string.custom) }
            tvValue.text = value

            // The listeners capture this entity but read the callback field only when tapped, so a
            // callback set after binding still receives the events.
            root.setOnClickListener {
                contactDetailClickCallback?.onContactDetailClick(entity)
            }

            root.setOnLongClickListener {
                contactDetailClickCallback?.onContactDetailLongClick(entity)
                // Consuming the long press stops the tap callback from also firing.
                return@setOnLongClickListener true
            }

            // This listener is attached even while the chat button is hidden.
            imgChat.setOnClickListener {
                contactDetailClickCallback?.chatOptionClick(entity)
            }
        }
    }

    /**
     * Details report their entity for a tap, a long press or the chat button. Options report the
     * option item for both a tap and a long press.
     */
    interface ContactDetailClickCallback {
        fun onContactDetailClick(data: ExistingDataEntity)
        fun onContactDetailLongClick(data: ExistingDataEntity)
        fun onContactOptionClick(data: ContactDetailItem.ContactOption)
        fun chatOptionClick(data: ExistingDataEntity)
    }

    /**
     * The callback is null by default. With no callback, taps and long presses on rows are
     * consumed and nothing else happens.
     */
    private var contactDetailClickCallback: ContactDetailClickCallback? = null
    fun getContactDetailClickCallback() = contactDetailClickCallback
    /**
     * Rows already bound call whatever callback is set at the moment they are tapped.
     */
    fun setContactDetailClickCallback(contactDetailClickCallback: ContactDetailClickCallback?) {
        this.contactDetailClickCallback = contactDetailClickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 1 also gets a header holder.
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            CONTACT_DATA_TYPE -> ContactDetailViewHolder(ItemContactDetailBinding.inflate(inflater, parent, false))
            else -> HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The flag is false by default. It is read only in bindData, so changing it affects a row only
     * when that row binds again.
     */
    private var isForPickPhoneEntity: Boolean = false
    fun isForPickPhoneEntity() = isForPickPhoneEntity
    fun setForPickPhoneEntity(isForPickPhoneEntity: Boolean) {
        this.isForPickPhoneEntity = isForPickPhoneEntity
    }

    /**
     * Its binding is used only to set the header title.
     */
    inner class HeaderViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Serves both option rows and detail rows. Everything these rows change is set again on each
     * bind.
     */
    inner class ContactDetailViewHolder(val binding: ItemContactDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
