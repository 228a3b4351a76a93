/*
 * Fills the contact details header and detail list from a contact paired with its detail rows. The
 * avatar is the contact's photo thumbnail, else the upper-cased first letter of the name, else a
 * placeholder image. The name and favourite star come from the contact, but the raw contact that
 * the view model points to overrides them where its own values are not null. A null contact shows
 * a toast and closes the activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.extensions.ensureActivityNotDestroyed
import com.zentarel.manager.backup.merger.common.extensions.toast
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import contacts.core.entities.Contact

internal fun ContactDetailsActivity.setUpContactPreview(
    pair: Pair<Contact?, List<ContactDetailItem>>
) {

    val contact =
        pair.first
    val viewTypes =
        pair.second
    if (contact != null) {
        var saveToFavorite: Boolean?
        val uri = contact.photoThumbnailUri
        var displayName = contact.displayNamePrimary
        // A URI whose text is blank counts as no photo, so the letter or placeholder branch is
        // used instead.
        if (uri != null && uri.toString().isNotBlank()) {
            binding.apply {
                saveToFavorite = contact.options?.starred
                // The letter texts are cleared because the photo stands in for them here.
                tvNamePreviewExpanded.text = ""
                tvNamePreview.text = ""
                ensureActivityNotDestroyed {
                    Glide.with(this@setUpContactPreview)
                        .load(uri)
                        .circleCrop()
                        .into(imgPreviewExpanded)
                    Glide.with(this@setUpContactPreview)
                        .load(uri)
                        .circleCrop()
                        .into(imgPreview)
                }
            }
        } else {
            val preview = displayName?.firstOrNull()?.uppercase()
            // A null or empty name gives no letter, and so does a name starting with a digit, such
            // as "7 Dwarfs" giving "7"; both use the placeholder instead.
            if (!preview.isNullOrBlank() && !TextUtils.isDigitsOnly(preview)) {
                binding.apply {
                    saveToFavorite = contact.options?.starred
                    tvNamePreviewExpanded.text = preview
                    // Images are cleared so a photo loaded by an earlier call does not stay next
                    // to the letter.
                    imgPreviewExpanded.setImageDrawable(null)
                    tvNamePreview.text = preview
                    imgPreview.setImageDrawable(null)
                }

            } else {
                binding.apply {
                    saveToFavorite = contact.options?.starred
                    tvNamePreviewExpanded.text = ""
                    tvNamePreview.text = ""
                    ensureActivityNotDestroyed {
                        Glide.with(this@setUpContactPreview)
                            .load(R.drawable.img_user)
                            .centerInside()
                            .into(imgPreviewExpanded)
                        imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        imgPreview.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@setUpContactPreview,
                                R.drawable.ic_person_preview_filled
                            )
                        )
                    }
                }

            }
        }
        // A null id matches no raw contact, so the contact-level name and starred flag stay as
        // they are.
        val contactId = viewModel.getRawContactIdOrNull()?.toLong()
        // The raw contact of this contact that is currently shown, if any
        contact.rawContacts.firstOrNull { it.id == contactId }?.run {

            // Each value falls back on its own, so a raw contact with a name but no starred flag
            // still keeps the contact's flag.
            displayName = this.displayNamePrimary ?: displayName
            saveToFavorite = this.options?.starred ?: saveToFavorite
        }
        binding.apply {
            tvContactTitleExpanded.text = displayName
            tvContactName.text = displayName
            // A null starred flag shows as not a favourite.
            imgFavoriteStatus.isActivated = saveToFavorite == true
        }
        // The rows are submitted even when the list is empty, which replaces what the adapter
        // showed before.
        contactDetailAdapter.differ.submitList(viewTypes)

    } else {
        toast(getString(R.string.the_contact_number_could_not_be_found))
        finish()
    }
}
