package unnamed;

import com.lormevan.consumer.api.model.TextData;

import java.util.List;
import java.util.Map;

/** Maps a booking's details to the texts of the modification page's sections, by section index. */
public interface BreakupMapper {
    Map<Integer, List<TextData>> mapSections(BookingDetailsVm vm);
}
