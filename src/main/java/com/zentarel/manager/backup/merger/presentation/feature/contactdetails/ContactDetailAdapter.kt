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
import contacts.core.entities.B
import contacts.core.entities.E0
import contacts.core.entities.Y0
import contacts.core.entities.a
import contacts.core.entities.a1
import contacts.core.entities.e1
import contacts.core.entities.g1
import contacts.core.entities.i
import contacts.core.entities.n
import contacts.core.entities.n1
import contacts.core.entities.r1
import contacts.core.entities.u
import contacts.core.entities.u1
import contacts.core.entities.z
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Shows a list of ContactDetailItem rows using two view types: headers, and a shared row layout
 * for contact data and contact options. The list is replaced through differ, and every position
 * lookup reads differ.currentList.
 */
class ContactDetailAdapter(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val contacts: Contacts
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * HEADER_TYPE is 0, the same value super.getItemViewType returns. An out-of-range position
     * therefore falls back to the header layout.
     */
    companion object {
        private const val HEADER_TYPE = 0
        private const val CONTACT_DATA_TYPE = 1
    }

    // --- DIFFER CALLBACK ---
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<ContactDetailItem>() {
            // Items of different ContactDetailItem subclasses, or entities of different classes,
            // are never the same item. A class change at a position is applied as a remove plus an
            // insert.
            override fun areItemsTheSame(oldItem: ContactDetailItem, newItem: ContactDetailItem) = when {
                oldItem is ContactDetailItem.Header && newItem is ContactDetailItem.Header -> {
                    // A header's titleId is both its identity and its whole content. Once matched,
                    // a header is never rebound.
                    oldItem.titleId == newItem.titleId
                }
                oldItem is ContactDetailItem.ContactOption && newItem is ContactDetailItem.ContactOption -> {
                    // Options are matched by type alone. A changed title, icon or value at the
                    // same type counts as a content change, not a new item.
                    oldItem.type == newItem.type
                }
                // Details are matched by the entity's a_4 within one class. n1 has no branch here
                // or in areContentsTheSame, so two n1 entries never match and are always removed
                // and re-inserted.
                oldItem is ContactDetailItem.ContactDetail && newItem is ContactDetailItem.ContactDetail -> {
                    val oldC = oldItem.existingDataEntity
                    val newC = newItem.existingDataEntity

                    when {
                        oldC is g1 && newC is g1 -> oldC.a_4 == newC.a_4
                        oldC is a && newC is a -> oldC.a_4 == newC.a_4
                        oldC is i && newC is i -> oldC.a_4 == newC.a_4
                        oldC is n && newC is n -> oldC.a_4 == newC.a_4
                        oldC is e1 && newC is e1 -> oldC.a_4 == newC.a_4
                        oldC is u1 && newC is u1 -> oldC.a_4 == newC.a_4
                        oldC is a1 && newC is a1 -> oldC.a_4 == newC.a_4
                        oldC is E0 && newC is E0 -> oldC.a_4 == newC.a_4
                        oldC is B && newC is B -> oldC.a_4 == newC.a_4
                        oldC is z && newC is z -> oldC.a_4 == newC.a_4
                        oldC is Y0 && newC is Y0 -> oldC.a_4 == newC.a_4
                        oldC is r1 && newC is r1 -> oldC.a_4 == newC.a_4
                        else -> false
                    }
                }
                else -> false
            }

            // Must agree with what bindEntity and bindData display. A displayed field left out of
            // these checks keeps showing its old value after an update.
            override fun areContentsTheSame(oldItem: ContactDetailItem, newItem: ContactDetailItem) = when {
                oldItem is ContactDetailItem.Header && newItem is ContactDetailItem.Header -> {
                    oldItem.titleId == newItem.titleId
                }
                oldItem is ContactDetailItem.ContactOption && newItem is ContactDetailItem.ContactOption -> {
                    oldItem.drawableId == newItem.drawableId &&
                            oldItem.titleId == newItem.titleId &&
                            oldItem.value == newItem.value
                }
                oldItem is ContactDetailItem.ContactDetail && newItem is ContactDetailItem.ContactDetail -> {
                    val oldC = oldItem.existingDataEntity
                    val newC = newItem.existingDataEntity

                    when {
                        oldC is g1 && newC is g1 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f?.a == newC.f?.a &&
                                    oldC.g == newC.g &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i &&
                                    oldC.j == newC.j
                        }
                        oldC is a && newC is a -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f?.a == newC.f?.a &&
                                    oldC.g == newC.g &&
                                    oldC.h == newC.h &&
                                    oldC.i_2 == newC.i_2 &&
                                    oldC.j == newC.j &&
                                    oldC.k_2 == newC.k_2 &&
                                    oldC.l == newC.l &&
                                    oldC.m == newC.m &&
                                    oldC.n == newC.n &&
                                    oldC.o == newC.o
                        }
                        oldC is i && newC is i -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f?.a == newC.f?.a &&
                                    oldC.g_2 == newC.g_2 &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i
                        }
                        oldC is n && newC is n -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f?.a == newC.f?.a &&
                                    oldC.g == newC.g &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i
                        }
                        oldC is e1 && newC is e1 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g == newC.g &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i &&
                                    oldC.j == newC.j &&
                                    oldC.k_2 == newC.k_2 &&
                                    oldC.l == newC.l &&
                                    oldC.m == newC.m
                        }
                        oldC is u1 && newC is u1 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g_2 == newC.g_2
                        }
                        oldC is a1 && newC is a1 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g_2 == newC.g_2
                        }
                        oldC is E0 && newC is E0 -> {
                            oldC.b_3 == newC.b_3 &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g == newC.g &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i &&
                                    oldC.j == newC.j &&
                                    oldC.k_2 == newC.k_2 &&
                                    oldC.l == newC.l &&
                                    oldC.m == newC.m &&
                                    oldC.n == newC.n &&
                                    oldC.o == newC.o
                        }
                        oldC is B && newC is B -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f?.a == newC.f?.a &&
                                    oldC.g_2 == newC.g_2 &&
                                    oldC.h == newC.h &&
                                    oldC.i == newC.i
                        }
                        oldC is z && newC is z -> {
                            // This branch compares a_4 and b, c and f. The displayed group name is
                            // fetched at bind time, so a new name behind the same values is not
                            // picked up by the diff.
                            oldC.a_4 == newC.a_4 &&
                                    oldC.c == newC.c &&
                                    oldC.f == newC.f &&
                                    oldC.b == newC.b
                        }
                        oldC is Y0 && newC is Y0 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g_2 == newC.g_2
                        }
                        oldC is r1 && newC is r1 -> {
                            oldC.b == newC.b &&
                                    oldC.c == newC.c &&
                                    oldC.d_2 == newC.d_2 &&
                                    oldC.e == newC.e &&
                                    oldC.f == newC.f &&
                                    oldC.g_2 == newC.g_2
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
    )

    override fun getItemCount() = differ.currentList.size

    /**
     * Contact details and contact options share CONTACT_DATA_TYPE, so a recycled row may have been
     * bound as either kind before.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList.getOrNull(position)?.let {
            when (it) {
                is ContactDetailItem.Header -> HEADER_TYPE
                is ContactDetailItem.ContactDetail,
                is ContactDetailItem.ContactOption -> CONTACT_DATA_TYPE
            }
        } ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at holder.layoutPosition rather than at position. If nothing is there,
        // the row keeps whatever it last showed.
        val item = differ.currentList.getOrNull(holder.layoutPosition) ?: return

        when {
            // A header item reaching a non-header holder, or the reverse, binds nothing.
            holder is HeaderViewHolder && item is ContactDetailItem.Header -> {
                holder.binding.tvHeaderTitle.text = context.getString(item.titleId)
            }
            holder is ContactDetailViewHolder -> {
                when (item) {
                    is ContactDetailItem.ContactOption -> {
                        holder.binding.apply {
                            imgPreview.setImageDrawable(
                                ContextCompat.getDrawable(context, item.drawableId)
                            )
                            tvType.text = context.getString(item.titleId)
                            tvValue.text = item.value.asString(context)
                            // Option rows never show the primary marker or the chat button. Both
                            // are hidden explicitly because the row may last have shown a contact
                            // detail.
                            imgPrimaryStatus.beGone()
                            imgChat.beGone()

                            root.setOnClickListener {
                                contactDetailClickCallback?.onContactOptionClick(item)
                            }

                            // A long press fires the same callback as a tap and consumes the
                            // event.
                            root.setOnLongClickListener {
                                contactDetailClickCallback?.onContactOptionClick(item)
                                return@setOnLongClickListener true
                            }

                            // Only the last row in the list drops its divider.
                            divider.beVisibleIf(position != differ.currentList.lastIndex)
                        }
                    }
                    is ContactDetailItem.ContactDetail -> {
                        val entity = item.existingDataEntity
                        // Entities whose class has no branch in bindEntity leave the row
                        // unchanged.
                        bindEntity(entity, holder)
                    }
                }
            }
        }
    }

    // The type labels below are picked by the ordinal of each entity's type enum
    private fun bindEntity(entity: u?, holder: ContactDetailViewHolder) {
        // An unmatched or null ordinal falls back to the entity's own label text. If that text is
        // null or blank, bindData shows R.string.custom instead.
        when (entity) {
            is a -> {
                val value = when (entity.f?.ordinal) {
                    0    -> StringValue.StringResource(R.string.home)
                    1    -> StringValue.StringResource(R.string.work)
                    2    -> StringValue.StringResource(R.string.other)
                    else -> StringValue.DynamicString(entity.g.orEmpty())
                }
                bindData(entity, R.drawable.ic_location, value, entity.toReadableAddress(), holder)
            }
            is i -> {
                val value = when (entity.f?.ordinal) {
                    0    -> StringValue.StringResource(R.string.home)
                    1    -> StringValue.StringResource(R.string.work)
                    2    -> StringValue.StringResource(R.string.other)
                    else -> StringValue.DynamicString(entity.g_2.orEmpty())
                }
                bindData(entity, R.drawable.ic_email, value, entity.h.orEmpty(), holder)
            }
            is n -> {
                val value = when (entity.f?.ordinal) {
                    0    -> StringValue.StringResource(R.string.birthday)
                    1    -> StringValue.StringResource(R.string.anniversary)
                    else -> StringValue.DynamicString(entity.g.orEmpty())
                }
                val date = entity.h?.toReadableDate()
                bindData(entity, R.drawable.ic_event, value, date.orEmpty(), holder)
            }
            is a1 -> {
                bindData(entity, R.drawable.ic_note, StringValue.StringResource(R.string.note), entity.f.orEmpty(), holder)
            }
            is e1 -> {
                bindData(entity, R.drawable.ic_organization, StringValue.StringResource(R.string.organization), entity.toReadableOrganization(), holder)
            }
            is g1 -> {
                // The cases are listed out of numeric order. Ordinal 8 and anything above 20 have
                // no case and use the label text g.
                val value = when (entity.f?.ordinal) {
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
                    else -> StringValue.DynamicString(entity.g.orEmpty())
                }
                bindData(entity, R.drawable.phone_call, value, entity.h.orEmpty(), holder)
            }
            is u1 -> {
                bindData(entity, R.drawable.ic_website, StringValue.StringResource(R.string.website), entity.f.orEmpty(), holder)
            }
            is n1 -> {
                val value = when (entity.f?.ordinal) {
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
                    else -> StringValue.DynamicString(entity.g_2.orEmpty())
                }
                bindData(entity, R.drawable.ic_relation, value, entity.h.orEmpty(), holder)
            }
            is B -> {
                val value = when (entity.f?.ordinal) {
                    0    -> StringValue.StringResource(R.string.aim)
                    1    -> StringValue.StringResource(R.string.msn)
                    2    -> StringValue.StringResource(R.string.yahoo)
                    3    -> StringValue.StringResource(R.string.skype)
                    4    -> StringValue.StringResource(R.string.qq)
                    5    -> StringValue.StringResource(R.string.hangouts)
                    6    -> StringValue.StringResource(R.string.icq)
                    7    -> StringValue.StringResource(R.string.jabber)
                    else -> StringValue.DynamicString(entity.g_2.orEmpty())
                }
                bindData(entity, R.drawable.ic_ims, value, entity.h.orEmpty(), holder)
            }
            is r1 -> {
                bindData(entity, R.drawable.ic_sip, StringValue.StringResource(R.string.sip), entity.f.orEmpty(), holder)
            }
            is z -> {
                // A null result shows an empty value beside the group label.
                val group = org.greenrobot.eventbus.i.E(entity, contacts)
                bindData(entity, R.drawable.ic_group, StringValue.StringResource(R.string.group), group?.c.orEmpty(), holder)
            }
            is Y0 -> {
                bindData(entity, R.drawable.ic_person_preview_filled, StringValue.StringResource(R.string.nickname), entity.f.orEmpty(), holder)
            }
            is E0 -> {
                bindData(entity, R.drawable.ic_person_preview_filled, StringValue.StringResource(R.string.name), entity.f.orEmpty(), holder)
            }
            else -> Unit
        }
    }

    /**
     * Every view property is set on each bind, in both directions. Rows are recycled between
     * entity classes and between details and options, so nothing may be left from an earlier item.
     */
    private fun bindData(
        entity: u,
        icon: Int,
        type: StringValue,
        value: String,
        holder: ContactDetailViewHolder
    ) {
        holder.binding.apply {
            // Evaluated at bind time. setForPickPhoneEntity only affects rows bound after the
            // call.
            imgChat.beVisibleIf(entity is g1 && isForPickPhoneEntity.not())
            imgPrimaryStatus.beVisibleIf(entity.j0())

            // An entry matching the previous one hides its icon; the divider is indented while the next one matches
            val prevC = (differ.currentList.getOrNull(holder.layoutPosition - 1) as? ContactDetailItem.ContactDetail)
                ?.existingDataEntity
            // A header, option or missing neighbour gives null here. The result is then true only
            // if entity.M0() is also null. Example: the first detail after a header always shows
            // its icon.
            val isPrevSameKind = prevC?.M0() == entity.M0()

            // Reads the following item, which may change later without this row being rebound. The
            // indent is only as current as this row's last bind.
            val nextC = (differ.currentList.getOrNull(holder.layoutPosition + 1) as? ContactDetailItem.ContactDetail)
                ?.existingDataEntity
            val isNextSameKind = nextC?.M0() == entity.M0()

            imgPreview.beInVisibleElseVisible(isPrevSameKind)

            // The divider's start is rebuilt on every bind. A recycled row would otherwise keep
            // the indent from whatever it showed before. When the next row matches, the divider
            // starts at tvType; otherwise it starts at the root edge.
            ConstraintSet().apply {
                clone(root)
                connect(
                    divider.id,
                    ConstraintSet.START,
                    if (isNextSameKind) tvType.id else root.id,
                    ConstraintSet.START
                )
                applyTo(root)
                // Clears the root's stored constraint set after applying, so the next bind's
                // clone(root) starts from the current child constraints.
                root.setConstraintSet(null)
                root.requestLayout()
            }

            imgPreview.setImageDrawable(ContextCompat.getDrawable(context, icon))
            // This branch uses holder.layoutPosition, while the option branch in onBindViewHolder
            // uses position.
            divider.beVisibleIf(holder.layoutPosition != differ.currentList.lastIndex)
            // Example: an entity with an unmatched ordinal and a null label text yields
            // DynamicString(""), which is blank, so R.string.custom is shown.
            tvType.text = type.asString(context).ifBlank { context.getString(R.string.custom) }
            tvValue.text = value

            // Listeners are reassigned on each bind so they capture this row's current entity, not
            // one from a recycled binding.
            root.setOnClickListener {
                contactDetailClickCallback?.onContactDetailClick(entity)
            }

            root.setOnLongClickListener {
                contactDetailClickCallback?.onContactDetailLongClick(entity)
                return@setOnLongClickListener true
            }

            // The listener is set even while imgChat is hidden. Only entities that pass the
            // visibility check above can actually be tapped here.
            imgChat.setOnClickListener {
                contactDetailClickCallback?.chatOptionClick(entity)
            }
        }
    }

    /**
     * Receives row taps. Details pass their entity, and options pass the whole ContactOption item.
     */
    interface ContactDetailClickCallback {
        fun onContactDetailClick(data: u)
        fun onContactDetailLongClick(data: u)
        fun onContactOptionClick(data: ContactDetailItem.ContactOption)
        fun chatOptionClick(data: u)
    }

    /**
     * While this is null, taps and long presses do nothing. Long presses are still consumed,
     * because the handlers return true regardless.
     */
    private var contactDetailClickCallback: ContactDetailClickCallback? = null
    fun getContactDetailClickCallback() = contactDetailClickCallback
    fun setContactDetailClickCallback(contactDetailClickCallback: ContactDetailClickCallback?) {
        this.contactDetailClickCallback = contactDetailClickCallback
    }

    /**
     * Unknown view types inflate a header. This matches the HEADER_TYPE fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            CONTACT_DATA_TYPE -> ContactDetailViewHolder(ItemContactDetailBinding.inflate(inflater, parent, false))
            else -> HeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * When true, phone-number rows hide their chat button.
     */
    private var isForPickPhoneEntity: Boolean = false
    fun isForPickPhoneEntity() = isForPickPhoneEntity
    fun setForPickPhoneEntity(isForPickPhoneEntity: Boolean) {
        this.isForPickPhoneEntity = isForPickPhoneEntity
    }

    inner class HeaderViewHolder(val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContactDetailViewHolder(val binding: ItemContactDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
