/*
 * Shows a list of FilterSection objects as one flat RecyclerView, in which each section supplies
 * its own row count, view types, view holders and binding. A position is mapped to a section and
 * an offset inside it by walking the sections and adding up getCount, and the same walk gives a
 * section's first row. Every section receives one shared listener, which turns its change reports
 * into RecyclerView notify calls. Sticky headers come from the header object of the section that
 * owns a row.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FilterSection;
import com.lormevan.consumer.api.model.FilterSectionHeader;
import com.lormevan.consumer.ui.view.IconTextView;

import java.util.List;

public class FilterSectionAdapter extends RecyclerView.Adapter
		implements StickyHeaderAdapter<RecyclerView.ViewHolder> {
	private Context context;
	private List<FilterSection> sections;

	/**
	 * Given to every section in applySections; sections call it to report changes.
	 */
	private FilterSectionListener listener;

	public FilterSectionAdapter(Context context) {
		this.context = context;
		listener = new FilterSectionListener() {
			@Override
			public void onSectionItemsChanged(
					FilterSection section,
					int before,
					int after) {

				// Finds the section's first row by comparing the header id against each section's
				// itemType in getSectionPosition.
				int pos = getSectionPosition(section.getHeader().id);

				// Same size redraws after rows from the section start; otherwise the row at offset
				// before - 1 is redrawn and the difference is removed or inserted just after the
				// default rows. Example: default 3, before 5, after 3 redraws pos + 4 and removes
				// 2 rows at pos + 3.
				if (before == after) {
					notifyItemRangeChanged(pos, after);
				}
				else if (before > after) {
					notifyItemChanged(pos + before - 1);
					notifyItemRangeRemoved(pos + section.getDefaultItemCount(),
							before - after);
				}
				else {
					notifyItemChanged(pos + before - 1);
					notifyItemRangeInserted(pos + section.getDefaultItemCount(),
							after - before);
				}
			}

			@Override
			public void onSectionUpdated(int sectionId) {
				notifySectionChanged(sectionId);
			}
		};
	}

	/**
	 * Redraws every row of the first section whose itemType equals sectionId; pos accumulates the
	 * counts of earlier sections to find where it starts.
	 */
	private void notifySectionChanged(int sectionId) {
		if (sections != null) {
			int pos = 0;
			for (int i = 0; i < sections.size(); i++) {
				FilterSection section = sections.get(i);
				if (section.itemType == sectionId) {
					notifyItemRangeChanged(pos, section.getCount());
					break;
				}
				pos += section.getCount();
			}
		}
	}

	/**
	 * Empties the previously held list in place before storing filters.
	 */
	public void setSections(List<FilterSection> filters) {
		if (sections != null) {
			sections.clear();
		}

		applySections(filters);
	}

	private void applySections(List<FilterSection> sections) {
		if (sections != null) {
			for (FilterSection s : sections) {
				s.setContext(context);
				// A section becomes expandable only with a label and more items than its default
				// count; the flag is never set back to false here.
				if (!TextUtils.isEmpty(s.expandableLabel) &&
						!AppUtils.isCollectionEmpty(s.items) &&
						(s.items.size() > s.getDefaultItemCount())) {
					s.isExpandable = true;
				}
				s.setFilterAdapterListener(listener);
			}
		}

		// The given list itself is stored; a null list leaves the adapter with zero rows.
		this.sections = sections;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder = null;
		// The first section that accepts the view type creates the holder; if none does, an error
		// is logged and null is returned.
		for (FilterSection s : sections) {
			if (s.canHandleViewType(viewType)) {
				viewHolder = s.onCreateViewHolder(parent, viewType);
				break;
			}
		}
		if (viewHolder == null) {
			OyoLog.log("Error empty view holder for viewtype:" + viewType);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Positions not inside any section are left unbound.
		int[] data = locateItem(position);
		if (data[0] != -1) {
			sections.get(data[0]).onBindViewHolder(holder, data[1], position);
		}
	}

	@Override
	public int getItemCount() {
		int count = 0;
		if (sections != null) {
			for (FilterSection s : sections) {
				count += s.getCount();
			}
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		int viewtype = 0;
		int[] data = locateItem(position);
		if (data[0] != -1) {
			viewtype = sections.get(data[0]).getItemViewType(data[1]);
		}

		// 0 marks a position no section claimed, or a section that returned 0.
		if (viewtype == 0) {
			OyoLog.log("Empty view type for pos:" + position);
		}
		return viewtype;
	}

	/** Returns {section index, position within section}; index is -1 when not found. */
	private int[] locateItem(int position) {
		// Example: with section counts 2 and 3, position 3 lies past the first 2 rows and gives
		// {1, 1}.
		int[] data = new int[2];
		data[0] = -1;
		if (!AppUtils.isCollectionEmpty(sections)) {
			int size = sections.size();
			int pos = 0;
			for (int i = 0; i < size; i++) {
				FilterSection s = sections.get(i);

				if ((position >= pos) && (position < pos + s.getCount())) {
					data[0] = i;
					data[1] = position - pos;
					break;
				}

				pos += s.getCount();
			}
		}
		return data;
	}

	/**
	 * Rows of one section share its header id, so the sticky header changes at section boundaries.
	 */
	@Override
	public int getHeaderId(int position) {
		return this.getSectionHeader(position).id;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.plugin_filter_header, parent, false);
		return new FilterHeaderHolder(v);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		FilterHeaderHolder holder = (FilterHeaderHolder) viewHolder;
		FilterSectionHeader sectionHeader = getSectionHeader(position);
		holder.label.setText(sectionHeader.header);
		holder.label.setIcons(sectionHeader.icon, null, null, null);
	}

	/**
	 * For a position outside every section, a new empty FilterSectionHeader is returned instead of
	 * null.
	 */
	private FilterSectionHeader getSectionHeader(int position) {
		FilterSectionHeader filterSectionHeader = new FilterSectionHeader();
		int[] data = locateItem(position);
		if (data[0] != -1) {
			filterSectionHeader = sections.get(data[0]).header;
		}
		return filterSectionHeader;
	}

	public static class FilterHeaderHolder extends RecyclerView.ViewHolder {
		IconTextView label;

		public FilterHeaderHolder(View itemView) {
			super(itemView);
			label = (IconTextView) itemView.findViewById(R.id.filter_header_label);
		}
	}

	public interface FilterSectionListener {
		void onSectionUpdated(int type);

		void onSectionItemsChanged(FilterSection section, int before, int after);
	}

	/**
	 * Returns the first row of the first section whose itemType equals type, or -1 if none matches
	 * or no sections are set.
	 */
	public int getSectionPosition(long type) {
		if (sections != null) {
			int pos = 0;
			for (FilterSection section : sections) {
				if (section.itemType == type) {
					return pos;
				}

				pos += section.getCount();
			}
		}
		return -1;
	}
}
