/*
 * Merges system favourites with app favourites, forwarding what favouriteContactsTransform returns
 * each time either source emits.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class HomeViewModelFavouriteFlow(private val viewModel: HomeViewModel) {
    suspend fun transform(collector: FlowCollector<Any>, it: Unit) {

        val systemFavoriteContacts = viewModel.contactRepository.getFavouriteContacts()
        val appFavoriteContacts = viewModel.favoriteContactRepository.getALLFavoriteContacts()

        // combine waits until both flows have emitted once, then pairs each new value with the
        // other's latest.
        collector.emitAll(
            combine(
                flow = systemFavoriteContacts, flow2 = appFavoriteContacts,
                transform = favouriteContactsTransform()
            )
        )
    }
}
