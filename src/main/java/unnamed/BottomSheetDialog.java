package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that holds one content view, sized and placed by its setters.
 */
public class BottomSheetDialog extends BaseDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void setFullScreen(boolean fullScreen) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(window.getAttributes().width,
                    fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMatchParentWidth(boolean matchParent) {
        setFullWidth(matchParent);
    }

    /**
     * Offsets the window by x pixels and by a vertical margin given as a fraction of the screen.
     */
    public void setOffsets(int x, float verticalMargin) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.verticalMargin = verticalMargin;
            window.setAttributes(lp);
        }
    }

    public void setContent(View content) {
        setContentView(content);
    }
}
