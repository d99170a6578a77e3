/*
 * Lists netbanking banks read from the bundled bank.json asset in two grids: the top banks in
 * three columns and all banks in a single column. Both BankAdapters receive the payment method id
 * and the amount to pay. An OK result from a bank flow is returned with the method id attached.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.ui.view.CustomLinearGridView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BankAdapter;

public class PaymentVisaNetbankingListActivity extends BaseActivity {
    private long userPaymentMethodId;

    private List<Bank> banks = null;
    private List<Bank> topBanks;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPaymentMethodId = getIntent().getLongExtra("user_payment_method_id", 0);
        // Defaults to 0 when the extra is absent, and is passed unchanged to both adapters.
        long amount_to_be_paid = getIntent().getLongExtra("amount_to_be_paid", 0);
        setContentView(R.layout.activity_netbanking_list);

        CustomLinearGridView topBanksListView =
                (CustomLinearGridView) findViewById(R.id.top_banks_linear_grid_view);
        topBanksListView.setColumnCount(3);
        // Must run before either adapter is built, because it is what assigns topBanks and banks.
        loadBanks();
        topBanksListView.setAdapter(
                new BankAdapter(this, userPaymentMethodId, topBanks, amount_to_be_paid));

        setTitleText(getString(R.string.pay_via_netbanking_small));
        CustomLinearGridView banksListView =
                (CustomLinearGridView) findViewById(R.id.banks_linear_grid_view);
        banksListView.setColumnCount(1);
        banksListView.setAdapter(new BankAdapter(this, userPaymentMethodId, banks, amount_to_be_paid));
    }

    public void loadBanks() {
        // Parses the whole asset once and splits it into the full list and the top list.
        Bank.Banks banksList = Bank.Banks.newInstance(
                AppUtils.readAssetFile(this, "bank.json"));
        banks = banksList.bankList;
        topBanks = banksList.topBankList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, or with any code other than RESULT_OK, are ignored and the screen
        // stays open.
        if (data != null && resultCode == RESULT_OK) {
            data.putExtra("user_payment_method_id", userPaymentMethodId);
            setResult(resultCode, data);
            finish();
        }
    }
}
