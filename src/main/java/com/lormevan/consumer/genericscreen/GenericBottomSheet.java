package com.lormevan.consumer.genericscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.genericscreen.base.GenericBaseBottomSheet;

import java.util.ArrayList;
import java.util.List;
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData;

import unnamed.GenericBaseViewModel;
import unnamed.WidgetFactory;

/**
 * A bottom sheet that shows a list of server-driven widgets, made by the widget factory of the
 * activity it opens over (over an activity that is no WidgetFactory the widgets show empty), with a button
 * that closes it.
 */
public class GenericBottomSheet extends GenericBaseBottomSheet {

    private static final String KEY_WIDGETS = "widgets";

    private View contentView;

    /** The sheet's makers as the home presenter calls them. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The title and height ratio are not used: the sheet sizes to its widgets. */
        public GenericBottomSheet newInstance(List<OyoWidgetConfig> widgets, String title, float heightRatio) {
            return GenericBottomSheet.newInstance(widgets);
        }

        public GenericBottomSheetInitData createInitData(String title, List<OyoWidgetConfig> widgets) {
            return new GenericBottomSheetInitData(title, widgets);
        }
    }

    public static GenericBottomSheet newInstance(List<OyoWidgetConfig> widgets) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_WIDGETS, widgets != null ? new ArrayList<>(widgets) : new ArrayList<>());
        GenericBottomSheet sheet = new GenericBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    /** The title and height ratio are not used: the sheet sizes to its widgets. */
    public static GenericBottomSheet newInstance(List<OyoWidgetConfig> widgets, String title, float heightRatio) {
        return newInstance(widgets);
    }

    public static GenericBottomSheetInitData createInitData(String title, List<OyoWidgetConfig> widgets) {
        return new GenericBottomSheetInitData(title, widgets);
    }

    @Override
    public String getScreenName() {
        return "Generic Bottom Sheet";
    }

    @Override
    public GenericBaseViewModel createViewModel() {
        List<OyoWidgetConfig> widgets = requireArguments().getParcelableArrayList(KEY_WIDGETS);
        WidgetFactory factory = getActivity() instanceof WidgetFactory ? (WidgetFactory) getActivity() : new NoWidgets();
        return new SheetViewModel(widgets, factory);
    }

    @Override
    public void bindViewModel(GenericBaseViewModel viewModel) {
        contentView = LayoutInflater.from(requireContext()).inflate(R.layout.generic_bottom_sheet, null, false);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getActionButton() {
        return contentView.findViewById(R.id.action_button);
    }

    @Override
    public View getLoadingView() {
        return contentView.findViewById(R.id.loading_view);
    }

    @Override
    public View getSecondaryView() {
        return null;
    }

    @Override
    public RecyclerView getMainRecyclerView() {
        return contentView.findViewById(R.id.main_recycler_view);
    }

    @Override
    public RecyclerView getFooterRecyclerView() {
        return null;
    }

    @Override
    public RecyclerView getHeaderRecyclerView() {
        return null;
    }

    @Override
    public View getErrorView() {
        return contentView.findViewById(R.id.error_view);
    }

    /** Makes no views: each widget shows as an empty view. */
    static class NoWidgets implements WidgetFactory {
        @Override
        public int getViewType(OyoWidgetConfig config) {
            return 0;
        }

        @Override
        public View createView(android.view.ViewGroup parent, int viewType) {
            return null;
        }
    }

    /** Shows the given widgets as the sheet's main list. */
    static class SheetViewModel extends GenericBaseViewModel {
        private final WidgetFactory widgetFactory;

        SheetViewModel(List<OyoWidgetConfig> widgets, WidgetFactory widgetFactory) {
            this.widgetFactory = widgetFactory;
            mainItems.setValue(widgets);
        }

        @Override
        public WidgetFactory getWidgetFactory() {
            return widgetFactory;
        }
    }
}
