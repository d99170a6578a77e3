package unnamed;

/** An activity that hosts fragments which report to its listener. */
public interface HostActivity extends HostProvider {
}
