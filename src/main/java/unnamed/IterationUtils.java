package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** List helpers of the payment views. */
public final class IterationUtils {
    private IterationUtils() {
    }

    /** Calls block with the item at index when the list has one there; else does nothing. */
    public static <T> void withItemAt(List<? extends T> list, Integer index, Function1 block) {
        if (list != null && index != null && index >= 0 && index < list.size()) {
            block.invoke(list.get(index));
        }
    }
}
