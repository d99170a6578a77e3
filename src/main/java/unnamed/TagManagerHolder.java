/*
 * Keeps one ContainerHolder in a static field; each setContainerHolder call replaces the previous
 * one.
 */
package unnamed;

import com.google.android.gms.tagmanager.ContainerHolder;

public class TagManagerHolder {
    private static ContainerHolder containerHolder;

    public static void setContainerHolder(ContainerHolder cHolder) {
        containerHolder = cHolder;
    }
}
