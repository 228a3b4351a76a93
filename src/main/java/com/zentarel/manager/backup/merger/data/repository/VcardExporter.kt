/*
 * Writes one contact's raw contacts as a vCard 4.0 file in the cache's ContactBackup folder and
 * returns the file path, or an empty string when the file does not exist after creation.
 */
package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.common.extensions.getUniqueFileNameIfRequired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun ContactRepositoryImpl.getVcardPathFromContact(contact: contacts.core.entities.Contact): String =
    withContext(Dispatchers.IO) {
        val vCardContact = contact.rawContacts.map { entity -> getVCardFromRawContact(entity) }
        val dir = File(context.cacheDir.path, "ContactBackup")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val dirName = dir.path
        val contactName = contact.displayNamePrimary
        // The US locale keeps the digits the same on every device; two exports of one contact
        // within the same second get the same base name.
        val dateFileName = SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US).format(System.currentTimeMillis())
        var fileName = "${contactName}_$dateFileName.vcf"
        fileName = getUniqueFileNameIfRequired(dirName, fileName)
        val file = File(dir, fileName)
        file.createNewFile()
        var vCardPath: String? = null
        // createNewFile returns false when the file already exists, so the code checks for
        // existence instead of using that result.
        if (file.exists()) {
            val vCardWriter =
                ezvcard.Ezvcard.write(
                    vCardContact,
                )
            vCardWriter.version(ezvcard.VCardVersion.V4_0)
            vCardWriter.go(Paths.get(file.path))
            vCardPath = file.path
        }
        vCardPath ?: ""
    }
