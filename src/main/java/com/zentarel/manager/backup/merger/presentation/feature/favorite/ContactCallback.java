package com.zentarel.manager.backup.merger.presentation.feature.favorite;

/**
 * Callbacks a contact row raises; each gets the e entity that was acted on.
 */
public interface ContactCallback {
    void removeCallback(contacts.core.entities.e contact);
    void longClickCallback(contacts.core.entities.e contact);
    void pickContact(contacts.core.entities.e contact);
}
