// Stand-in for the data binder mapper of the Paytm native SDK's data module, a payment SDK that is not served:
// that module's layouts are not in the app, so it maps none.
package net.one97.paytm.nativesdk.data;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
