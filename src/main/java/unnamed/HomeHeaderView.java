/*
 * The calls a presenter makes to fill the home header: its config, the city section, the expanded
 * state, search hints, background, logo, gradient and the two icons. Each value is passed straight
 * in, and drawing it is left to the implementer.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.home.v2.model.IconActionCta;
import com.lormevan.consumer.home.v2.model.configs.CitySectionV2Config;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config;

import java.util.List;

/** The home header (versions 2 and 3) as its presenter drives it. */
public interface HomeHeaderView {
    void setHeaderConfig(HomeHeaderV2Config config);

    /** null hides the city section. */
    void setCitySection(CitySectionV2Config config);

    void setHeaderState(boolean expanded);

    /**
     * Both a single hint and a list of texts are passed; the mode, the two intervals and the
     * randomize flag go through as given.
     */
    void setSearchHints(String searchHint, List<String> textList, int hintMode, boolean randomize, int hintInterval, int animateInterval);

    void setBackgroundImage(String imageUrl, int matchType);

    void setLogoUrl(String imageUrl);

    void setBgGradient(GradientData gradientData);

    void setupMenuIcon(IconActionCta iconActionCta);

    void setupRightIcon(IconActionCta rightIcon);
}
