/*
 * A mutable holder for the net-banking page's banks, title and subtitle, filled in through
 * setters. It is Serializable, so writing it out also serializes the bank list, which works only
 * if Bank is serializable too.
 */
package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.api.model.Bank;

import java.io.Serializable;
import java.util.List;

/** What the net-banking page shows: the banks to choose from, with its title and subtitle. */
public class NetBankingData implements Serializable {
    private List<Bank> banks;
    private String netBankingTitle;
    private String netBankingSubtitle;

    public List<Bank> getBanks() {
        return banks;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    public String getNetBankingTitle() {
        return netBankingTitle;
    }

    public void setNetBankingTitle(String netBankingTitle) {
        this.netBankingTitle = netBankingTitle;
    }

    public String getNetBankingSubtitle() {
        return netBankingSubtitle;
    }

    public void setNetBankingSubtitle(String netBankingSubtitle) {
        this.netBankingSubtitle = netBankingSubtitle;
    }
}
