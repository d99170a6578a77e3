/*
 * Plain holder with public fields and no methods. Callers set the fields directly, and any left
 * unset stay null, 0 or false.
 */
package com.lormevan.consumer.payament.viewmodel;

import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.model.PoliciesListModel;

/** One row of the payment page's options. */
public class PaymentOptionVM {
    public String code;
    public String title;
    public String description;
    public String image;
    public String offerDescription;
    public String balanceText;
    public int index;
    public boolean isDisabled;
    public boolean showLinkWallet;
    public boolean canShowBottomOffer;
    public UserPaymentMethod userPaymentMethod;
    public PoliciesListModel policies;
}
