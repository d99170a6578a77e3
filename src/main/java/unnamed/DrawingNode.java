/*
 * Drawing modifier node whose drawing comes from a callback. draw hands the DrawScope to onDraw,
 * setOnDraw replaces the callback for later draws, and onDetach passes the node to
 * DrawingUtils.invalidate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier node that draws with a custom onDraw callback.
 */
public final class DrawingNode extends ModifierNode implements DrawModifier {

    public Function1<? super DrawScope, Unit> onDraw;

    public DrawingNode(Function1<? super DrawScope, Unit> onDraw) {
        super();
        Intrinsics.checkNotNullParameter(onDraw, "onDraw");
        this.onDraw = onDraw;
    }

    public final void setOnDraw(Function1<? super DrawScope, Unit> value) {
        // A null callback throws here instead of failing at the next draw.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onDraw = value;
    }

    @Override
    public void draw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        onDraw.invoke(drawScope);
    }

    @Override
    public void onDetach() {
        DrawingUtils.invalidate(this);
    }

}
