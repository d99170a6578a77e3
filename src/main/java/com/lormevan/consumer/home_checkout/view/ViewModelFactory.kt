package com.lormevan.consumer.home_checkout.view

import unnamed.ViewModelInitializerFactory

/** The page's view model factory: the tree's initializer factory under the name this page uses. */
typealias ViewModelFactory<VM> = ViewModelInitializerFactory<VM>
