package unnamed

import android.content.Context
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.lormevan.consumer.R

/** The home page's drawer: the header's menu opens it; its toggles are logged. */
interface HomeDrawerListener : DrawerStateListener {
    override fun openDrawer() {
        (this as? Fragment)?.view?.findViewById<DrawerLayout>(R.id.dl_fh_drawer)?.openDrawer(GravityCompat.START)
    }

    fun onDrawerToggled(isOpen: Boolean, context: Context?) {
        AppLogger.debug("HomeDrawer", if (isOpen) "opened" else "closed")
    }
}
