// Stand-in for androidx.databinding.ViewStubProxy (data binding's runtime is not served as a jar
// here): holds a layout's ViewStub until it is inflated.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        if (viewStub != null) {
            viewStub.setOnInflateListener((stub, inflated) -> this.viewStub = null);
        }
    }

    /** The stub, or null once it has been inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }
}
