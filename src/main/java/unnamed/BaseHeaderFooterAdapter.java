/*
 * RecyclerView adapter base that wraps a subclass's item list with an optional header view at
 * position 0 and an optional progress footer at the end. View type 1 is the header and 2 is the
 * footer. When a header exists, data positions are shifted down by one before being passed to
 * createItemViewHolder, bindItemViewHolder and getCustomViewType. If the subclass also implements
 * HolderAnimator, each holder's animator plays once, for positions beyond the furthest one
 * animated so far. Setting or adding items tells the attached SuperRecyclerView that loading has
 * finished.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.List;

public abstract class BaseHeaderFooterAdapter<T> extends BaseRecyclerAdapter<T> {

    private View headerView;
    private View footerView;
    private int gridSpan;
    /**
     * Set with setRecyclerView. Until then, updateRecyclerView does nothing and the footer is
     * inflated with no parent.
     */
    SuperRecyclerView recyclerView;
    /**
     * Highest adapter position that has played its entry animation. -1 means none yet, so position
     * 0 animates first.
     */
    private int lastAnimatedPosition = -1;

    public BaseHeaderFooterAdapter(Context context) {
        super(context);
    }

    public BaseHeaderFooterAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        updateRecyclerView();
    }

    @Override
    public void addItems(List<T> items) {
        super.addItems(items);
        updateRecyclerView();
    }

    public void setRecyclerView(SuperRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setGridSpan(int gridSpan) {
        this.gridSpan = gridSpan;
    }

    public int getGridSpan() {
        return gridSpan;
    }

    protected void updateRecyclerView() {
        if (recyclerView != null)
            recyclerView.finishLoading();
    }

    /**
     * Counts the header and footer rows, so 10 items with both give 12.
     */
    @Override
    public final int getItemCount() {
        return getDataCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is the header, 2 the progress footer
        if (viewType == 1)
            return new AnimatedViewHolder(headerView) {
            };
        else if (viewType == 2)
            return new AnimatedViewHolder(footerView) {
            };
        return createItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Animation happens only when the subclass opts in through HolderAnimator. An animator is
        // created when the holder has none and is reused on later binds.
        boolean canAnimate = this instanceof HolderAnimator && holder instanceof AnimatedViewHolder;
        boolean shouldAnimate = canAnimate && position > lastAnimatedPosition;
        if (canAnimate) {
            AnimatedViewHolder animatedHolder = (AnimatedViewHolder) holder;
            if (animatedHolder.getAnimator() == null)
                animatedHolder.setAnimator(((HolderAnimator) this).createAnimator(animatedHolder));

            Animator animator = animatedHolder.getAnimator();
            // Scrolling back over positions already shown ends and resets the animation instead of
            // replaying it.
            if (shouldAnimate) {
                lastAnimatedPosition = position;
                if (animator != null) {
                    animator.end();
                    animator.setTarget(animatedHolder.itemView);
                    animator.start();
                }
            } else {
                if (animator != null)
                    animator.end();
                ((HolderAnimator) this).resetAnimation(animatedHolder);
            }
        }

        // The footer row is not bound as data. With a header, position 0 becomes -1 and is
        // skipped, and position 5 binds item 4. When the footer animates, lastAnimatedPosition is
        // stepped back by one, so the row that takes the footer's place after more items load
        // still animates. For example, a footer at 11 leaves the value at 10.
        if (!hasFooter() || position != getItemCount() - 1) {
            if (hasHeader()) position -= 1;
            if (position >= 0) {
                bindItemViewHolder(holder, position);
            }
        } else if (shouldAnimate)
            lastAnimatedPosition--;
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && hasHeader()) {
            return 1;
        } else if (position == getItemCount() - 1 && hasFooter()) {
            return 2;
        }
        // Data view types get the shifted position, the same index that bindItemViewHolder
        // receives.
        return getCustomViewType(position - (hasHeader() ? 1 : 0));
    }

    protected int getCustomViewType(int position) {
        return 0;
    }

    /**
     * The footer counts only when there is data, so calling this on an empty list inflates a new
     * progress row each time, and nothing shows until items arrive.
     */
    public void showProgress() {
        if (!hasFooter()) {
            footerView = LayoutInflater.from(context).inflate(R.layout.progress_item, recyclerView, false);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            notifyDataSetChanged();
        }
    }

    public void hideProgress() {
        if (footerView != null) {
            footerView = null;
            notifyDataSetChanged();
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    /**
     * A footer is hidden while there are no data items, so an empty list never shows the progress
     * row alone.
     */
    private boolean hasFooter() {
        return footerView != null && getDataCount() > 0;
    }

    /**
     * Call after replacing the list so the new rows animate again from the top.
     */
    public void resetLastAnimatedPosition() {
        this.lastAnimatedPosition = -1;
    }

    public static class AnimatedViewHolder extends RecyclerView.ViewHolder {

        protected Animator animator;

        public AnimatedViewHolder(View itemView) {
            super(itemView);
        }

        public Animator getAnimator() {
            return animator;
        }

        public void setAnimator(Animator animator) {
            this.animator = animator;
        }
    }

    public interface HolderAnimator {
        public Animator createAnimator(AnimatedViewHolder holder);
        public void resetAnimation(AnimatedViewHolder holder);
    }

}
