/*
 * Shows the items of one food menu category as a vertical list. newInstance packs the category's
 * items, position, complementary flag, currency drawable name and availability into arguments.
 * onCreateView unpacks them into a FoodMenuAdapter on a SuperRecyclerView. The host activity is
 * cast to MenuItemCallback and given to the adapter.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FoodCategory;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.ArrayList;

public class FoodItemsFragment extends BaseFragment {


    @Override
    public String getScreenName() {
        return "FoodItemsFragment";
    }

    /**
     * categoryItem must be non-null; its menuItems list is stored as a parcelable list and its
     * isAvailable flag is copied beside it.
     */
    public static FoodItemsFragment newInstance(int catPosition, boolean isComplementary,
                                                FoodCategory categoryItem,
                                                String currencyDrawableName) {
        FoodItemsFragment itemsFragment = new FoodItemsFragment();
        Bundle args = new Bundle();
        args.putInt("category_position", catPosition);
        args.putParcelableArrayList("ARG_FOOD_ITEMS", categoryItem.menuItems);
        args.putBoolean("is_complementary_menu", isComplementary);
        args.putString("currency_symbol", currencyDrawableName);
        args.putBoolean("is_available", categoryItem.isAvailable);
        itemsFragment.setArguments(args);
        return itemsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_food_menu, container, false);
        getArguments().getInt("category_position");
        ArrayList foodItems = getArguments().getParcelableArrayList("ARG_FOOD_ITEMS");
        // Missing flags read as false, so items then count as neither complementary nor available.
        boolean isComplementary = getArguments().getBoolean("is_complementary_menu", false);
        String currencyDrawableName = getArguments().getString("currency_symbol");
        boolean isAvailable = getArguments().getBoolean("is_available", false);


        SuperRecyclerView foodItemList = (SuperRecyclerView ) contentView.findViewById(R.id.foodItemsList);
        foodItemList.setLayoutManager(new LinearLayoutManager(context));
        FoodMenuAdapter adapter = new FoodMenuAdapter(getContext(),
                isComplementary, foodItems, (MenuItemCallback) getActivity(), currencyDrawableName, isAvailable);
        foodItemList.setAdapter(adapter);
        return contentView;
    }
}
