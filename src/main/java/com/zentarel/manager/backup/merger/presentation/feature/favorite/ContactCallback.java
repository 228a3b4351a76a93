package com.zentarel.manager.backup.merger.presentation.feature.favorite;

/**
 * Callbacks a contact row raises; each gets the Contact that was acted on.
 */
public interface ContactCallback {
    void removeCallback(contacts.core.entities.Contact contact);
    void longClickCallback(contacts.core.entities.Contact contact);
    void pickContact(contacts.core.entities.Contact contact);
}
