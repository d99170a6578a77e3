/*
 * Dials the interactor's SOS number through the navigator each time the SOS button is tapped.
 */
package com.lormevan.consumer.sos.presenter

import unnamed.SosInteractor
import unnamed.SosNavigator
import unnamed.SosPresenter

class SosPresenterImpl(private val interactor: SosInteractor, private val navigator: SosNavigator) : SosPresenter {
    override fun onSosClicked() = navigator.dial(interactor.getSosNumber())
}
