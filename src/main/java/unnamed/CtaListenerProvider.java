package unnamed;

/** Hands widget plugins the page's CTA listener. */
public interface CtaListenerProvider {
    CtaListener getCtaListener();
}
