/*
 * Adapts a database cursor to a RecyclerView. getItemCount reports the open cursor's row count.
 * onBindViewHolder moves the cursor to the requested position and hands it to the subclass's
 * bindViewHolder. changeCursor swaps in a new cursor, refreshes the list and then closes the one
 * it replaced.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over the rows of a cursor: each row is bound at its position.
 */
public abstract class BaseCursorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected Cursor cursor;

    public BaseCursorAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // moveToPosition returns false for a position outside the rows, and that holder is then
        // left unbound.
        if (cursor != null && cursor.moveToPosition(position)) {
            bindViewHolder(holder, cursor);
        }
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor counts as zero rows, so the list shows empty instead of reading
        // a closed cursor.
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Shows the new cursor's rows and closes the old cursor.
     */
    public void changeCursor(Cursor newCursor) {
        // Passing the current cursor again does nothing, so it is not closed while still in use.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        if (old != null && !old.isClosed()) {
            old.close();
        }
    }
}
