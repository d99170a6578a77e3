/*
 * Builds the binding for the fragment_booking_modification_new_theme layout, holding typed
 * references to the header views, the sections container, five section fields and the FAQ
 * container. The constructor finds each plain view by id once and wraps each section's view in a
 * nested binding created with the same binding component, four as SectionRowBinding and one as
 * LineLeftBinding. The inflate overloads and bind hand back instances of this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of the booking modification page: the hotel, its sections and its FAQs. */
public class FragmentBookingModificationNewThemeBinding extends ViewDataBinding {

    public final UrlImageView hotelImage;
    public final OyoTextView statusTv;
    public final OyoTextView hotelNameTv;
    public final OyoTextView hotelAddressTv;
    public final LinearLayout layoutSections;
    public final SectionRowBinding firstSection;
    /**
     * secondSection wraps its view in LineLeftBinding, unlike the other four sections, so it
     * exposes that binding's members instead of SectionRowBinding's.
     */
    public final LineLeftBinding secondSection;
    public final SectionRowBinding thirdSection;
    public final SectionRowBinding guestNameSection;
    public final SectionRowBinding fifthSection;
    public final OyoTextView faqTitleTv;
    public final LinearLayout layoutFaq;

    public FragmentBookingModificationNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        hotelImage = root.findViewById(R.id.hotel_image);
        statusTv = root.findViewById(R.id.status_tv);
        hotelNameTv = root.findViewById(R.id.hotel_name_tv);
        hotelAddressTv = root.findViewById(R.id.hotel_address_tv);
        layoutSections = root.findViewById(R.id.layout_sections);
        // The nested bindings are built directly with new rather than through DataBindingUtil, and
        // each receives the view found by its id, so each id must be present for its nested
        // binding to get a real view.
        firstSection = new SectionRowBinding(bindingComponent, root.findViewById(R.id.first_section));
        secondSection = new LineLeftBinding(bindingComponent, root.findViewById(R.id.second_section));
        thirdSection = new SectionRowBinding(bindingComponent, root.findViewById(R.id.third_section));
        guestNameSection = new SectionRowBinding(bindingComponent, root.findViewById(R.id.guest_name_section));
        fifthSection = new SectionRowBinding(bindingComponent, root.findViewById(R.id.fifth_section));
        faqTitleTv = root.findViewById(R.id.faq_title_tv);
        layoutFaq = root.findViewById(R.id.layout_faq);
    }

    public static FragmentBookingModificationNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_modification_new_theme, parent, attachToParent);
    }

    public static FragmentBookingModificationNewThemeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the tree detached.
        return inflate(inflater, null, false);
    }

    public static FragmentBookingModificationNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
