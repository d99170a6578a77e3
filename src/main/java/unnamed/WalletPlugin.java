package unnamed;

/** The plugin that the home presenter attaches to a wallet section, known by its id. */
public interface WalletPlugin extends WidgetPlugin {
    int getPluginId();
}
