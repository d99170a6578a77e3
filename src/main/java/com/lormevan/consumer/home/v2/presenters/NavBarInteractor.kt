package com.lormevan.consumer.home.v2.presenters

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig

/** The drawer's entries: the content lists of the drawer configs the home page set. */
class NavBarInteractor {
    var drawerConfigs: List<NavigationDrawerItemConfig> = emptyList()

    fun getNavItems(): List<NavigationDrawerListItemConfig> =
        drawerConfigs.flatMap { it.data?.contentList.orEmpty() }
}
