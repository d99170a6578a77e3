/*
 * Extends UserPaymentMethod with two UI flags and can swap itself into a list of selectable
 * options.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.SelectableOption;

public class IUserPaymentMethod extends UserPaymentMethod {

    public boolean isBalanceReceived;

    public void setBalanceReceived(boolean balanceReceived) {
        isBalanceReceived = balanceReceived;
    }

    public void setShouldShowConnectView(boolean shouldShowConnectView) {
        this.shouldShowConnectView = shouldShowConnectView;
    }

    public boolean shouldShowConnectView;

    public IUserPaymentMethod() {
    }

    /**
     * Only the seven listed base fields are copied; any other inherited field keeps its default,
     * and both UI flags start false.
     */
    public IUserPaymentMethod(UserPaymentMethod userPaymentMethod) {
        displayName = userPaymentMethod.displayName;
        isConnected = userPaymentMethod.isConnected;
        isVerified = userPaymentMethod.isVerified;
        provider = userPaymentMethod.provider;
        id = userPaymentMethod.id;
        email = userPaymentMethod.email;
        checkBalance = userPaymentMethod.checkBalance;
    }

    /**
     * Replaces the first IUserPaymentMethod whose key equals this one's and then stops; if none
     * matches, the list is unchanged. A matching entry's getKey must be non-null, because equals
     * is called on it.
     */
    public void updatePaymentList(List<SelectableOption> paymentList) {
        for (int i = 0; i < paymentList.size(); i++)
            if (paymentList.get(i) instanceof IUserPaymentMethod
                    && ((IUserPaymentMethod) paymentList.get(i)).getKey().equals(getKey())) {
                paymentList.set(i, this);
                break;
            }
    }
}
