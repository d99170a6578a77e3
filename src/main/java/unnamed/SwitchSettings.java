/*
 * Holds one consent switch's label, state and lock, taken from a Service and compared by value.
 */
package unnamed;

import java.util.Objects;

/** A consent switch: its label, state, and whether it can be turned (essential services can't). */
public final class SwitchSettings {

    public final String label;
    public final boolean currentValue;
    public final boolean disabled;

    public SwitchSettings(Service service) {
        this.label = service.name;
        this.currentValue = service.status;
        this.disabled = service.essential;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. Two settings are equal when label, state and lock all
        // match, and hashCode hashes the same three fields so equal objects hash alike.
        if (!(o instanceof SwitchSettings)) return false;
        SwitchSettings s = (SwitchSettings) o;
        return Objects.equals(label, s.label) && currentValue == s.currentValue && disabled == s.disabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, currentValue, disabled);
    }
}
