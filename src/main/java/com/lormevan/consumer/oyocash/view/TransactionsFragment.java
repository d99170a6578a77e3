/*
 * Lists wallet transactions of one type in a RecyclerView, with a progress bar and a status text
 * shown in its place. The type comes from the "transactionType" argument and is 0 when there are
 * no arguments. onCreateView builds a fresh presenter each time the view is created and stops any
 * earlier one. Wallet info and refresh calls can arrive before a presenter exists: setWalletInfo
 * caches the info for onCreateView to pass on, while refresh is dropped.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.presenters.TransactionsPresenter;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.AppLogger;
import unnamed.DebugLog;
import unnamed.OyoCashScreen;
import unnamed.ResourceUtils;
import unnamed.TransactionsAdapter;
import unnamed.TransactionsView;

public class TransactionsFragment extends BaseFragment implements TransactionsView, OyoCashScreen {

    public TransactionsPresenter presenter;
    public View rootView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public OyoTextView statusText;
    public OyoCashWalletInfo walletInfo;

    public Context context;
    public TransactionsAdapter adapter;

    public TransactionsFragment() {
        DebugLog.log("#dev", "TransactionsFragment created");
    }

    /**
     * Stores the info so that a presenter created later still receives it, and forwards it at once
     * only when a presenter already exists.
     */
    @Override
    public void setWalletInfo(OyoCashWalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        if (null != presenter) {
            presenter.setWalletInfo(walletInfo);
        }
    }

    @Override
    public void refresh() {
        if (null != presenter) {
            presenter.refresh();
        }
    }

    @Override
    public void showStatus(String status) {
        // Shows only the status text and hides the list and spinner. "ERROR" and "NO_TRANSACTIONS"
        // map to string resources, and any other status shows an empty text.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        String error;
        switch (status) {

            case "ERROR":
                error = ResourceUtils.getString(R.string.oyocash_error);
                break;

            case "NO_TRANSACTIONS":
                error = ResourceUtils.getString(R.string.oyocash_no_transaction);
                break;

            default:
                error = "";
        }

        statusText.setText(error);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for initViews, which builds the adapter and layout manager with it; onAttach runs
        // before onCreateView, so it is set by then.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_transactions, container, false);
        initViews();

        Bundle bundle = getArguments();
        // Stays 0 when there are no arguments, and getInt also returns 0 when the key is absent.
        int transactionType = 0;
        if (null != bundle) {
            transactionType = bundle.getInt("transactionType");
        }

        // Stops the presenter from an earlier view, so only the new one is running after the view
        // is recreated.
        if (null != presenter) {
            presenter.stop();
        }
        presenter = new TransactionsPresenter(this, transactionType,
                new OyoCashInteractor(), new AppLogger("oyolog"));

        presenter.start();

        // Replays wallet info that arrived before this presenter was created.
        if (null != walletInfo) {
            presenter.setWalletInfo(walletInfo);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.stop();
    }

    @Override
    public void showTransactions(List<OyoCashTransaction> list) {
        // The reverse of showStatus: only the list is shown.
        statusText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setData(list);
    }

    public final void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_oyocash_trancations);

        // A new adapter is created for each view, using the context saved in onAttach.
        adapter = new TransactionsAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager
                (context, LinearLayoutManager.VERTICAL, false));

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_transactions);
        statusText = (OyoTextView) rootView.findViewById(R.id.tv_transactions_status);
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public boolean shouldSendScreenView() {
        return false;
    }
}
